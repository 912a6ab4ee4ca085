/*
 * Mutable carrier for a MyServer[] used as an out or inout argument. _read, _write and _type
 * delegate to serfsHelper, so the references travel as a counted sequence and a read replaces
 * value with a new array.
 */
package org.syrimex.demo.arrays.MyServerPackage;

public final class serfsHolder implements org.omg.CORBA.portable.Streamable
{
  public org.syrimex.demo.arrays.MyServer[] value = null;

  public serfsHolder ()
  {
  }

  public serfsHolder (org.syrimex.demo.arrays.MyServer[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = org.syrimex.demo.arrays.MyServerPackage.serfsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.syrimex.demo.arrays.MyServerPackage.serfsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.syrimex.demo.arrays.MyServerPackage.serfsHelper.type ();
  }

}
