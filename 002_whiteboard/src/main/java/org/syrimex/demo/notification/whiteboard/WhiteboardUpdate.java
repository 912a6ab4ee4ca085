package org.syrimex.demo.notification.whiteboard;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Union discriminated by UpdateType: line holds a LineData, clear a boolean, data an ImageData.
 * Each setter also sets the discriminator; reading another branch than the one set throws
 * BAD_OPERATION.
 */
public final class WhiteboardUpdate implements IDLEntity {
    private static final long serialVersionUID = 1L;

  private UpdateType __discriminator;
  private LineData ___line;
  private boolean ___clear;
  private int[] ___data;

  public WhiteboardUpdate ()
  {
  } // ctor

  public UpdateType discriminator ()
  {
    return __discriminator;
  }

  public LineData line ()
  {
    verify (UpdateType.line);
    return ___line;
  }

  public void line (LineData value)
  {
    __discriminator = UpdateType.line;
    ___line = value;
  }

  public boolean clear ()
  {
    verify (UpdateType.clear);
    return ___clear;
  }

  public void clear (boolean value)
  {
    __discriminator = UpdateType.clear;
    ___clear = value;
  }

  public int[] data ()
  {
    verify (UpdateType.data);
    return ___data;
  }

  public void data (int[] value)
  {
    __discriminator = UpdateType.data;
    ___data = value;
  }

  private void verify (UpdateType branch)
  {
    if (__discriminator != branch)
      throw new org.omg.CORBA.BAD_OPERATION (branch + " is not the branch set");
  }

} // class WhiteboardUpdate
