/*
 * Marshals boxedLong as a bare IDL long: read wraps the long in a new boxedLong, and write sends
 * only its value.
 */
package org.syrimex.demo.value;

public final class boxedLongHelper
{
	/**
	 * Value-box TypeCode around tk_long, built once from the singleton ORB.
	 */
	private static org.omg.CORBA.TypeCode _type = org.omg.CORBA.ORB.init().create_value_box_tc(id(),"boxedLong",org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));

	public static org.omg.CORBA.TypeCode type()
	{
		return _type;
	}

	public static String id()
	{
		return "IDL:org/syrimex/demo/value/boxedLong:1.0";
	}

	public static boxedLong read(org.omg.CORBA.portable.InputStream in)
	{
		return new boxedLong(in.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, boxedLong s)
	{
		out.write_long(s.value);
	}
}
