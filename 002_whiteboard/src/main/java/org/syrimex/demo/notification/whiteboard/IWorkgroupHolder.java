/*
 * Carries an IWorkgroup reference as a Streamable so it can serve as an out or inout argument;
 * reading, writing and its TypeCode all go through IWorkgroupHelper.
 */
package org.syrimex.demo.notification.whiteboard;

public final class IWorkgroupHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * This stays null until a constructor or _read sets it.
   */
  public org.syrimex.demo.notification.whiteboard.IWorkgroup value = null;

  public IWorkgroupHolder ()
  {
  }

  public IWorkgroupHolder (org.syrimex.demo.notification.whiteboard.IWorkgroup initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = org.syrimex.demo.notification.whiteboard.IWorkgroupHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.syrimex.demo.notification.whiteboard.IWorkgroupHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.syrimex.demo.notification.whiteboard.IWorkgroupHelper.type ();
  }

}
