/*
 * Stand-in for the CORBA Notification Service: an event channel. Each event pushed into it goes to
 * every consumer admin, which hands it to those of its proxies whose filters pass it.
 */
package org.syrimex.stubs.notification;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.omg.CORBA.IntHolder;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.AdminNotFound;
import org.omg.CosNotifyChannelAdmin.ConsumerAdmin;
import org.omg.CosNotifyChannelAdmin.ConsumerAdminHelper;
import org.omg.CosNotifyChannelAdmin.EventChannelPOA;
import org.omg.CosNotifyChannelAdmin.InterFilterGroupOperator;
import org.omg.CosNotifyChannelAdmin.SupplierAdmin;
import org.omg.CosNotifyChannelAdmin.SupplierAdminHelper;
import org.omg.CosNotifyFilter.FilterFactory;
import org.omg.CosNotifyFilter.FilterFactoryHelper;
import org.omg.PortableServer.POA;

class EventChannelImpl extends EventChannelPOA
{
	private final POA poa;
	private final FilterFactory filterFactory;
	private final AtomicInteger admins = new AtomicInteger();
	final Map<Integer, ConsumerAdminImpl> consumerAdmins = new ConcurrentHashMap<>();
	final Map<Integer, SupplierAdminImpl> supplierAdmins = new ConcurrentHashMap<>();

	EventChannelImpl(POA poa)
	{
		this.poa = poa;
		filterFactory = FilterFactoryHelper.narrow(NotificationService.activate(poa, new FilterFactoryImpl(poa)));
	}

	public FilterFactory default_filter_factory()
	{
		return filterFactory;
	}

	public ConsumerAdmin new_for_consumers(InterFilterGroupOperator op, IntHolder id)
	{
		id.value = admins.incrementAndGet();
		ConsumerAdminImpl admin = new ConsumerAdminImpl(poa, this, id.value, op);
		consumerAdmins.put(id.value, admin);
		return ConsumerAdminHelper.narrow(NotificationService.activate(poa, admin));
	}

	public SupplierAdmin new_for_suppliers(InterFilterGroupOperator op, IntHolder id)
	{
		id.value = admins.incrementAndGet();
		// The op argument is dropped, so a supplier admin here has no inter-filter-group operator.
		// In the Notification Service, each admin keeps the one it was created with.
		SupplierAdminImpl admin = new SupplierAdminImpl(poa, this, id.value);
		supplierAdmins.put(id.value, admin);
		return SupplierAdminHelper.narrow(NotificationService.activate(poa, admin));
	}

	public ConsumerAdmin get_consumeradmin(int id) throws AdminNotFound
	{
		ConsumerAdminImpl admin = consumerAdmins.get(id);
		if (admin == null)
			throw new AdminNotFound();
		return ConsumerAdminHelper.narrow(NotificationService.activate(poa, admin));
	}

	public SupplierAdmin get_supplieradmin(int id) throws AdminNotFound
	{
		SupplierAdminImpl admin = supplierAdmins.get(id);
		if (admin == null)
			throw new AdminNotFound();
		return SupplierAdminHelper.narrow(NotificationService.activate(poa, admin));
	}

	void deliver(StructuredEvent event)
	{
		for (ConsumerAdminImpl admin : consumerAdmins.values())
			admin.deliver(event);
	}
}
