/*
 * Marshals arrayContainer as a CORBA struct whose single member is a fixed 7 by 3 array of shorts.
 * Both dimensions are fixed, so no lengths go on the wire. write sends 21 shorts row by row, and
 * read rebuilds 7 rows of 3 in the same order. insert and extract move the same encoding through
 * an Any, using the struct TypeCode that type() builds once and caches.
 */
package org.syrimex.demo.arrays.MyServerPackage;

abstract public class arrayContainerHelper
{
  private static volatile org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (org.syrimex.demo.arrays.MyServerPackage.arrayContainerHelper.class)
      {
        // The outer array TypeCode of 7 wraps an inner array TypeCode of 3, matching shorty[7][3].
        if (_type == null)
          _type = org.omg.CORBA.ORB.init ().create_struct_tc (org.syrimex.demo.arrays.MyServerPackage.arrayContainerHelper.id (), "arrayContainer", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember ("shorty", org.omg.CORBA.ORB.init ().create_array_tc (7, org.omg.CORBA.ORB.init ().create_array_tc (3, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short))), null)});
      }
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any any, org.syrimex.demo.arrays.MyServerPackage.arrayContainer that)
  {
    any.type (type ());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static org.syrimex.demo.arrays.MyServerPackage.arrayContainer extract (org.omg.CORBA.Any any)
  {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream ();
    org.syrimex.demo.arrays.MyServerPackage.arrayContainer that;
    try
    {
      that = org.syrimex.demo.arrays.MyServerPackage.arrayContainerHelper.read (in);
    }
    finally
    {
      try
      {
        // The stream is closed even if read throws. A failure to close is rethrown as an unchecked
        // exception.
        in.close ();
      }
      catch (java.io.IOException e)
      {
        throw new RuntimeException ("Unexpected exception " + e.toString ());
      }
    }
    return that;
  }

  public static String id ()
  {
    return "IDL:org/syrimex/demo/arrays/MyServer/arrayContainer:1.0";
  } // id

  public static org.syrimex.demo.arrays.MyServerPackage.arrayContainer read (org.omg.CORBA.portable.InputStream _in)
  {
    org.syrimex.demo.arrays.MyServerPackage.arrayContainer result = new org.syrimex.demo.arrays.MyServerPackage.arrayContainer ();
    result.shorty = new short[7][];
for (int row = 0; row < 7; row++)
{
result.shorty[row] = new short[3];
_in.read_short_array(result.shorty[row], 0, 3);}
    return result;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream _out, org.syrimex.demo.arrays.MyServerPackage.arrayContainer _s)
  {
    // Only dimensions that are too short are rejected. Longer ones pass and their extra entries
    // are dropped: a 7 by 5 array sends only the first 3 shorts of each row.
    if (_s.shorty.length < 7) throw new org.omg.CORBA.MARSHAL( "Incorrect array size " + _s.shorty.length + ", expecting " + 7);
for (int row = 0; row < 7; row++)
{
if (_s.shorty[row].length < 3) throw new org.omg.CORBA.MARSHAL( "Incorrect array size " + _s.shorty[row].length + ", expecting " + 3);
_out.write_short_array(_s.shorty[row], 0, 3);}
  } // write

} // class arrayContainerHelper
