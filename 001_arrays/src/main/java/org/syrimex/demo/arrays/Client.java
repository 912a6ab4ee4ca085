/*
 * Runs a client that reads the server's stringified reference from the file named by the first
 * argument and narrows it to MyServer. It then makes one call to each operation with sample
 * arrays, sequences and a 7-by-3 short matrix, printing what the two write operations return. The
 * ORB is destroyed at the end whether or not the server was told to shut down.
 */
package org.syrimex.demo.arrays;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.syrimex.demo.arrays.MyServerPackage.arrayContainer;

/**
 * Calls every MyServer operation once with sample values. Arguments: the file holding the server's
 * IOR, then "shutdown" to stop the server at the end.
 */
public class Client
{
	public static void main(String[] args) throws Exception
	{
		Properties props = new Properties();
		props.setProperty("com.sun.CORBA.ORBServerHost", System.getProperty("com.sun.CORBA.ORBServerHost", "127.0.0.1"));
		ORB orb = ORB.init(args, props);
		String ior = new String(Files.readAllBytes(Paths.get(args[0]))).trim();
		MyServer server = MyServerHelper.narrow(orb.string_to_object(ior));

		// The array's length must equal arrayBound, because the test shows that a numbers array of
		// another length fails with MARSHAL.
		int[] numbers = new int[MyServerOperations.arrayBound];
		for (int i = 0; i < numbers.length; i++)
			numbers[i] = i + 1;
		System.out.println("write returned " + Arrays.toString(server.write("numbers", numbers)));
		// Four elements fit the nos sequence, while the test shows that five are refused with
		// MARSHAL.
		System.out.println("write2 returned " + Arrays.toString(server.write2("nos", new int[] {4, 5, 6, 7})));
		server.printLongArray(new long[] {1L, -2L, 10000000000L});
		server.printDoubleArray(new double[] {0.5, -1.25, 3.0});
		// The same reference is passed twice, so the server reports two set entries.
		server._notify(new MyServer[] {server, server});
		server.notify2(new MyServer[] {server});
		short[][] shorty = new short[7][3];
		for (int row = 0; row < 7; row++)
			for (int column = 0; column < 3; column++)
				shorty[row][column] = (short)(row * 3 + column);
		server.notify3(new arrayContainer(shorty));
		// The shutdown call is made only when the second argument is exactly "shutdown".
		if (args.length > 1 && args[1].equals("shutdown"))
			server.shutdown();
		orb.destroy();
	}
}
