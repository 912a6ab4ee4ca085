/*
 * Marshals a double[] as an unbounded CORBA sequence of doubles. write emits a 32-bit element
 * count followed by the values. read takes the count, checks it against what the stream reports as
 * available, then fills a new array of that size. insert and extract carry the same encoding
 * inside an Any, tagged with the alias TypeCode that type() builds once and caches.
 */
package org.syrimex.demo.arrays.MyServerPackage;

abstract public class DrefHelper
{
  /**
   * Volatile so that the double-checked build in type() publishes a complete TypeCode to every
   * thread.
   */
  private static volatile org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, double[] s)
  {
    any.type (type ());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    // Reading the written bytes back stores the value in the Any itself.
    any.read_value (out.create_input_stream (), type ());
  }

  public static double[] extract (org.omg.CORBA.Any any)
  {
    if( any.type().kind().value() == org.omg.CORBA.TCKind._tk_null )
        throw new org.omg.CORBA.BAD_OPERATION( "Can't extract from Any with null type." );

    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (org.syrimex.demo.arrays.MyServerPackage.DrefHelper.class)
      {
        if (_type == null)
          _type = org.omg.CORBA.ORB.init ().create_alias_tc (org.syrimex.demo.arrays.MyServerPackage.DrefHelper.id (), "Dref", org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init().get_primitive_tc (org.omg.CORBA.TCKind.tk_double)));
      }
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:org/syrimex/demo/arrays/MyServer/Dref:1.0";
  }

  public static double[] read (org.omg.CORBA.portable.InputStream _in)
  {
    double[] _result;
    int _length = _in.read_long ();

    try
    {
      int _bufferSize = _in.available();
      if (_bufferSize > 0 && _length > _bufferSize)
        throw new org.omg.CORBA.MARSHAL( "Sequence length too large. Only " + _bufferSize + " available and trying to assign " + _length );
    }
    catch (java.io.IOException e){}
    // A zero count gives an empty array and reads no doubles.
    _result = new double[_length];
    _in.read_double_array (_result, 0, _result.length);
    return _result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, double[] _s)
  {
    _out.write_long (_s.length);
    _out.write_double_array (_s, 0, _s.length);
  }

}
