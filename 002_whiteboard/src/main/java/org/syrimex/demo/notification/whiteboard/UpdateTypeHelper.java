/*
 * Marshals UpdateType values as their int code, to and from streams and Any values, and supplies
 * an enum TypeCode naming the members line, clear and data. read turns the code back into the
 * shared instance through UpdateType.from_int. For that reason, the member order in the TypeCode
 * must match the codes 0, 1 and 2. extract reads the Any's stream and closes it whether the read
 * succeeds or fails.
 */
package org.syrimex.demo.notification.whiteboard;

abstract public class UpdateTypeHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (org.syrimex.demo.notification.whiteboard.UpdateTypeHelper.class)
      {
        if (_type == null)
        {
          // The position in this array is the wire code: line is 0, clear is 1 and data is 2.
          _type = org.omg.CORBA.ORB.init ().create_enum_tc (org.syrimex.demo.notification.whiteboard.UpdateTypeHelper.id (), "UpdateType", new String[] { "line", "clear", "data" });
        }
      }
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any any, org.syrimex.demo.notification.whiteboard.UpdateType s)
  {
    any.type (type ());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value (out.create_input_stream (), type ());
  }

  public static org.syrimex.demo.notification.whiteboard.UpdateType extract (org.omg.CORBA.Any any)
  {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    org.syrimex.demo.notification.whiteboard.UpdateType result;
    try
    {
      result = read(in);
    }
    catch(Throwable ex)
    {
      try
      {
        in.close();
      }
      catch(java.io.IOException ex1)
      {
        throw new RuntimeException("Unexpected exception " + ex1.toString());
      }
      throw ex;
    }
    try
    {
      in.close();
      return result;
    }
    catch(java.io.IOException ex)
    {
      throw new RuntimeException("Unexpected exception " + ex.toString());
    }
  }

  public static String id ()
  {
    return "IDL:org/syrimex/demo/notification/whiteboard/UpdateType:1.0";
  }

  public static org.syrimex.demo.notification.whiteboard.UpdateType read (org.omg.CORBA.portable.InputStream in)
  {
    // An unknown code such as 5 makes from_int throw BAD_PARAM.
    return org.syrimex.demo.notification.whiteboard.UpdateType.from_int (in.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, org.syrimex.demo.notification.whiteboard.UpdateType s)
  {
    // s must not be null. For example, UpdateType.clear goes out as 1.
    out.write_long (s.value ());
  }

}
