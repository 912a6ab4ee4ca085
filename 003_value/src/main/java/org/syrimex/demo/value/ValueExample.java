package org.syrimex.demo.value;

/**
 * Carries a boxed string and a boxed long through an ORB stream with their Holders, and a boxed
 * string through an Any. Arguments: the text and the number.
 */
public class ValueExample
{
	public static void main(String[] args)
	{
		java.util.Properties props = new java.util.Properties();
		props.setProperty("com.sun.CORBA.ORBServerHost", System.getProperty("com.sun.CORBA.ORBServerHost", "127.0.0.1"));
		org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);

		org.omg.CORBA.portable.OutputStream out = orb.create_output_stream();
		new boxedStringHolder(args[0])._write(out);
		new boxedLongHolder(new boxedLong(Integer.parseInt(args[1])))._write(out);

		org.omg.CORBA.portable.InputStream in = out.create_input_stream();
		boxedStringHolder text = new boxedStringHolder();
		text._read(in);
		boxedLongHolder number = new boxedLongHolder();
		number._read(in);
		System.out.println("boxedString from stream: " + text.value);
		System.out.println("boxedLong from stream: " + number.value.value);

		org.omg.CORBA.Any any = orb.create_any();
		boxedStringHelper.insert(any, args[0]);
		System.out.println("boxedString from Any: " + boxedStringHelper.extract(any));
		orb.destroy();
	}
}
