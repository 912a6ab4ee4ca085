package org.syrimex.demo.notification.whiteboard;

import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CosNotifyChannelAdmin.EventChannelFactory;
import org.omg.CosNotifyChannelAdmin.EventChannelFactoryHelper;
import org.omg.PortableServer.POAHelper;

/**
 * The whiteboard server. Arguments: the file holding the Notification Service's IOR, and the file
 * to write the factory's IOR into.
 */
public class Server
{
	public static void main(String[] args) throws Exception
	{
		Properties props = new Properties();
		props.setProperty("com.sun.CORBA.ORBServerHost", System.getProperty("com.sun.CORBA.ORBServerHost", "127.0.0.1"));
		ORB orb = ORB.init(args, props);
		POAHelper.narrow(orb.resolve_initial_references("RootPOA")).the_POAManager().activate();
		String notification = new String(Files.readAllBytes(Paths.get(args[0]))).trim();
		EventChannelFactory channels = EventChannelFactoryHelper.narrow(orb.string_to_object(notification));
		IFactory factory = new IFactoryPOATie(new Factory(orb, channels))._this(orb);
		try (PrintWriter ior = new PrintWriter(args[1]))
		{
			ior.println(orb.object_to_string(factory));
		}
		System.out.println("Whiteboard server ready, IOR in " + args[1]);
		orb.run();
	}
}
