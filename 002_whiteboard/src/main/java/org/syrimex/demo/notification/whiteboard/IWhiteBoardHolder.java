/*
 * Box holding an IWhiteBoard reference for out and inout parameters. _read and _write both go
 * through IWhiteBoardHelper, and value starts out null.
 */
package org.syrimex.demo.notification.whiteboard;

public final class IWhiteBoardHolder implements org.omg.CORBA.portable.Streamable
{
  public org.syrimex.demo.notification.whiteboard.IWhiteBoard value = null;

  public IWhiteBoardHolder ()
  {
  }

  public IWhiteBoardHolder (org.syrimex.demo.notification.whiteboard.IWhiteBoard initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = org.syrimex.demo.notification.whiteboard.IWhiteBoardHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.syrimex.demo.notification.whiteboard.IWhiteBoardHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.syrimex.demo.notification.whiteboard.IWhiteBoardHelper.type();
  }

}
