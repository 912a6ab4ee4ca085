/*
 * Stand-in for the CORBA Notification Service: a structured push proxy consumer, through which a
 * supplier pushes events into the channel.
 */
package org.syrimex.stubs.notification;

import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushConsumerPOA;
import org.omg.CosNotifyComm.StructuredPushSupplier;
import org.omg.PortableServer.POA;

class ProxyPushConsumerImpl extends StructuredProxyPushConsumerPOA
{
	private final POA poa;
	private final SupplierAdminImpl admin;
	private final EventChannelImpl channel;

	ProxyPushConsumerImpl(POA poa, SupplierAdminImpl admin, EventChannelImpl channel)
	{
		this.poa = poa;
		this.admin = admin;
		this.channel = channel;
	}

	/**
	 * Nothing here calls back to the supplier, so its reference, nil or not, is not kept.
	 */
	public void connect_structured_push_supplier(StructuredPushSupplier push_supplier)
	{
	}

	public void push_structured_event(StructuredEvent notification)
	{
		channel.deliver(notification);
	}

	public synchronized void disconnect_structured_push_consumer()
	{
		if (admin.proxies.remove(this))
			NotificationService.deactivate(poa, this);
	}
}
