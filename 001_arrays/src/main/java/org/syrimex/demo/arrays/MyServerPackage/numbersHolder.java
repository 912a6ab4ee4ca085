/*
 * Mutable carrier for an int[] used as an out or inout argument. _read, _write and _type delegate
 * to numbersHelper, so value travels as exactly 3 ints and comes back as a new 3-element array.
 */
package org.syrimex.demo.arrays.MyServerPackage;

public final class numbersHolder implements org.omg.CORBA.portable.Streamable
{
  public int[] value = null;

  public numbersHolder ()
  {
  }

  public numbersHolder (int[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = org.syrimex.demo.arrays.MyServerPackage.numbersHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.syrimex.demo.arrays.MyServerPackage.numbersHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.syrimex.demo.arrays.MyServerPackage.numbersHelper.type ();
  }

}
