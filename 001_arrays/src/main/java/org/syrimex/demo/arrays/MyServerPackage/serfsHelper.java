/*
 * Marshals an array of MyServer object references as an unbounded CORBA sequence. write emits a
 * 32-bit count and then sends each reference through MyServerHelper.write. read takes the count,
 * checks it against the stream's available bytes, allocates the array, and reads each reference
 * back through MyServerHelper.read in the same order. insert and extract wrap the same encoding in
 * an Any tagged with the alias TypeCode that type() builds once and caches.
 */
package org.syrimex.demo.arrays.MyServerPackage;

abstract public class serfsHelper
{
  private static volatile org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, org.syrimex.demo.arrays.MyServer[] s)
  {
    any.type (type ());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value (out.create_input_stream (), type ());
  }

  public static org.syrimex.demo.arrays.MyServer[] extract (org.omg.CORBA.Any any)
  {
    if( any.type().kind().value() == org.omg.CORBA.TCKind._tk_null )
        throw new org.omg.CORBA.BAD_OPERATION( "Can't extract from Any with null type." );

    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (org.syrimex.demo.arrays.MyServerPackage.serfsHelper.class)
      {
        // The element TypeCode is an interface TypeCode for MyServer, so the sequence holds
        // references, not values.
        if (_type == null)
          _type = org.omg.CORBA.ORB.init ().create_alias_tc (org.syrimex.demo.arrays.MyServerPackage.serfsHelper.id (), "serfs", org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init().create_interface_tc("IDL:org/syrimex/demo/arrays/MyServer:1.0", "MyServer")));
      }
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:org/syrimex/demo/arrays/MyServer/serfs:1.0";
  }

  public static org.syrimex.demo.arrays.MyServer[] read (org.omg.CORBA.portable.InputStream _in)
  {
    org.syrimex.demo.arrays.MyServer[] _result;
    int _length = _in.read_long ();

    try
    {
      int _bufferSize = _in.available();
      if (_bufferSize > 0 && _length > _bufferSize)
        throw new org.omg.CORBA.MARSHAL( "Sequence length too large. Only " + _bufferSize + " available and trying to assign " + _length );
    }
    catch (java.io.IOException e){}
    // A zero count gives an empty array and reads no references.
    _result = new org.syrimex.demo.arrays.MyServer[_length];
    for (int i = 0; i < _result.length; ++i)
      _result[i] = org.syrimex.demo.arrays.MyServerHelper.read (_in);
    return _result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, org.syrimex.demo.arrays.MyServer[] _s)
  {
    _out.write_long (_s.length);
    for (int i = 0; i < _s.length; ++i)
      org.syrimex.demo.arrays.MyServerHelper.write (_out, _s[i]);
  }

}
