/*
 * Holds a String as a boxedString in a mutable Streamable for out or inout arguments, delegating
 * marshalling and the type code to boxedStringHelper.
 */
package org.syrimex.demo.value;

public final class boxedStringHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until set.
	 */
	public String value;

	public boxedStringHolder()
	{
	}

	public boxedStringHolder(String _boxedString)
	{
		value = _boxedString;
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return boxedStringHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream _in)
	{
		value = boxedStringHelper.read(_in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream _out)
	{
		boxedStringHelper.write(_out,value);
	}
}
