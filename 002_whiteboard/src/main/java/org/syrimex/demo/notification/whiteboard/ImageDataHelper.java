/*
 * Marshals ImageData, an alias for an unbounded sequence of 32-bit ints, as an int[] to and from
 * streams and Any values. write puts the element count on the stream, then the elements, and read
 * expects the same order. insert and extract both go through that stream form. The alias TypeCode
 * is created once and cached.
 */
package org.syrimex.demo.notification.whiteboard;

abstract public class ImageDataHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;

  public static void insert (org.omg.CORBA.Any any, int[] s)
  {
    // The value is written into a stream of the Any, which then reads it in as its value.
    any.type (type ());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value (out.create_input_stream (), type ());
  }

  public static int[] extract (org.omg.CORBA.Any any)
  {
    // An Any that holds no value has a tk_null type, and it is refused before any read.
    if (any.type ().kind () == org.omg.CORBA.TCKind.tk_null)
      throw new org.omg.CORBA.BAD_OPERATION ("Can't extract from Any with null type.");
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (org.syrimex.demo.notification.whiteboard.ImageDataHelper.class)
      {
        if (_type == null)
        {
          _type = org.omg.CORBA.ORB.init ().create_alias_tc (org.syrimex.demo.notification.whiteboard.ImageDataHelper.id (), "ImageData", org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long)));
        }
      }
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:org/syrimex/demo/notification/whiteboard/ImageData:1.0";
  }

  public static int[] read (org.omg.CORBA.portable.InputStream _in)
  {
    int _result[] = null;
    int _length = _in.read_long ();
    {
      try
      {
        int _bufferSize = _in.available ();
        // This rejects a count larger than the number of remaining bytes; for example, a count of
        // 1000 with 40 bytes available gives MARSHAL. When available reports 0, the check is
        // skipped.
        if (_bufferSize > 0 && _length > _bufferSize)
          throw new org.omg.CORBA.MARSHAL ("Sequence length too large. Only " + _bufferSize + " available and trying to assign " + _length);
      }
      catch (java.io.IOException e) {}
    }
    _result = new int[_length];
    _in.read_long_array (_result, 0, _result.length);
    return _result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, int[] _s)
  {
    _out.write_long (_s.length);
    _out.write_long_array (_s, 0, _s.length);
  }

}
