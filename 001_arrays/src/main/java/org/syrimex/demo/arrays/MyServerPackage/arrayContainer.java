/*
 * Struct holding one public two-dimensional short array, which arrayContainerHelper marshals as
 * exactly 7 rows of 3 values.
 */
package org.syrimex.demo.arrays.MyServerPackage;

public final class arrayContainer implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;
        public short shorty[][] = null;

  public arrayContainer ()
  {
  } // ctor

  public arrayContainer (short[][] _shorty)
  {
    shorty = _shorty;
  } // ctor

} // class arrayContainer
