/*
 * Mutable carrier for an arrayContainer used as an out or inout argument. _read replaces value
 * with a new struct built by arrayContainerHelper.read, _write sends value through
 * arrayContainerHelper.write, and _type returns the struct TypeCode.
 */
package org.syrimex.demo.arrays.MyServerPackage;

public final class arrayContainerHolder implements org.omg.CORBA.portable.Streamable
{
  public org.syrimex.demo.arrays.MyServerPackage.arrayContainer value = null;

  public arrayContainerHolder ()
  {
  }

  public arrayContainerHolder (org.syrimex.demo.arrays.MyServerPackage.arrayContainer initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = org.syrimex.demo.arrays.MyServerPackage.arrayContainerHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.syrimex.demo.arrays.MyServerPackage.arrayContainerHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.syrimex.demo.arrays.MyServerPackage.arrayContainerHelper.type ();
  }

}
