/*
 * Defines an enum-style type with three fixed instances, line, clear and data, each pairing a name
 * with an int code from 0 to 2. from_int maps a code to its shared instance. readResolve makes
 * deserialized copies resolve to those same instances, so == comparisons keep working.
 */
package org.syrimex.demo.notification.whiteboard;

public final class UpdateType implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;

  /**
   * -1 is only a default, because the sole constructor always sets the real code.
   */
  private        int __value = -1;

  public static final int _line = 0;
  public static final org.syrimex.demo.notification.whiteboard.UpdateType line = new org.syrimex.demo.notification.whiteboard.UpdateType(_line);
  public static final int _clear = 1;
  public static final org.syrimex.demo.notification.whiteboard.UpdateType clear = new org.syrimex.demo.notification.whiteboard.UpdateType(_clear);
  public static final int _data = 2;
  public static final org.syrimex.demo.notification.whiteboard.UpdateType data = new org.syrimex.demo.notification.whiteboard.UpdateType(_data);

  public int value ()
  {
    return __value;
  }

  public static org.syrimex.demo.notification.whiteboard.UpdateType from_int (int value)
  {
    switch (value)
    {
      case _line:
        return line;
      case _clear:
        return clear;
      case _data:
        return data;
      // Any code outside 0 to 2, such as 3 or -1, gives BAD_PARAM.
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  public String toString ()
  {
    switch (__value)
    {
      case _line:
        return "line";
      case _clear:
        return "clear";
      case _data:
        return "data";
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected UpdateType (int value)
  {
    __value = value;
  }

  Object readResolve() throws java.io.ObjectStreamException
  {
    return from_int(this.value());
  }

}
