/*
 * Mutable carrier for a double[] used as an out or inout argument. _read and _write delegate to
 * DrefHelper's sequence encoding, and _type returns its alias TypeCode, so the ORB can fill or
 * send value in place.
 */
package org.syrimex.demo.arrays.MyServerPackage;

public final class DrefHolder implements org.omg.CORBA.portable.Streamable
{
  public double[] value = null;

  public DrefHolder ()
  {
  }

  public DrefHolder (double[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = org.syrimex.demo.arrays.MyServerPackage.DrefHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.syrimex.demo.arrays.MyServerPackage.DrefHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.syrimex.demo.arrays.MyServerPackage.DrefHelper.type ();
  }

}
