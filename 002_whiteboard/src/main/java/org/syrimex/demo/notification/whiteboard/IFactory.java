/*
 * CORBA reference type whose operations list whiteboards and fetch or create one.
 */
package org.syrimex.demo.notification.whiteboard;

import org.omg.CORBA.portable.IDLEntity;

public interface IFactory extends IFactoryOperations, org.omg.CORBA.Object, IDLEntity 
{
} // interface IFactory
