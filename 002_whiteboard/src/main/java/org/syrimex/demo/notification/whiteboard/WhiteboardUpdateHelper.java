/*
 * Builds the TypeCode for the WhiteboardUpdate union and marshals it. type() builds the TypeCode
 * lazily with double-checked locking. read and write both put the UpdateType discriminator first
 * and then only the member of the chosen branch. Both switches send any discriminator other than
 * line or clear to the data branch.
 */
package org.syrimex.demo.notification.whiteboard;

/**
 * TypeCode and stream support for the WhiteboardUpdate union: the UpdateType discriminator, then
 * the member of that branch.
 */
abstract public class WhiteboardUpdateHelper
{
  /**
   * volatile is needed so that the double-checked locking in type() publishes the finished
   * TypeCode.
   */
  private static volatile org.omg.CORBA.TypeCode _type;

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (org.syrimex.demo.notification.whiteboard.WhiteboardUpdateHelper.class)
      {
        if (_type == null)
        {
          // Member order follows the UpdateType values, each labelled with its own.
          org.omg.CORBA.UnionMember[] members = {
            member ("line", UpdateType.line, LineDataHelper.type ()),
            member ("clear", UpdateType.clear, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean)),
            member ("data", UpdateType.data, ImageDataHelper.type ())};
          // The union's discriminator TypeCode is UpdateType's enum TypeCode.
          _type = org.omg.CORBA.ORB.init ().create_union_tc (id (), "WhiteboardUpdate", UpdateTypeHelper.type (), members);
        }
      }
    }
    return _type;
  }

  private static org.omg.CORBA.UnionMember member (String name, UpdateType label, org.omg.CORBA.TypeCode type)
  {
    // A UnionMember carries its label as an Any, so the enum value is inserted into a fresh one.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init ().create_any ();
    UpdateTypeHelper.insert (any, label);
    // The null argument is the member's IDL type definition, which is not supplied.
    return new org.omg.CORBA.UnionMember (name, any, type, null);
  }

  public static String id ()
  {
    return "IDL:org/syrimex/demo/notification/whiteboard/WhiteboardUpdate:1.0";
  }

  public static WhiteboardUpdate read (org.omg.CORBA.portable.InputStream in)
  {
    WhiteboardUpdate result = new WhiteboardUpdate ();
    // The discriminator read here decides which member follows in the stream.
    switch (UpdateTypeHelper.read (in).value ())
    {
      case UpdateType._line:
        result.line (LineDataHelper.read (in));
        break;
      case UpdateType._clear:
        result.clear (in.read_boolean ());
        break;
      // Any value other than line or clear is read as an ImageData.
      default:
        result.data (ImageDataHelper.read (in));
        break;
    }
    return result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, WhiteboardUpdate s)
  {
    // The discriminator is written before the member so that read can pick the branch.
    UpdateTypeHelper.write (out, s.discriminator ());
    switch (s.discriminator ().value ())
    {
      case UpdateType._line:
        LineDataHelper.write (out, s.line ());
        break;
      case UpdateType._clear:
        out.write_boolean (s.clear ());
        break;
      default:
        ImageDataHelper.write (out, s.data ());
        break;
    }
  }

}
