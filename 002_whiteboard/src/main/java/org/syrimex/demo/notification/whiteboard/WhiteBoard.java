package org.syrimex.demo.notification.whiteboard;

import java.util.HashMap;
import java.util.Map;

import org.omg.CORBA.IntHolder;
import org.omg.CosNotifyChannelAdmin.AdminNotFound;
import org.omg.CosNotifyChannelAdmin.ConsumerAdmin;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.InterFilterGroupOperator;
import org.omg.CosNotifyChannelAdmin.SupplierAdmin;

/**
 * One whiteboard on its own channel: each member that joins gets a new workgroup identifier and a
 * consumer and a supplier admin of that channel, which leave destroys.
 */
public class WhiteBoard implements IWhiteBoardOperations
{
	private final EventChannel channel;
	private final Map<Integer, LocalRegistrationInfo> members = new HashMap<>();
	private int lastIdentifier;

	public WhiteBoard(EventChannel channel)
	{
		this.channel = channel;
	}

	public synchronized IRegistrationInfo join(IWorkgroup workgroup_name)
	{
		LocalRegistrationInfo local = new LocalRegistrationInfo();
		IntHolder id = new IntHolder();
		ConsumerAdmin consumerAdmin = channel.new_for_consumers(InterFilterGroupOperator.AND_OP, id);
		local.consumerAdmin_ = id.value;
		SupplierAdmin supplierAdmin = channel.new_for_suppliers(InterFilterGroupOperator.AND_OP, id);
		local.supplierAdmin_ = id.value;
		members.put(++lastIdentifier, local);
		return new IRegistrationInfo(lastIdentifier, consumerAdmin, supplierAdmin, channel.default_filter_factory());
	}

	/**
	 * False for an identifier that is not a member, or whose admins are no longer on the channel.
	 */
	public synchronized boolean leave(int workgroup_identifier)
	{
		LocalRegistrationInfo local = members.remove(workgroup_identifier);
		if (local == null)
			return false;
		try
		{
			channel.get_consumeradmin(local.consumerAdmin_).destroy();
			channel.get_supplieradmin(local.supplierAdmin_).destroy();
			return true;
		}
		catch (AdminNotFound e)
		{
			return false;
		}
	}
}
