package org.syrimex.demo.notification.whiteboard;

import org.omg.CORBA.portable.IDLEntity;

/**
 * One line drawn on a whiteboard: from (x0, y0) to (x1, y1) in the colour red, green, blue with
 * the given brush size; marshalled by LineDataHelper in declaration order.
 */
public final class LineData implements IDLEntity {
    private static final long serialVersionUID = 1L;

  public int x0;
  public int y0;
  public int x1;
  public int y1;
  public int red;
  public int green;
  public int blue;
  public int brushSize;

  public LineData ()
  {
  } // ctor

  public LineData (int _x0, int _y0, int _x1, int _y1, int _red, int _green, int _blue, int _brushSize)
  {
    x0 = _x0;
    y0 = _y0;
    x1 = _x1;
    y1 = _y1;
    red = _red;
    green = _green;
    blue = _blue;
    brushSize = _brushSize;
  } // ctor

} // class LineData
