/*
 * Stand-in for the CORBA Notification Service: a supplier admin, which makes structured push proxy
 * consumers that push into its channel.
 */
package org.syrimex.stubs.notification;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.omg.CORBA.IntHolder;
import org.omg.CosNotifyChannelAdmin.ClientType;
import org.omg.CosNotifyChannelAdmin.ProxyConsumer;
import org.omg.CosNotifyChannelAdmin.ProxyConsumerHelper;
import org.omg.CosNotifyChannelAdmin.SupplierAdminPOA;
import org.omg.PortableServer.POA;

class SupplierAdminImpl extends SupplierAdminPOA
{
	private final POA poa;
	private final EventChannelImpl channel;
	private final int id;
	final List<ProxyPushConsumerImpl> proxies = new CopyOnWriteArrayList<>();

	SupplierAdminImpl(POA poa, EventChannelImpl channel, int id)
	{
		this.poa = poa;
		this.channel = channel;
		this.id = id;
	}

	public ProxyConsumer obtain_notification_push_consumer(ClientType ctype, IntHolder proxy_id)
	{
		// Only structured proxies are made; any other client type raises NO_IMPLEMENT in this
		// stub, unlike the Notification Service, which also offers any-event and sequence push
		// proxies.
		if (ctype != ClientType.STRUCTURED_EVENT)
			throw new org.omg.CORBA.NO_IMPLEMENT("only STRUCTURED_EVENT proxies");
		ProxyPushConsumerImpl proxy = new ProxyPushConsumerImpl(poa, this, channel);
		proxies.add(proxy);
		proxy_id.value = proxies.size();
		return ProxyConsumerHelper.narrow(NotificationService.activate(poa, proxy));
	}

	public void destroy()
	{
		channel.supplierAdmins.remove(id);
		for (ProxyPushConsumerImpl proxy : proxies)
			proxy.disconnect_structured_push_consumer();
		NotificationService.deactivate(poa, this);
	}
}
