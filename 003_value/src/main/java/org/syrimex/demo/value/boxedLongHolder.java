/*
 * Holds a boxedLong in a mutable Streamable so it can travel as an out or inout argument;
 * marshalling and the type code come from boxedLongHelper.
 */
package org.syrimex.demo.value;

public final class boxedLongHolder
	implements org.omg.CORBA.portable.Streamable
{
	public boxedLong value;

	public boxedLongHolder()
	{
	}

	public boxedLongHolder(boxedLong _boxedLong)
	{
		value = _boxedLong;
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return boxedLongHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream _in)
	{
		// Replaces the held value with one read from the stream.
		value = boxedLongHelper.read(_in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream _out)
	{
		boxedLongHelper.write(_out,value);
	}
}
