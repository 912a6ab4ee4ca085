/*
 * Marshals IUpdate to and from CORBA streams and Anys. write emits the workgroup number as a long
 * and then hands the update to WhiteboardUpdateHelper. read consumes them in the same order, so
 * the two methods must change together. The struct TypeCode embeds WhiteboardUpdateHelper's own
 * TypeCode as its second member.
 */
package org.syrimex.demo.notification.whiteboard;

import java.io.IOException;

abstract public class IUpdateHelper
{
  /**
   * Built once under the class lock; volatile makes the double-checked read see the finished
   * TypeCode.
   */
  private static volatile org.omg.CORBA.TypeCode _type;

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) 
    {
      synchronized (org.syrimex.demo.notification.whiteboard.IUpdateHelper.class)
      {
        // Member order and kinds must match read and write: an aliased tk_long first, then the
        // update's TypeCode.
        if (_type == null)
          _type = org.omg.CORBA.ORB.init().create_struct_tc(org.syrimex.demo.notification.whiteboard.IUpdateHelper.id(), "IUpdate", new org.omg.CORBA.StructMember[]{
            new org.omg.CORBA.StructMember(
                "workgroup_identifier",
                org.omg.CORBA.ORB.init().create_alias_tc(org.syrimex.demo.notification.whiteboard.WorkgroupIdentifierHelper.id(),"WorkgroupIdentifier",org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)),
                null),
            new org.omg.CORBA.StructMember(
                "line",
                org.syrimex.demo.notification.whiteboard.WhiteboardUpdateHelper.type(),
                null)
          });
      }
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, IUpdate that)
  {
    // The fields are written into a stream of the Any, which then reads them in as its value.
    a.type (type ());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static IUpdate extract (org.omg.CORBA.Any a)
  {
    // The stream is closed whether read succeeds or fails.
    org.omg.CORBA.portable.InputStream in = a.create_input_stream ();
    IUpdate value;
    try
    {
      value = read (in);
    }
    catch (Throwable e)
    {
      // The original failure is rethrown after closing, unless close itself fails; in that case a
      // RuntimeException wrapping the IOException is thrown instead.
      try
      {
        in.close ();
      }
      catch (IOException e1)
      {
        throw new RuntimeException ("Unexpected exception " + e1.toString ());
      }
      throw e;
    }
    try
    {
      in.close ();
      return value;
    }
    catch (IOException e)
    {
      throw new RuntimeException ("Unexpected exception " + e.toString ());
    }
  }

  public static String id ()
  {
    return "IDL:org/syrimex/demo/notification/whiteboard/IUpdate:1.0";
  }

  public static IUpdate read (org.omg.CORBA.portable.InputStream istream)
  {
    IUpdate value = new IUpdate ();
    value.workgroup_identifier = istream.read_long ();
    value.line = WhiteboardUpdateHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IUpdate value)
  {
    ostream.write_long (value.workgroup_identifier);
    WhiteboardUpdateHelper.write (ostream, value.line);
  }

}
