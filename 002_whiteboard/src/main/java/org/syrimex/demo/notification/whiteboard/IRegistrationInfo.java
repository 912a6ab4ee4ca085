/*
 * Plain value struct returned by join. It carries the workgroup number plus the notification
 * channel's consumer admin, supplier admin and filter factory references. IRegistrationInfoHelper
 * marshals its fields in declaration order.
 */
package org.syrimex.demo.notification.whiteboard;

import org.omg.CORBA.portable.IDLEntity;

public final class IRegistrationInfo implements IDLEntity {
    private static final long serialVersionUID = 1L;
	
    public int workgroup_identifier;
  public org.omg.CosNotifyChannelAdmin.ConsumerAdmin consumer_admin;
  public org.omg.CosNotifyChannelAdmin.SupplierAdmin supplier_admin;
  public org.omg.CosNotifyFilter.FilterFactory filter_factory;

  /**
   * Leaves the identifier at 0 and all three references null.
   */
  public IRegistrationInfo ()
  {
  } // ctor

  public IRegistrationInfo (int _workgroup_identifier, org.omg.CosNotifyChannelAdmin.ConsumerAdmin _consumer_admin, org.omg.CosNotifyChannelAdmin.SupplierAdmin _supplier_admin, org.omg.CosNotifyFilter.FilterFactory _filter_factory)
  {
    workgroup_identifier = _workgroup_identifier;
    consumer_admin = _consumer_admin;
    supplier_admin = _supplier_admin;
    filter_factory = _filter_factory;
  } // ctor

} // class IRegistrationInfo
