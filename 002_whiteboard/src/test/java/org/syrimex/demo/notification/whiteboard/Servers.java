package org.syrimex.demo.notification.whiteboard;

import java.io.File;
import java.nio.file.Files;

import org.syrimex.stubs.notification.NotificationService;

/**
 * Starts the Notification Service stand-in and the whiteboard server in this JVM, each from its
 * main with its own ORB, as the README starts them.
 */
final class Servers
{
	interface Main
	{
		void main(String[] args) throws Exception;
	}

	/**
	 * Returns the IOR of the whiteboard server's factory.
	 */
	static String start() throws Exception
	{
		File folder = Files.createTempDirectory("whiteboard").toFile();
		String notification = new File(folder, "notification.ior").getPath();
		String factory = new File(folder, "factory.ior").getPath();
		run(NotificationService::main, notification);
		return run(Server::main, notification, factory);
	}

	/**
	 * Runs main in a thread of its own and waits until the file of its last argument holds an IOR.
	 */
	private static String run(Main main, String... args) throws Exception
	{
		Thread thread = new Thread(() -> {
			try
			{
				main.main(args);
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
		});
		thread.setDaemon(true);
		thread.start();
		File ior = new File(args[args.length - 1]);
		for (int i = 0; i < 100 && !(ior.length() > 0); i++)
			Thread.sleep(100);
		return new String(Files.readAllBytes(ior.toPath())).trim();
	}
}
