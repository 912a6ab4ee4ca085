/*
 * Marshals the LineData struct, eight 32-bit ints x0, y0, x1, y1, red, green, blue and brushSize,
 * to and from streams and Any values. read and write handle the fields in one fixed order, which
 * must match the struct TypeCode built in type, because no field names go on the wire. insert
 * writes through a stream into the Any. extract reads the Any's stream back and closes it whether
 * or not the read succeeds.
 */
package org.syrimex.demo.notification.whiteboard;

abstract public class LineDataHelper
{
  private static volatile org.omg.CORBA.TypeCode _type;

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (org.syrimex.demo.notification.whiteboard.LineDataHelper.class)
      {
        if (_type == null)
        {
          // The member order here, x0 through brushSize, is the order read and write use. Changing
          // one of them without the others breaks decoding.
          _type = org.omg.CORBA.ORB.init ().create_struct_tc (org.syrimex.demo.notification.whiteboard.LineDataHelper.id (), "LineData", new org.omg.CORBA.StructMember[] {new org.omg.CORBA.StructMember ("x0", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("y0", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("x1", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("y1", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("red", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("green", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("blue", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("brushSize", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null)});
        }
      }
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any any, org.syrimex.demo.notification.whiteboard.LineData s)
  {
    any.type (type ());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value (out.create_input_stream (), type ());
  }

  public static org.syrimex.demo.notification.whiteboard.LineData extract (org.omg.CORBA.Any any)
  {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    org.syrimex.demo.notification.whiteboard.LineData result;
    try
    {
      result = read(in);
    }
    catch(Throwable ex)
    {
      // The stream is closed before the original failure is rethrown. If closing also fails, a
      // RuntimeException takes its place.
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
    return "IDL:org/syrimex/demo/notification/whiteboard/LineData:1.0";
  }

  public static org.syrimex.demo.notification.whiteboard.LineData read (org.omg.CORBA.portable.InputStream in)
  {
    // Each field is read as a 32-bit int in declaration order. For example, the first four ints on
    // the stream become x0, y0, x1 and y1.
    org.syrimex.demo.notification.whiteboard.LineData result = new org.syrimex.demo.notification.whiteboard.LineData ();
    result.x0 = in.read_long ();
    result.y0 = in.read_long ();
    result.x1 = in.read_long ();
    result.y1 = in.read_long ();
    result.red = in.read_long ();
    result.green = in.read_long ();
    result.blue = in.read_long ();
    result.brushSize = in.read_long ();
    return result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, org.syrimex.demo.notification.whiteboard.LineData s)
  {
    // s must not be null, and its fields are written in the order that read expects.
    out.write_long (s.x0);
    out.write_long (s.y0);
    out.write_long (s.x1);
    out.write_long (s.y1);
    out.write_long (s.red);
    out.write_long (s.green);
    out.write_long (s.blue);
    out.write_long (s.brushSize);
  }

}
