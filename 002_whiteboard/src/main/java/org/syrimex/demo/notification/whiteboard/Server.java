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
	/**
	 * An ORB that advertises 127.0.0.1 unless the setting names another host, with its RootPOA
	 * active.
	 */
	static ORB init(String[] args) throws Exception
	{
		Properties props = new Properties();
		props.setProperty("com.sun.CORBA.ORBServerHost", System.getProperty("com.sun.CORBA.ORBServerHost", "127.0.0.1"));
		ORB orb = ORB.init(args, props);
		POAHelper.narrow(orb.resolve_initial_references("RootPOA")).the_POAManager().activate();
		return orb;
	}

	/**
	 * The object whose IOR the file holds.
	 */
	static org.omg.CORBA.Object read(ORB orb, String file) throws java.io.IOException
	{
		return orb.string_to_object(new String(Files.readAllBytes(Paths.get(file))).trim());
	}

	public static void main(String[] args) throws Exception
	{
		ORB orb = init(args);
		EventChannelFactory channels = EventChannelFactoryHelper.narrow(read(orb, args[0]));
		IFactory factory = new IFactoryPOATie(new Factory(orb, channels))._this(orb);
		try (PrintWriter ior = new PrintWriter(args[1]))
		{
			ior.println(orb.object_to_string(factory));
		}
		System.out.println("Whiteboard server ready, IOR in " + args[1]);
		orb.run();
	}
}
