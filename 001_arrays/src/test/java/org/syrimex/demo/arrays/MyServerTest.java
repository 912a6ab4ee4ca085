/*
 * Starts Server.main on a background thread, waits for its IOR file, and then calls the server
 * through its own client ORB. Each test asserts on return values or polls the captured standard
 * output for the server's printed line. A single server is shared by the whole class. Only the
 * shutdown test starts a second server, so that stopping it leaves the shared one running.
 */
package org.syrimex.demo.arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.syrimex.demo.arrays.MyServerPackage.DrefHelper;
import org.syrimex.demo.arrays.MyServerPackage.LrefHelper;
import org.syrimex.demo.arrays.MyServerPackage.arrayContainer;
import org.syrimex.demo.arrays.MyServerPackage.arrayContainerHelper;
import org.syrimex.demo.arrays.MyServerPackage.nosHelper;
import org.syrimex.demo.arrays.MyServerPackage.numbersHelper;
import org.syrimex.demo.arrays.MyServerPackage.serfsHelper;
import org.syrimex.demo.arrays.MyServerPackage.serversHelper;
import org.syrimex.demo.arrays.MyServerPackage.stringsHelper;

/**
 * Runs the real Server and calls it through a second ORB, so every request goes through
 * _MyServerStub, the helpers and MyServerPOA._invoke.
 */
public class MyServerTest
{
	/**
	 * Collects everything printed by every test and by both servers, so checks look for
	 * substrings, not whole output.
	 */
	private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private static PrintStream console;
	private static ORB orb;
	private static MyServer server;
	private static Thread started;

	@BeforeClass
	public static void start() throws Exception
	{
		console = System.out;
		// Autoflush makes each println visible to awaitPrinted straight away.
		System.setOut(new PrintStream(printed, true));
		// This client ORB is separate from the one Server.main creates on its own thread.
		orb = ORB.init(new String[0], null);
		server = startServer();
	}

	@AfterClass
	public static void stop()
	{
		// Only the shared server is stopped here, because the second one stops itself in its own
		// test.
		server.shutdown();
		orb.destroy();
		System.setOut(console);
	}

	private static MyServer startServer() throws Exception
	{
		File ior = File.createTempFile("myserver", ".ior");
		// The temporary file is deleted so that its reappearing with content signals that the
		// server has written its IOR.
		ior.delete();
		// started records the server thread so that the shutdown test can join on it.
		started = new Thread(() -> run(ior));
		started.start();
		// The loop waits at most 100 × 100 ms, that is 10 seconds, for the IOR file.
		for (int i = 0; i < 100 && !(ior.exists() && ior.length() > 0); i++)
			Thread.sleep(100);
		String text = new String(Files.readAllBytes(ior.toPath())).trim();
		ior.delete();
		return MyServerHelper.narrow(orb.string_to_object(text));
	}

