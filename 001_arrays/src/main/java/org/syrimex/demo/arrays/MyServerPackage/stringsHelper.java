/*
 * Marshals a String[] as an unbounded CORBA sequence of unbounded strings. write emits a 32-bit
 * count and then writes each string with write_string. read takes the count, checks it against the
 * stream's available bytes, and reads that many strings back in order. insert and extract wrap the
 * same encoding in an Any tagged with the alias TypeCode that type() builds once and caches.
 */
package org.syrimex.demo.arrays.MyServerPackage;

abstract public class stringsHelper
{
  private static volatile org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, String[] s)
  {
    any.type (type ());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value (out.create_input_stream (), type ());
  }

  public static String[] extract (org.omg.CORBA.Any any)
  {
    if( any.type().kind().value() == org.omg.CORBA.TCKind._tk_null )
        throw new org.omg.CORBA.BAD_OPERATION( "Can't extract from Any with null type." );

    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (org.syrimex.demo.arrays.MyServerPackage.stringsHelper.class)
      {
        // A bound of 0 in both create_string_tc and create_sequence_tc means unbounded.
        if (_type == null)
          _type = org.omg.CORBA.ORB.init ().create_alias_tc (org.syrimex.demo.arrays.MyServerPackage.stringsHelper.id (), "strings", org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init().create_string_tc (0)));
      }
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:org/syrimex/demo/arrays/MyServer/strings:1.0";
  }

  public static String[] read (org.omg.CORBA.portable.InputStream _in)
  {
    String[] _result;
    int _length = _in.read_long ();

    try
    {
      int _bufferSize = _in.available();
      // A zero from available() skips this check. The count is compared with a byte total, not a
      // string count.
      if (_bufferSize > 0 && _length > _bufferSize)
        throw new org.omg.CORBA.MARSHAL( "Sequence length too large. Only " + _bufferSize + " available and trying to assign " + _length );
    }
    catch (java.io.IOException e){}
    _result = new String[_length];
    for (int i = 0; i < _result.length; ++i)
      _result[i] = _in.read_string ();
    return _result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, String[] _s)
  {
    _out.write_long (_s.length);
    for (int i = 0; i < _s.length; ++i)
      _out.write_string (_s[i]);
  }

}
