/*
 * Wraps a LineData struct as a Streamable so it can travel as an out or inout argument; reading,
 * writing and the TypeCode are left to LineDataHelper.
 */
package org.syrimex.demo.notification.whiteboard;

public final class LineDataHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * This stays null until a constructor or _read sets it.
   */
  public org.syrimex.demo.notification.whiteboard.LineData value = null;

  public LineDataHolder ()
  {
  }

  public LineDataHolder (org.syrimex.demo.notification.whiteboard.LineData initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = org.syrimex.demo.notification.whiteboard.LineDataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.syrimex.demo.notification.whiteboard.LineDataHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.syrimex.demo.notification.whiteboard.LineDataHelper.type ();
  }

}
