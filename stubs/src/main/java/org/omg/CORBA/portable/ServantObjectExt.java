/*
 * Stand-in for the OMG API class org.omg.CORBA.portable.ServantObjectExt, which the ORB's API jar
 * lacks: a ServantObject that a colocated stub tells how the local call ended.
 */
package org.omg.CORBA.portable;

public abstract class ServantObjectExt extends ServantObject
{
	public abstract void normalCompletion();

	public abstract void exceptionalCompletion(Throwable thr);
}
