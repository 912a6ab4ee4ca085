/*
 * Holds the servant behind MyServer, which prints each request to standard output. write and
 * write2 also hand their array back as the reply. main sets up the ORB and RootPOA, activates the
 * servant, and writes its IOR to a file, which is how Client and MyServerTest find it. orb.run()
 * then blocks until shutdown ends the ORB from a separate thread.
 */
package org.syrimex.demo.arrays;

import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.syrimex.demo.arrays.MyServerPackage.arrayContainer;

/**
 * The MyServer servant: prints what every operation receives. main activates it under the RootPOA,
 * writes its IOR to the file named by the first argument and serves until shutdown.
 */
public class Server extends MyServerPOA
{
	/**
	 * The ORB is kept only so that shutdown can stop it.
	 */
	private final ORB orb;

	public Server(ORB orb)
	{
		this.orb = orb;
	}

	public int[] write(String value, int[] longArray)
	{
		System.out.println("write: " + value + " " + Arrays.toString(longArray));
		// The same array is returned, so the caller gets back exactly the values it sent.
		return longArray;
	}

	public int[] write2(String value, int[] longArray)
	{
		System.out.println("write2: " + value + " " + Arrays.toString(longArray));
		return longArray;
	}

	public void printLongArray(long[] refs)
	{
		System.out.println("printLongArray: " + Arrays.toString(refs));
	}

	public void printDoubleArray(double[] refs)
	{
		System.out.println("printDoubleArray: " + Arrays.toString(refs));
	}

	public void _notify(MyServer[] svs)
	{
		printReferences("notify", svs);
	}

	public void notify2(MyServer[] svs)
	{
		printReferences("notify2", svs);
	}

	private static void printReferences(String operation, MyServer[] svs)
	{
		// For example, the references {server, null} give "notify: 2 references, [0] set, [1]
		// nil".
		StringBuilder line = new StringBuilder(operation + ": " + svs.length + " references");
		for (int i = 0; i < svs.length; i++)
			line.append(", [" + i + "] " + (svs[i] == null ? "nil" : "set"));
		System.out.println(line);
	}

	public void notify3(arrayContainer ac)
	{
		StringBuilder rows = new StringBuilder("notify3:");
		for (short[] row : ac.shorty)
			rows.append(" " + Arrays.toString(row));
		System.out.println(rows);
	}

	/**
	 * Shuts the ORB down from another thread, which waits until this request's reply has gone.
	 */
	public void shutdown()
	{
		System.out.println("shutdown");
		new Thread(() -> orb.shutdown(true)).start();
	}

	public static void main(String[] args) throws Exception
	{
		Properties props = new Properties();
		props.setProperty("com.sun.CORBA.ORBServerHost", System.getProperty("com.sun.CORBA.ORBServerHost", "127.0.0.1"));
		ORB orb = ORB.init(args, props);
		POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		// The POA manager must be active, or requests to the servant would not be dispatched.
		poa.the_POAManager().activate();
		// servant_to_reference activates the servant implicitly under the RootPOA.
		org.omg.CORBA.Object server = poa.servant_to_reference(new Server(orb));
		try (PrintWriter ior = new PrintWriter(args[0]))
		{
			// The writer is closed before the ready message, so the file holds the whole IOR
			// before anyone polls it.
			ior.println(orb.object_to_string(server));
		}
		System.out.println("MyServer ready, IOR in " + args[0]);
		// run blocks here until the ORB is shut down, and only then does main return.
		orb.run();
	}
}
