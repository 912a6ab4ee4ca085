/*
 * Mutable carrier for a long[] used as an out or inout argument. _read, _write and _type all
 * delegate to LrefHelper, so the value goes over the wire as the Lref sequence.
 */
package org.syrimex.demo.arrays.MyServerPackage;

public final class LrefHolder implements org.omg.CORBA.portable.Streamable
{
  public long[] value = null;

  public LrefHolder ()
  {
  }

  public LrefHolder (long[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = org.syrimex.demo.arrays.MyServerPackage.LrefHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.syrimex.demo.arrays.MyServerPackage.LrefHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.syrimex.demo.arrays.MyServerPackage.LrefHelper.type ();
  }

}
