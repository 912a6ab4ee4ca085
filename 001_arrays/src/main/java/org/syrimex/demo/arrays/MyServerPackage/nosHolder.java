/*
 * Mutable carrier for an int[] used as an out or inout argument. Every stream operation delegates
 * to nosHelper, so reading or writing a value longer than 4 throws MARSHAL.
 */
package org.syrimex.demo.arrays.MyServerPackage;

public final class nosHolder implements org.omg.CORBA.portable.Streamable
{
  public int[] value = null;

  public nosHolder ()
  {
  }

  public nosHolder (int[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = org.syrimex.demo.arrays.MyServerPackage.nosHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.syrimex.demo.arrays.MyServerPackage.nosHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.syrimex.demo.arrays.MyServerPackage.nosHelper.type ();
  }

}
