/*
 * Box that lets an IRegistrationInfo travel as an out or inout parameter; _read replaces value
 * with a new struct, and _write marshals the current one through IRegistrationInfoHelper.
 */
package org.syrimex.demo.notification.whiteboard;

public final class IRegistrationInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public IRegistrationInfo value = null;

  public IRegistrationInfoHolder ()
  {
  }

  public IRegistrationInfoHolder (IRegistrationInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = IRegistrationInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IRegistrationInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IRegistrationInfoHelper.type ();
  }

}
