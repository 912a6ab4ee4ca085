/*
 * Mutable box for an IFactory reference so it can be passed as an out or inout parameter; reading
 * and writing both go through IFactoryHelper, which narrows incoming references.
 */
package org.syrimex.demo.notification.whiteboard;

public final class IFactoryHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until it is set or read.
   */
  public org.syrimex.demo.notification.whiteboard.IFactory value = null;

  public IFactoryHolder ()
  {
  }

  public IFactoryHolder (org.syrimex.demo.notification.whiteboard.IFactory initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = org.syrimex.demo.notification.whiteboard.IFactoryHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.syrimex.demo.notification.whiteboard.IFactoryHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.syrimex.demo.notification.whiteboard.IFactoryHelper.type();
  }

}
