/*
 * Tests the value-box classes with one ORB that is shared by all tests and destroyed after them.
 * Holders go through a stream, and boxedStringHelper goes through an Any and through write_value
 * and read_value.
 */
package org.syrimex.demo.value;

import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.Test;
import org.omg.CORBA.ORB;

public class ValueBoxTest
{
	private static final ORB orb = ORB.init(new String[0], null);

	@AfterClass
	public static void destroy()
	{
		orb.destroy();
	}

	@Test
	public void holdersCarryBoxedStringAndBoxedLongThroughAStream()
	{
		org.omg.CORBA.portable.OutputStream out = orb.create_output_stream();
		new boxedStringHolder("text")._write(out);
		// A negative number checks that the sign survives.
		new boxedLongHolder(new boxedLong(-7))._write(out);

		// Values are read back in the order they were written, string then long, because the
		// stream carries no tags.
		org.omg.CORBA.portable.InputStream in = out.create_input_stream();
		boxedStringHolder text = new boxedStringHolder();
		text._read(in);
		boxedLongHolder number = new boxedLongHolder();
		number._read(in);
		assertEquals("text", text.value);
		assertEquals(-7, number.value.value);
	}

	@Test
	public void boxedStringTravelsThroughAnAny() throws Exception
	{
		org.omg.CORBA.Any any = orb.create_any();
		boxedStringHelper.insert(any, "in an any");
		// The Any's TypeCode carries the box's repository id.
		assertEquals(boxedStringHelper.id(), any.type().id());
		assertEquals("in an any", boxedStringHelper.extract(any));
	}

	@Test
	public void boxedStringHelperServesWriteValueAndReadValue()
	{
		// The casts work only because the ORB's streams are of the CORBA_2_3 subclasses, which
		// have write_value and read_value.
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)orb.create_output_stream();
		out.write_value("as a value", new boxedStringHelper());
		org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)out.create_input_stream();
		assertEquals("as a value", in.read_value(new boxedStringHelper()));
	}
}
