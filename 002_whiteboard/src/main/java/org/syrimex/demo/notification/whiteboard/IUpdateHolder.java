/*
 * Box that lets an IUpdate pass as an out or inout parameter; _read builds a new IUpdate, and
 * _write needs value to be set.
 */
package org.syrimex.demo.notification.whiteboard;

public final class IUpdateHolder implements org.omg.CORBA.portable.Streamable
{
  public IUpdate value = null;

  public IUpdateHolder ()
  {
  }

  public IUpdateHolder (IUpdate initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = IUpdateHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IUpdateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IUpdateHelper.type ();
  }

}
