/*
 * Marshals SeqOfString, an alias for an unbounded sequence of unbounded strings, as a String[] to
 * and from streams and Any values. The stream form is the element count followed by each string in
 * array order, and read rebuilds the array from that layout. insert writes through a stream into
 * the Any, and extract refuses an Any whose type is tk_null. The alias TypeCode is built once and
 * cached.
 */
package org.syrimex.demo.notification.whiteboard;

abstract public class SeqOfStringHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;

  public static void insert (org.omg.CORBA.Any any, String[] s)
  {
    any.type (type ());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value (out.create_input_stream (), type ());
  }

  public static String[] extract (org.omg.CORBA.Any any)
  {
    if (any.type ().kind () == org.omg.CORBA.TCKind.tk_null)
      throw new org.omg.CORBA.BAD_OPERATION ("Can't extract from Any with null type.");
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (org.syrimex.demo.notification.whiteboard.SeqOfStringHelper.class)
      {
        if (_type == null)
        {
          _type = org.omg.CORBA.ORB.init ().create_alias_tc (org.syrimex.demo.notification.whiteboard.SeqOfStringHelper.id (), "SeqOfString", org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_string_tc (0)));
        }
      }
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:org/syrimex/demo/notification/whiteboard/SeqOfString:1.0";
  }

  public static String[] read (org.omg.CORBA.portable.InputStream _in)
  {
    String _result[] = null;
    int _length = _in.read_long ();
    {
      try
      {
        int _bufferSize = _in.available ();
        // This rejects a count larger than the remaining bytes; for example, a count of 500 with
        // 100 bytes left gives MARSHAL. When available returns 0, the check does not apply.
        if (_bufferSize > 0 && _length > _bufferSize)
          throw new org.omg.CORBA.MARSHAL ("Sequence length too large. Only " + _bufferSize + " available and trying to assign " + _length);
      }
      catch (java.io.IOException e) {}
    }
    _result = new String[_length];
    {
      for (int i = 0; i < _result.length; i++)
        _result[i] = _in.read_string ();
    }
    return _result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, String[] _s)
  {
    _out.write_long (_s.length);
    {
      // Each element is written with write_string. For example, {"a","b"} goes out as the count 2,
      // then "a", then "b".
      for (int i = 0; i < _s.length; i++)
        _out.write_string (_s[i]);
    }
  }

}
