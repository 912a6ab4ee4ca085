/*
 * Marshals an int[] as a fixed CORBA array of exactly 3 ints, so no length goes on the wire.
 * insert and extract carry the same encoding in an Any tagged with the alias TypeCode that type()
 * builds once and caches.
 */
package org.syrimex.demo.arrays.MyServerPackage;

abstract public class numbersHelper
{
  private static volatile org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, int[] s)
  {
    any.type (type ());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value (out.create_input_stream (), type ());
  }

  public static int[] extract (org.omg.CORBA.Any any)
  {
    if( any.type().kind().value() == org.omg.CORBA.TCKind._tk_null )
        throw new org.omg.CORBA.BAD_OPERATION( "Can't extract from Any with null type." );

    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (org.syrimex.demo.arrays.MyServerPackage.numbersHelper.class)
      {
        if (_type == null)
          _type = org.omg.CORBA.ORB.init ().create_alias_tc (org.syrimex.demo.arrays.MyServerPackage.numbersHelper.id (), "numbers", org.omg.CORBA.ORB.init ().create_array_tc (3, org.omg.CORBA.ORB.init().get_primitive_tc (org.omg.CORBA.TCKind.tk_long)));
      }
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:org/syrimex/demo/arrays/MyServer/numbers:1.0";
  }

  public static int[] read (org.omg.CORBA.portable.InputStream _in)
  {
    // read always returns a new array of 3, whatever the length of the sender's array.
    int[] _result = new int[3];
    _in.read_long_array (_result, 0, 3);
    return _result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, int[] _s)
  {
    // Shorter arrays fail. Longer ones pass and only the first 3 values go out, so {1, 2, 3, 4}
    // sends 1, 2, 3.
    if (_s.length < 3){
      throw new org.omg.CORBA.MARSHAL( "Incorrect array size " + _s.length + ", expecting " + 3);
    }
    _out.write_long_array (_s, 0, 3);
  }

}
