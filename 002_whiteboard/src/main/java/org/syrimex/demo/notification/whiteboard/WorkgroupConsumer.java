package org.syrimex.demo.notification.whiteboard;

import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyComm.StructuredPushConsumerPOA;

/**
 * Receives the whiteboard's events: appends the IUpdate of each to the frame's list and asks the
 * frame to repaint, which applies it.
 */
public class WorkgroupConsumer extends StructuredPushConsumerPOA
{
	private final IWorkgroupFrame frame;

	public WorkgroupConsumer(IWorkgroupFrame frame)
	{
		this.frame = frame;
	}

	@SuppressWarnings("unchecked")
	public void push_structured_event(StructuredEvent notification)
	{
		frame.getList().add(IUpdateHelper.extract(notification.remainder_of_body));
		frame.getFrame().repaint();
	}

	public void disconnect_structured_push_consumer()
	{
	}
}
