/*
 * Converts IWhiteBoard references between CORBA Anys, marshalling streams and plain object
 * references. Incoming references from read and extract pass through narrow, which wraps foreign
 * objects in an _IWhiteBoardStub that shares their ORB delegate. Outgoing references from write
 * and insert go out unchanged. The TypeCode is created on first use and then cached.
 */
package org.syrimex.demo.notification.whiteboard;

abstract public class IWhiteBoardHelper
{
  /**
   * Lazily set cache; volatile keeps the double-checked locking in type() correct across threads.
   */
  private static volatile org.omg.CORBA.TypeCode _type;

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) 
    {
      synchronized (IWhiteBoardHelper.class)
      {
        if (_type == null)
          _type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:org/syrimex/demo/notification/whiteboard/IWhiteBoard:1.0", "IWhiteBoard");
      }
    }

    return _type;
  }

  public static void insert (org.omg.CORBA.Any any, org.syrimex.demo.notification.whiteboard.IWhiteBoard s)
  {
    any.insert_Object(s);
  }

  public static org.syrimex.demo.notification.whiteboard.IWhiteBoard extract (org.omg.CORBA.Any any)
  {
    return narrow(any.extract_Object());
  }

  public static String id ()
  {
    return "IDL:org/syrimex/demo/notification/whiteboard/IWhiteBoard:1.0";
  }

  public static org.syrimex.demo.notification.whiteboard.IWhiteBoard read (org.omg.CORBA.portable.InputStream _in)
  {
    return narrow(_in.read_Object(_IWhiteBoardStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, org.syrimex.demo.notification.whiteboard.IWhiteBoard s)
  {
    _out.write_Object(s);
  }

  public static org.syrimex.demo.notification.whiteboard.IWhiteBoard narrow (org.omg.CORBA.Object obj)
  {
    // Checks run in order: null passes through, an object that is already an IWhiteBoard is
    // returned as is, and anything else must answer _is_a for this id or BAD_PARAM is thrown.
    if (obj == null)
      return null;
    else if (obj instanceof org.syrimex.demo.notification.whiteboard.IWhiteBoard)
      return (org.syrimex.demo.notification.whiteboard.IWhiteBoard)obj;
    else if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM("Narrow failed");

    org.syrimex.demo.notification.whiteboard._IWhiteBoardStub stub = new org.syrimex.demo.notification.whiteboard._IWhiteBoardStub();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return stub;
  }

  public static org.syrimex.demo.notification.whiteboard.IWhiteBoard unchecked_narrow (org.omg.CORBA.Object obj)
  {
    // No _is_a check is made, so the type is not verified here; obj must still be an ObjectImpl
    // for the delegate copy to work.
    if (obj == null)
      return null;
    else if (obj instanceof org.syrimex.demo.notification.whiteboard.IWhiteBoard)
      return (org.syrimex.demo.notification.whiteboard.IWhiteBoard)obj;

    org.syrimex.demo.notification.whiteboard._IWhiteBoardStub stub = new org.syrimex.demo.notification.whiteboard._IWhiteBoardStub();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return stub;
  }

}
