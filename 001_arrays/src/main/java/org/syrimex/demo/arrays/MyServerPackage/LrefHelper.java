/*
 * Marshals a long[] as an unbounded CORBA sequence of 64-bit integers (IDL long long). write emits
 * a 32-bit element count followed by the values. read takes the count, checks it against the
 * stream's available bytes, and fills a new array. insert and extract wrap the same encoding in an
 * Any tagged with the alias TypeCode that type() builds once and caches.
 */
package org.syrimex.demo.arrays.MyServerPackage;

abstract public class LrefHelper
{
  private static volatile org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, long[] s)
  {
    any.type (type ());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value (out.create_input_stream (), type ());
  }

  public static long[] extract (org.omg.CORBA.Any any)
  {
    if( any.type().kind().value() == org.omg.CORBA.TCKind._tk_null )
        throw new org.omg.CORBA.BAD_OPERATION( "Can't extract from Any with null type." );

    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (org.syrimex.demo.arrays.MyServerPackage.LrefHelper.class)
      {
        if (_type == null)
          _type = org.omg.CORBA.ORB.init ().create_alias_tc (org.syrimex.demo.arrays.MyServerPackage.LrefHelper.id (), "Lref", org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong)));
      }
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:org/syrimex/demo/arrays/MyServer/Lref:1.0";
  }

  public static long[] read (org.omg.CORBA.portable.InputStream _in)
  {
    long[] _result;
    // The count is a 32-bit IDL long even though the elements are 64-bit.
    int _length = _in.read_long ();

    try
    {
      int _bufferSize = _in.available();
      // A zero from available() skips this check. The count is compared with a byte total, not an
      // element total.
      if (_bufferSize > 0 && _length > _bufferSize)
        throw new org.omg.CORBA.MARSHAL( "Sequence length too large. Only " + _bufferSize + " available and trying to assign " + _length );
    }
    catch (java.io.IOException e){}
    _result = new long[_length];
    _in.read_longlong_array (_result, 0, _result.length);
    return _result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, long[] _s)
  {
    _out.write_long (_s.length);
    _out.write_longlong_array (_s, 0, _s.length);
  }

}
