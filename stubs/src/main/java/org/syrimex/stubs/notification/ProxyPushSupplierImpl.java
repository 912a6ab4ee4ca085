/*
 * Stand-in for the CORBA Notification Service: a structured push proxy supplier. It pushes the
 * events that reach it to its connected consumer, in order, from a thread of its own, so that a
 * slow or lost consumer holds up no supplier.
 */
package org.syrimex.stubs.notification;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplierPOA;
import org.omg.CosNotifyComm.StructuredPushConsumer;
import org.omg.CosNotifyFilter.Filter;
import org.omg.PortableServer.POA;

class ProxyPushSupplierImpl extends StructuredProxyPushSupplierPOA
{
	private final POA poa;
	private final ConsumerAdminImpl admin;
	final FilterList filters = new FilterList();
	private final ExecutorService pusher = Executors.newSingleThreadExecutor(task -> {
		Thread thread = new Thread(task, "push to consumer");
		thread.setDaemon(true);
		return thread;
	});
	private StructuredPushConsumer consumer;

	ProxyPushSupplierImpl(POA poa, ConsumerAdminImpl admin)
	{
		this.poa = poa;
		this.admin = admin;
	}

	public int add_filter(Filter new_filter)
	{
		return filters.add(new_filter);
	}

	public synchronized void connect_structured_push_consumer(StructuredPushConsumer push_consumer)
	{
		consumer = push_consumer;
	}

	synchronized void push(StructuredEvent event)
	{
		StructuredPushConsumer target = consumer;
		if (target == null)
			return;
		pusher.execute(() -> {
			try
			{
				target.push_structured_event(event);
			}
			catch (org.omg.CORBA.SystemException lost)
			{
				disconnect_structured_push_supplier();
			}
		});
	}

	public synchronized void disconnect_structured_push_supplier()
	{
		if (!admin.proxies.remove(this))
			return;
		consumer = null;
		pusher.shutdown();
		NotificationService.deactivate(poa, this);
	}
}
