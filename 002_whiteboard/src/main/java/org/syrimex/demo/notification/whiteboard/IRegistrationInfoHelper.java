/*
 * Marshals IRegistrationInfo to and from CORBA streams and Anys and describes it with a struct
 * TypeCode. write and read move the four fields in one fixed order: a 32-bit long followed by
 * three object references. insert and extract reuse write and read through a stream owned by the
 * Any. type() is built lazily and shared by the Any path and the holder class.
 */
package org.syrimex.demo.notification.whiteboard;

import java.io.IOException;

abstract public class IRegistrationInfoHelper
{
  /**
   * volatile so that the double-checked locking in type() hands other threads a fully built
   * TypeCode.
   */
  private static volatile org.omg.CORBA.TypeCode _type;

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) 
    {
      synchronized (org.syrimex.demo.notification.whiteboard.IRegistrationInfoHelper.class)
      {
        // Member order must match read() and write(). The first member aliases tk_long,
        // which matches read_long and write_long.
        if (_type == null)
          _type = org.omg.CORBA.ORB.init().create_struct_tc(org.syrimex.demo.notification.whiteboard.IRegistrationInfoHelper.id(), "IRegistrationInfo", new org.omg.CORBA.StructMember[]{
            new org.omg.CORBA.StructMember(
                "workgroup_identifier",
                org.omg.CORBA.ORB.init().create_alias_tc(org.syrimex.demo.notification.whiteboard.WorkgroupIdentifierHelper.id(),"WorkgroupIdentifier",org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)),
                null),
            new org.omg.CORBA.StructMember(
                "consumer_admin",
                org.omg.CORBA.ORB.init().create_interface_tc("IDL:omg.org/CosNotifyChannelAdmin/ConsumerAdmin:1.0", "ConsumerAdmin"),
                null),
            new org.omg.CORBA.StructMember(
                "supplier_admin",
                org.omg.CORBA.ORB.init().create_interface_tc("IDL:omg.org/CosNotifyChannelAdmin/SupplierAdmin:1.0", "SupplierAdmin"),
                null),
            new org.omg.CORBA.StructMember(
                "filter_factory",
                org.omg.CORBA.ORB.init().create_interface_tc("IDL:omg.org/CosNotifyFilter/FilterFactory:1.0", "FilterFactory"),
                null)
          });
      }
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, IRegistrationInfo that)
  {
    // Labels the Any with this struct's TypeCode, marshals the fields into a stream of the Any,
    // and the Any then reads them in as its value.
    a.type (type ());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static IRegistrationInfo extract (org.omg.CORBA.Any a)
  {
    // Reads from a fresh stream over the Any's value and closes it on every path.
    org.omg.CORBA.portable.InputStream in = a.create_input_stream ();
    IRegistrationInfo value;
    try
    {
      value = read (in);
    }
    catch (Throwable e)
    {
      // On a read failure the stream is closed first and the original Throwable is rethrown.
      // Because read declares no checked exceptions, this rethrow compiles without a throws
      // clause. An IOException from close replaces the original failure.
      try
      {
        in.close ();
      }
      catch (IOException e1)
      {
        throw new RuntimeException ("Unexpected exception " + e1.toString ());
      }
      throw e;
    }
    try
    {
      in.close ();
      return value;
    }
    catch (IOException e)
    {
      throw new RuntimeException ("Unexpected exception " + e.toString ());
    }
  }

  public static String id ()
  {
    return "IDL:org/syrimex/demo/notification/whiteboard/IRegistrationInfo:1.0";
  }

  /**
   * Fields are read in declaration order; a workgroup_identifier of 7, for example, comes off the
   * stream as a 4-byte CORBA long.
   */
  public static IRegistrationInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    IRegistrationInfo value = new IRegistrationInfo ();
    value.workgroup_identifier = istream.read_long ();
    value.consumer_admin = org.omg.CosNotifyChannelAdmin.ConsumerAdminHelper.read (istream);
    value.supplier_admin = org.omg.CosNotifyChannelAdmin.SupplierAdminHelper.read (istream);
    value.filter_factory = org.omg.CosNotifyFilter.FilterFactoryHelper.read (istream);
    return value;
  }

  /**
   * Must mirror read exactly, and value must not be null.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, IRegistrationInfo value)
  {
    ostream.write_long (value.workgroup_identifier);
    org.omg.CosNotifyChannelAdmin.ConsumerAdminHelper.write (ostream, value.consumer_admin);
    org.omg.CosNotifyChannelAdmin.SupplierAdminHelper.write (ostream, value.supplier_admin);
    org.omg.CosNotifyFilter.FilterFactoryHelper.write (ostream, value.filter_factory);
  }

}
