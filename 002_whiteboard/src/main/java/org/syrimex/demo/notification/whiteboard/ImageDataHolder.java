/*
 * Wraps an ImageData int array as a Streamable for out and inout arguments, and leaves reading,
 * writing and the TypeCode to ImageDataHelper.
 */
package org.syrimex.demo.notification.whiteboard;

public final class ImageDataHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * This stays null until it is set. Writing while it is null fails when ImageDataHelper.write
   * reads its length.
   */
  public int value[] = null;

  public ImageDataHolder ()
  {
  }

  public ImageDataHolder (int[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = org.syrimex.demo.notification.whiteboard.ImageDataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.syrimex.demo.notification.whiteboard.ImageDataHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.syrimex.demo.notification.whiteboard.ImageDataHelper.type ();
  }

}
