/*
 * Marshals the boxedString value box, whose Java form is a plain String: static methods read,
 * write and move it through an Any, and the instance methods expose the same logic through
 * BoxedValueHelper.
 */
package org.syrimex.demo.value;

public final class boxedStringHelper implements org.omg.CORBA.portable.BoxedValueHelper
{
	/**
	 * Built once at class load with the singleton ORB, as a value box around an unbounded string
	 * (bound 0).
	 */
	private static org.omg.CORBA.TypeCode _type = org.omg.CORBA.ORB.init().create_value_box_tc(id(),"boxedString",org.omg.CORBA.ORB.init().create_string_tc(0));

	public static org.omg.CORBA.TypeCode type()
	{
		return _type;
	}

	public static void insert(org.omg.CORBA.Any any, String s)
	{
		any.insert_Value(s,type());
	}

	public static String extract(org.omg.CORBA.Any any)
	{
		return (String)any.extract_Value();
	}

	public static String id()
	{
		return "IDL:org/syrimex/demo/value/boxedString:1.0";
	}

	public static String read(org.omg.CORBA.portable.InputStream in)
	{
		return in.read_string();
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, String s)
	{
		out.write_string(s);
	}

	public java.io.Serializable read_value(org.omg.CORBA.portable.InputStream is)
	{
		return read(is);
	}

	public void write_value(org.omg.CORBA.portable.OutputStream os, java.io.Serializable value)
	{
		// Casts to String, so any other value fails with ClassCastException.
		write(os,(String)value);
	}

	public String get_id()
	{
		return id();
	}
}
