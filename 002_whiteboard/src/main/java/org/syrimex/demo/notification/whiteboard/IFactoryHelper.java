/*
 * Converts IFactory references to and from CORBA Anys and marshalling streams, and turns plain
 * CORBA object references into IFactory stubs. read and extract both pass incoming references
 * through narrow, while write and insert pass the reference on unchanged. The TypeCode is built
 * once on first use and then shared by all callers.
 */
package org.syrimex.demo.notification.whiteboard;

abstract public class IFactoryHelper
{
  /**
   * Cached TypeCode; volatile so that the double-checked lazy initialisation in type() hands other
   * threads a fully built value.
   */
  private static volatile org.omg.CORBA.TypeCode _type;

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) 
    {
      synchronized (IFactoryHelper.class)
      {
        if (_type == null)
          _type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:org/syrimex/demo/notification/whiteboard/IFactory:1.0", "IFactory");
      }
    }

    return _type;
  }

  public static void insert (org.omg.CORBA.Any any, org.syrimex.demo.notification.whiteboard.IFactory s)
  {
    any.insert_Object(s);
  }

  public static org.syrimex.demo.notification.whiteboard.IFactory extract (org.omg.CORBA.Any any)
  {
    return narrow(any.extract_Object());
  }

  public static String id ()
  {
    return "IDL:org/syrimex/demo/notification/whiteboard/IFactory:1.0";
  }

  public static org.syrimex.demo.notification.whiteboard.IFactory read (org.omg.CORBA.portable.InputStream _in)
  {
    return narrow(_in.read_Object(_IFactoryStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, org.syrimex.demo.notification.whiteboard.IFactory s)
  {
    _out.write_Object(s);
  }

  public static org.syrimex.demo.notification.whiteboard.IFactory narrow (org.omg.CORBA.Object obj)
  {
    // null stays null, and an object that is already an IFactory is returned as is; otherwise the
    // remote side is asked whether it supports this repository id, and BAD_PARAM is thrown if it
    // does not.
    if (obj == null)
      return null;
    else if (obj instanceof org.syrimex.demo.notification.whiteboard.IFactory)
      return (org.syrimex.demo.notification.whiteboard.IFactory)obj;
    else if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM("Narrow failed");

    // The new stub reuses the ORB delegate of obj, so both refer to the same remote object; obj
    // must be an ObjectImpl for this cast to succeed.
    org.syrimex.demo.notification.whiteboard._IFactoryStub stub = new org.syrimex.demo.notification.whiteboard._IFactoryStub();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return stub;
  }

  public static org.syrimex.demo.notification.whiteboard.IFactory unchecked_narrow (org.omg.CORBA.Object obj)
  {
    // Skips the _is_a check, so no remote call is made and the type is not verified here.
    if (obj == null)
      return null;
    else if (obj instanceof org.syrimex.demo.notification.whiteboard.IFactory)
      return (org.syrimex.demo.notification.whiteboard.IFactory)obj;

    org.syrimex.demo.notification.whiteboard._IFactoryStub stub = new org.syrimex.demo.notification.whiteboard._IFactoryStub();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return stub;
  }

}
