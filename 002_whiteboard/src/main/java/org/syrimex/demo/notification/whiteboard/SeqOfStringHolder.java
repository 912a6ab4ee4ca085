/*
 * Wraps a SeqOfString String array as a Streamable for out and inout arguments; reading, writing
 * and the TypeCode go through SeqOfStringHelper.
 */
package org.syrimex.demo.notification.whiteboard;

public final class SeqOfStringHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * This stays null until it is set, and writing while it is null fails when its length is read.
   */
  public String value[] = null;

  public SeqOfStringHolder ()
  {
  }

  public SeqOfStringHolder (String[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = org.syrimex.demo.notification.whiteboard.SeqOfStringHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.syrimex.demo.notification.whiteboard.SeqOfStringHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.syrimex.demo.notification.whiteboard.SeqOfStringHelper.type ();
  }

}
