/*
 * Stand-in for the CORBA Notification Service: a small working server with only what the
 * whiteboard uses. main writes the IOR of its EventChannelFactory to the file named by its argument.
 */
package org.syrimex.stubs.notification;

import java.io.PrintWriter;
import java.util.Properties;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CosNotification.Property;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.EventChannelFactoryPOA;
import org.omg.CosNotifyChannelAdmin.EventChannelHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

public class NotificationService extends EventChannelFactoryPOA
{
	private final POA poa;
	private int channels;

	public NotificationService(POA poa)
	{
		this.poa = poa;
	}

	/**
	 * initial_qos and initial_admin are ignored and never raise UnsupportedQoS or
	 * UnsupportedAdmin, unlike the Notification Service, which applies them to the new channel.
	 */
	public synchronized EventChannel create_channel(Property[] initial_qos, Property[] initial_admin, IntHolder id)
	{
		id.value = ++channels;
		return EventChannelHelper.narrow(activate(poa, new EventChannelImpl(poa)));
	}

	static org.omg.CORBA.Object activate(POA poa, Servant servant)
	{
		try
		{
			return poa.servant_to_reference(servant);
		}
		catch (org.omg.CORBA.UserException e)
		{
			throw new org.omg.CORBA.INTERNAL(e.toString());
		}
	}

	static void deactivate(POA poa, Servant servant)
	{
		try
		{
			poa.deactivate_object(poa.servant_to_id(servant));
		}
		catch (org.omg.CORBA.UserException e)
		{
			throw new org.omg.CORBA.INTERNAL(e.toString());
		}
	}

	public static void main(String[] args) throws Exception
	{
		Properties props = new Properties();
		props.setProperty("com.sun.CORBA.ORBServerHost", System.getProperty("com.sun.CORBA.ORBServerHost", "127.0.0.1"));
		ORB orb = ORB.init(args, props);
		POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		poa.the_POAManager().activate();
		org.omg.CORBA.Object factory = activate(poa, new NotificationService(poa));
		try (PrintWriter ior = new PrintWriter(args[0]))
		{
			ior.println(orb.object_to_string(factory));
		}
		System.out.println("Notification Service stand-in ready, IOR in " + args[0]);
		orb.run();
	}
}
