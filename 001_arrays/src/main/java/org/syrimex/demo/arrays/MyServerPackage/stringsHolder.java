/*
 * Mutable carrier for a String[] used as an out or inout argument. _read, _write and _type
 * delegate to stringsHelper, so value travels as a counted sequence of strings.
 */
package org.syrimex.demo.arrays.MyServerPackage;

public final class stringsHolder implements org.omg.CORBA.portable.Streamable
{
  public String[] value = null;

  public stringsHolder ()
  {
  }

  public stringsHolder (String[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = org.syrimex.demo.arrays.MyServerPackage.stringsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.syrimex.demo.arrays.MyServerPackage.stringsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.syrimex.demo.arrays.MyServerPackage.stringsHelper.type ();
  }

}
