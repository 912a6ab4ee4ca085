/*
 * Stand-in for the CORBA Notification Service: a consumer admin, which makes structured push proxy
 * suppliers. An event reaches a proxy when the admin's filters and the proxy's pass it (AND_OP), or
 * either of them (OR_OP).
 */
package org.syrimex.stubs.notification;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.omg.CORBA.IntHolder;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.ClientType;
import org.omg.CosNotifyChannelAdmin.ConsumerAdminPOA;
import org.omg.CosNotifyChannelAdmin.InterFilterGroupOperator;
import org.omg.CosNotifyChannelAdmin.ProxySupplier;
import org.omg.CosNotifyChannelAdmin.ProxySupplierHelper;
import org.omg.CosNotifyFilter.Filter;
import org.omg.PortableServer.POA;

/**
 * Holds one admin's filters and proxies; deliver pushes an event to each proxy that the admin's
 * operator lets through.
 */
class ConsumerAdminImpl extends ConsumerAdminPOA
{
	private final POA poa;
	private final EventChannelImpl channel;
	private final int id;
	private final InterFilterGroupOperator op;
	private final FilterList filters = new FilterList();
	final List<ProxyPushSupplierImpl> proxies = new CopyOnWriteArrayList<>();

	ConsumerAdminImpl(POA poa, EventChannelImpl channel, int id, InterFilterGroupOperator op)
	{
		this.poa = poa;
		this.channel = channel;
		this.id = id;
		this.op = op;
	}

	public int add_filter(Filter new_filter)
	{
		return filters.add(new_filter);
	}

	public ProxySupplier obtain_notification_push_supplier(ClientType ctype, IntHolder proxy_id)
	{
		// Unlike the Notification Service, which also makes ANY_EVENT and SEQUENCE_EVENT push
		// suppliers, this stub throws for them.
		if (ctype != ClientType.STRUCTURED_EVENT)
			throw new org.omg.CORBA.NO_IMPLEMENT("only STRUCTURED_EVENT proxies");
		ProxyPushSupplierImpl proxy = new ProxyPushSupplierImpl(poa, this);
		proxies.add(proxy);
		proxy_id.value = proxies.size();
		return ProxySupplierHelper.narrow(NotificationService.activate(poa, proxy));
	}

	public void destroy()
	{
		channel.consumerAdmins.remove(id);
		for (ProxyPushSupplierImpl proxy : proxies)
			proxy.disconnect_structured_push_supplier();
		NotificationService.deactivate(poa, this);
	}

	void deliver(StructuredEvent event)
	{
		boolean admin = filters.passes(event);
		boolean both = op == InterFilterGroupOperator.AND_OP;
		for (ProxyPushSupplierImpl proxy : proxies)
			if (both ? admin && proxy.filters.passes(event) : admin || proxy.filters.passes(event))
				proxy.push(event);
	}
}
