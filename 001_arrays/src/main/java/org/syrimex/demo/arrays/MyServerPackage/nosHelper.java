/*
 * Marshals an int[] as a CORBA sequence of 32-bit integers bounded to 4 elements. write checks the
 * bound, then emits the count and the values. read checks the count against the bound and against
 * the stream's available bytes before allocating. insert and extract carry the same encoding in an
 * Any tagged with the alias TypeCode that type() builds once and caches.
 */
package org.syrimex.demo.arrays.MyServerPackage;

abstract public class nosHelper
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
      synchronized (org.syrimex.demo.arrays.MyServerPackage.nosHelper.class)
      {
        // The bound of 4 in the sequence TypeCode matches the checks in read and write.
        if (_type == null)
          _type = org.omg.CORBA.ORB.init ().create_alias_tc (org.syrimex.demo.arrays.MyServerPackage.nosHelper.id (), "nos", org.omg.CORBA.ORB.init ().create_sequence_tc (4, org.omg.CORBA.ORB.init().get_primitive_tc (org.omg.CORBA.TCKind.tk_long)));
      }
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:org/syrimex/demo/arrays/MyServer/nos:1.0";
  }

  public static int[] read (org.omg.CORBA.portable.InputStream _in)
  {
    int[] _result;
    int _length = _in.read_long ();
    // Counts above 4 are rejected before any array is allocated.
    if (_length > 4)
      throw new org.omg.CORBA.MARSHAL( "Sequence length incorrect!" );

    try
    {
      int _bufferSize = _in.available();
      if (_bufferSize > 0 && _length > _bufferSize)
        throw new org.omg.CORBA.MARSHAL( "Sequence length too large. Only " + _bufferSize + " available and trying to assign " + _length );
    }
    catch (java.io.IOException e){}
    _result = new int[_length];
    _in.read_long_array (_result, 0, _result.length);
    return _result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, int[] _s)
  {
    // Lengths 0 through 4 are written. An array of 5 throws MARSHAL before anything is sent.
    if (_s.length > 4)
      throw new org.omg.CORBA.MARSHAL( "Incorrect sequence length" );
    _out.write_long (_s.length);
    _out.write_long_array (_s, 0, _s.length);
  }

}
