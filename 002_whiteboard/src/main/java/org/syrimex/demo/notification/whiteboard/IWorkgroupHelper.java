/*
 * Converts IWorkgroup object references to and from CORBA Any values and marshalling streams, and
 * narrows generic references to IWorkgroup. Reading a reference and extracting it from an Any both
 * end in narrow. narrow returns the object as is, rejects it, or wraps its delegate in an
 * _IWorkgroupStub. The interface TypeCode is built once on first use and then shared by every
 * caller.
 */
package org.syrimex.demo.notification.whiteboard;

public abstract class IWorkgroupHelper
{
  /**
   * This is the cached TypeCode. It is volatile so that the double-checked locking in type
   * publishes a fully built value to other threads.
   */
  private static volatile org.omg.CORBA.TypeCode _type;

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (IWorkgroupHelper.class)
      {
        if (_type == null)
        {
          _type = org.omg.CORBA.ORB.init ().create_interface_tc (org.syrimex.demo.notification.whiteboard.IWorkgroupHelper.id (), "IWorkgroup");
        }
      }
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any any, org.syrimex.demo.notification.whiteboard.IWorkgroup s)
  {
    any.insert_Object (s);
  }

  public static org.syrimex.demo.notification.whiteboard.IWorkgroup extract (org.omg.CORBA.Any any)
  {
    return narrow (any.extract_Object ());
  }

  public static String id ()
  {
    return "IDL:org/syrimex/demo/notification/whiteboard/IWorkgroup:1.0";
  }

  public static org.syrimex.demo.notification.whiteboard.IWorkgroup read (org.omg.CORBA.portable.InputStream in)
  {
    return narrow (in.read_Object (_IWorkgroupStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, org.syrimex.demo.notification.whiteboard.IWorkgroup s)
  {
    out.write_Object (s);
  }

  public static org.syrimex.demo.notification.whiteboard.IWorkgroup narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof org.syrimex.demo.notification.whiteboard.IWorkgroup)
      return (org.syrimex.demo.notification.whiteboard.IWorkgroup)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    else
    {
      // The new stub shares the original reference's delegate, so calls on the stub reach the same
      // object.
      org.syrimex.demo.notification.whiteboard._IWorkgroupStub stub = new org.syrimex.demo.notification.whiteboard._IWorkgroupStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
    }
  }

  /**
   * Works like narrow but skips the _is_a check, so any non-null reference that is not already an
   * IWorkgroup is wrapped without asking the object.
   */
  public static org.syrimex.demo.notification.whiteboard.IWorkgroup unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof org.syrimex.demo.notification.whiteboard.IWorkgroup)
      return (org.syrimex.demo.notification.whiteboard.IWorkgroup)obj;
    else
    {
      org.syrimex.demo.notification.whiteboard._IWorkgroupStub stub = new org.syrimex.demo.notification.whiteboard._IWorkgroupStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
    }
  }

}