	private static void run(File ior)
	{
		try
		{
			Server.main(new String[] {ior.getPath()});
		}
		catch (Exception e)
		{
			// The exception is wrapped because a Runnable cannot throw checked exceptions.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Polls for up to 10 seconds and fails with the whole captured output if the expected text
	 * never shows up.
	 */
	private static void awaitPrinted(String expected) throws InterruptedException
	{
		for (int i = 0; i < 100; i++)
		{
			if (printed.toString().contains(expected))
				return;
			Thread.sleep(100);
		}
		fail("the server did not print: " + expected + "\nit printed:\n" + printed);
	}

	@Test
	public void writeReturnsTheNumbersItReceived() throws Exception
	{
		assertArrayEquals(new int[] {7, 8, 9}, server.write("first", new int[] {7, 8, 9}));
		awaitPrinted("write: first [7, 8, 9]");
	}

	@Test
	public void write2ReturnsTheBoundedSequenceItReceived() throws Exception
	{
		assertArrayEquals(new int[] {1, 2}, server.write2("second", new int[] {1, 2}));
		awaitPrinted("write2: second [1, 2]");
	}

	@Test
	public void printLongArrayPrintsTheLongs() throws Exception
	{
		server.printLongArray(new long[] {10000000000L, -3L});
		awaitPrinted("printLongArray: [10000000000, -3]");
	}

	@Test
	public void printDoubleArrayPrintsTheDoubles() throws Exception
	{
		server.printDoubleArray(new double[] {2.5, -0.125});
		awaitPrinted("printDoubleArray: [2.5, -0.125]");
	}

	@Test
	public void notifyTellsSetFromNilReferences() throws Exception
	{
		// A null array element travels as a nil reference, which the server prints as nil.
		server._notify(new MyServer[] {server, null});
		awaitPrinted("notify: 2 references, [0] set, [1] nil");
	}

	@Test
	public void notify2CarriesAnySequenceLength() throws Exception
	{
		server.notify2(new MyServer[] {null, server, server});
		awaitPrinted("notify2: 3 references, [0] nil, [1] set, [2] set");
	}

	@Test
	public void notify3CarriesSevenRowsOfThreeShorts() throws Exception
	{
		short[][] shorty = new short[7][3];
		shorty[0] = new short[] {-1, 0, 1};
		// These values are the extremes of short, which checks that the values survive marshalling
		// unchanged.
		shorty[6] = new short[] {32767, -32768, 6};
		server.notify3(new arrayContainer(shorty));
		awaitPrinted("notify3: [-1, 0, 1] [0, 0, 0] [0, 0, 0] [0, 0, 0] [0, 0, 0] [0, 0, 0] [32767, -32768, 6]");
	}

	@Test
	public void shutdownRepliesThenEndsTheServer() throws Exception
	{
		// A second server is started so that shutting it down leaves the shared one running for
		// the other tests.
		MyServer second = startServer();
		Thread mainOfSecond = started;
		second.shutdown();
		// Server.main returns only after orb.run ends, so the thread dying shows that the shutdown
		// worked.
		mainOfSecond.join(10000);
		assertFalse(mainOfSecond.isAlive());
	}

	@Test
	public void theHelpersRefuseArraysOutsideTheirBoundsAndTheServerGoesOn()
	{
		try
		{
			// A two-element array does not match the fixed numbers length, so MARSHAL is expected.
			server.write("short", new int[] {1, 2});
			fail("a numbers array of 2 was sent");
		}
		catch (MARSHAL expected)
		{
		}
		try
		{
			server.write2("long", new int[] {1, 2, 3, 4, 5});
			fail("a nos sequence of 5 was sent");
		}
		catch (MARSHAL expected)
		{
		}
		// A correct call afterwards shows that the refused requests did not break the server or
		// the connection.
		assertArrayEquals(new int[] {4, 5, 6}, server.write("after", new int[] {4, 5, 6}));
	}

	@Test
	public void theHelpersGiveBackThroughAnAnyWhatWasPutIn()
	{
		// Each helper's insert and extract is tried through an Any locally, without any request.
		Any any = orb.create_any();
		numbersHelper.insert(any, new int[] {4, -5, 6});
		assertArrayEquals(new int[] {4, -5, 6}, numbersHelper.extract(any));
		nosHelper.insert(any, new int[] {1, 2});
		assertArrayEquals(new int[] {1, 2}, nosHelper.extract(any));
		LrefHelper.insert(any, new long[] {10000000000L, -3L});
		assertArrayEquals(new long[] {10000000000L, -3L}, LrefHelper.extract(any));
		DrefHelper.insert(any, new double[] {2.5, -0.125});
		// A delta of 0 demands that the doubles come back exactly equal.
		assertArrayEquals(new double[] {2.5, -0.125}, DrefHelper.extract(any), 0);
		stringsHelper.insert(any, new String[] {"first", ""});
		assertArrayEquals(new String[] {"first", ""}, stringsHelper.extract(any));
		// Arrays of nulls check that nil references round-trip.
		serversHelper.insert(any, new MyServer[2]);
		assertArrayEquals(new MyServer[2], serversHelper.extract(any));
		serfsHelper.insert(any, new MyServer[3]);
		assertArrayEquals(new MyServer[3], serfsHelper.extract(any));
		short[][] shorty = new short[7][3];
		shorty[6] = new short[] {32767, -32768, 6};
		arrayContainerHelper.insert(any, new arrayContainer(shorty));
		assertArrayEquals(shorty, arrayContainerHelper.extract(any).shorty);
	}
}
