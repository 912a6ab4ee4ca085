package org.syrimex.demo.value;

/**
 * Value box of an IDL long; travels through boxedLongHelper and boxedLongHolder.
 */
public class boxedLong implements org.omg.CORBA.portable.IDLEntity
{
	private static final long serialVersionUID = 1L;

	public int value;

	public boxedLong(int initial)
	{
		value = initial;
	}
}
