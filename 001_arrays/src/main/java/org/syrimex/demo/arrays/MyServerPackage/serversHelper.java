/*
 * Marshals an array of MyServer object references as a fixed CORBA array of exactly 2, so no count
 * goes on the wire. Each reference goes through MyServerHelper in index order. insert and extract
 * carry the same encoding in an Any tagged with the alias TypeCode that type() builds once and
 * caches.
 */
package org.syrimex.demo.arrays.MyServerPackage;

abstract public class serversHelper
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
      synchronized (org.syrimex.demo.arrays.MyServerPackage.serversHelper.class)
      {
        if (_type == null)
          _type = org.omg.CORBA.ORB.init ().create_alias_tc (org.syrimex.demo.arrays.MyServerPackage.serversHelper.id (), "servers", org.omg.CORBA.ORB.init ().create_array_tc (2, org.omg.CORBA.ORB.init ().create_interface_tc ("IDL:org/syrimex/demo/arrays/MyServer:1.0", "MyServer")));
      }
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:org/syrimex/demo/arrays/MyServer/servers:1.0";
  }

  public static org.syrimex.demo.arrays.MyServer[] read (org.omg.CORBA.portable.InputStream _in)
  {
    // read always returns a new array of 2, filled in index order.
    org.syrimex.demo.arrays.MyServer[] _result = new org.syrimex.demo.arrays.MyServer[2];
for (int i = 0; i < 2; ++i)
  _result[i] = org.syrimex.demo.arrays.MyServerHelper.read (_in);
    return _result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, org.syrimex.demo.arrays.MyServer[] _s)
  {
    // Fewer than 2 references fail. A longer array passes and only elements 0 and 1 are sent, so a
    // 3-element array loses its last entry.
    if (_s.length < 2){
      throw new org.omg.CORBA.MARSHAL( "Incorrect array size " + _s.length + ", expecting " + 2);
    }
for (int i = 0; i < 2; ++i)
  {
    org.syrimex.demo.arrays.MyServerHelper.write (_out, _s[i]);
  }
  }

}
