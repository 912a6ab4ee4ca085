/*
 * Carries a MyServer reference through out and inout parameters; _read replaces value with what
 * MyServerHelper reads, and _write sends the current value through MyServerHelper.
 */
package org.syrimex.demo.arrays;

/**
 *	Generated from IDL interface "MyServer"
 */

public final class MyServerHolder
	implements org.omg.CORBA.portable.Streamable
{
	public MyServer value;

	public MyServerHolder()
	{
	}
	public MyServerHolder(MyServer initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return MyServerHelper.type();
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = MyServerHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream _out)
	{
		MyServerHelper.write(_out,value);
	}
} // class MyServerHolder
