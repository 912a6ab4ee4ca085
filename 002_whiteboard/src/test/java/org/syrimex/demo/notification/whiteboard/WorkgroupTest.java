/*
 * Runs whiteboard clients against the servers that Servers starts once, each client with its own
 * ORB. Each test drives the client's AWT window by dispatching mouse, action and window events
 * straight to its components. Results are checked by painting the board into an image. Components
 * are found by position: the board is the frame's first component. The second is a panel holding
 * the colour choice, the brush size choice and the Clear button, in that order.
 */
package org.syrimex.demo.notification.whiteboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;

/**
 * Whiteboard clients, each with its own ORB, through the whiteboard server and the Notification
 * Service stand-in; needs a display (Xvfb will do).
 */
public class WorkgroupTest
{
	private static final int WHITE = Color.white.getRGB();
	private static final int RED = Color.red.getRGB();
	/**
	 * Holds the factory's IOR string, which each client resolves with its own ORB.
	 */
	private static String factory;

	@BeforeClass
	public static void start() throws Exception
	{
		factory = Servers.start();
	}

	private static Workgroup join(String whiteboard) throws Exception
	{
		ORB orb = Server.init(new String[0]);
		return Workgroup.join(orb, IFactoryHelper.narrow(orb.string_to_object(factory)), whiteboard);
	}

	private static Component board(Workgroup workgroup)
	{
		return workgroup.getFrame().getComponent(0);
	}

	private static Component control(Workgroup workgroup, int index)
	{
		return ((Panel)workgroup.getFrame().getComponent(1)).getComponent(index);
	}

	/**
	 * Draws a red line of brush size 5 from (20, 20) to (120, 20), as a mouse drag does.
	 */
	private static void drawRedLine(Workgroup workgroup)
	{
		((Choice)control(workgroup, 0)).select("red");
		((Choice)control(workgroup, 1)).select("5");
		Component board = board(workgroup);
		// A press at (20, 20) followed by a drag to (120, 20) is enough to make one line segment.
		board.dispatchEvent(new MouseEvent(board, MouseEvent.MOUSE_PRESSED, 0, 0, 20, 20, 1, false));
		board.dispatchEvent(new MouseEvent(board, MouseEvent.MOUSE_DRAGGED, 0, 0, 120, 20, 0, false));
	}

	/**
	 * Waits until the board, painted as the window paints it, shows the colour at (70, 20).
	 */
	private static void awaitPixel(Workgroup workgroup, int colour) throws InterruptedException
	{
		// The point (70, 20) lies halfway along the line that drawRedLine draws.
		BufferedImage painted = new BufferedImage(Workgroup.WIDTH, Workgroup.HEIGHT, BufferedImage.TYPE_INT_RGB);
		// Polls for up to about 10 seconds (100 tries, 100 ms apart), because the update arrives
		// asynchronously through the channel.
		for (int i = 0; i < 100; i++)
		{
			board(workgroup).paint(painted.getGraphics());
			if (painted.getRGB(70, 20) == colour)
				return;
			Thread.sleep(100);
		}
		fail("the board shows " + Integer.toHexString(painted.getRGB(70, 20)) + " at (70, 20)");
	}

	@Test
	public void aLineDrawnInOneClientAppearsInTheOtherInItsColourAndNotTwiceInItsOwn() throws Exception
	{
		Workgroup drawing = join("line");
		Workgroup watching = join("line");
		drawRedLine(drawing);
		awaitPixel(watching, RED);
		awaitPixel(drawing, RED);
		// The drawing client must not queue a line update for itself, or its own line would be
		// drawn twice.
		for (Object update : drawing.getList().toArray())
			assertNotEquals(UpdateType.line, ((IUpdate)update).line.discriminator());
	}

	@Test
	public void clearBlanksTheOtherBoard() throws Exception
	{
		Workgroup drawing = join("clear");
		Workgroup clearing = join("clear");
		drawRedLine(drawing);
		awaitPixel(clearing, RED);
		Button clear = (Button)control(clearing, 2);
		clear.dispatchEvent(new ActionEvent(clear, ActionEvent.ACTION_PERFORMED, "Clear"));
		awaitPixel(drawing, WHITE);
	}

	@Test
	public void aLateJoinerGetsThePictureDrawnBefore() throws Exception
	{
		Workgroup drawing = join("late");
		drawRedLine(drawing);
		// The new client joins only after the line exists, so red can only come from the picture
		// drawn before it joined.
		awaitPixel(join("late"), RED);
	}

	@Test
	public void closingTheWindowLeavesTheWhiteboard() throws Exception
	{
		Workgroup closing = join("close");
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures standard output so that the assertion can read what the client printed after
		// leave.
		System.setOut(new PrintStream(printed, true));
		try
		{
			closing.getFrame().dispatchEvent(new WindowEvent(closing.getFrame(), WindowEvent.WINDOW_CLOSING));
		}
		finally
		{
			System.setOut(console);
		}
		assertTrue(printed.toString().contains("leave returned true"));
		assertFalse(closing.getFrame().isDisplayable());
	}
}
