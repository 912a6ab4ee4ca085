/*
 * Mutable carrier for a MyServer[] used as an out or inout argument. _read, _write and _type
 * delegate to serversHelper, so value travels as exactly 2 references and a read replaces it with
 * a new 2-element array.
 */
package org.syrimex.demo.arrays.MyServerPackage;

public final class serversHolder implements org.omg.CORBA.portable.Streamable
{
  public org.syrimex.demo.arrays.MyServer[] value = null;

  public serversHolder ()
  {
  }

  public serversHolder (org.syrimex.demo.arrays.MyServer[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = org.syrimex.demo.arrays.MyServerPackage.serversHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.syrimex.demo.arrays.MyServerPackage.serversHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.syrimex.demo.arrays.MyServerPackage.serversHelper.type ();
  }

}
