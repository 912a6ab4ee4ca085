/*
 * Runs one member's window on a whiteboard. join obtains the whiteboard from the factory,
 * registers this object, and connects a push consumer proxy for sending. It also connects a
 * filtered push supplier proxy that delivers other members' events to a WorkgroupConsumer. Strokes
 * and Clear are drawn locally and then pushed as structured events carrying an IUpdate. Received
 * updates pile up in list and are applied in paint. A new member pushes an empty data update, and
 * each member that applies it answers with its whole picture.
 */
package org.syrimex.demo.notification.whiteboard;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CosNotification.EventHeader;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.FixedEventHeader;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.ClientType;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushConsumer;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushConsumerHelper;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplier;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplierHelper;
import org.omg.CosNotifyComm.StructuredPushConsumerHelper;
import org.omg.CosNotifyFilter.ConstraintExp;
import org.omg.CosNotifyFilter.Filter;
import org.omg.PortableServer.POAHelper;

/**
 * The whiteboard client: an AWT window on one whiteboard. Lines drawn, Clear and the board's
 * picture travel to the other members as IUpdates through the whiteboard's notification channel.
 */
public class Workgroup implements IWorkgroupOperations, IWorkgroupFrame
{
	/**
	 * The board size also fixes the picture's length: WIDTH × HEIGHT = 400 × 300 = 120000 ints.
	 */
	static final int WIDTH = 400;
	static final int HEIGHT = 300;
	/**
	 * COLOUR_NAMES and COLOURS are parallel, so a Choice index picks the matching Color.
	 */
	private static final String[] COLOUR_NAMES = {"black", "red", "green", "blue"};
	private static final Color[] COLOURS = {Color.black, Color.red, Color.green, Color.blue};
	private static final String[] BRUSH_SIZES = {"1", "3", "5", "9"};

	private final ORB orb;
	/**
	 * The list is synchronized because the consumer appends from an ORB thread while paint reads
	 * from the AWT thread.
	 */
	private final List<IUpdate> list = Collections.synchronizedList(new ArrayList<>());
	private final BufferedImage board = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
	private final Frame frame = new Frame();
	private final Choice colour = new Choice();
	private final Choice brushSize = new Choice();
	/**
	 * applied counts the list entries already drawn, so applyUpdates starts after them.
	 */
	private int applied;
	private IWhiteBoard whiteboard;
	private int identifier;
	private StructuredProxyPushConsumer pushConsumer;
	private StructuredProxyPushSupplier pushSupplier;

	private Workgroup(ORB orb)
	{
		this.orb = orb;
		// The board starts white, not the black of a new TYPE_INT_RGB image.
		blank();
	}

	public List<IUpdate> getList()
	{
		return list;
	}

	public Frame getFrame()
	{
		return frame;
	}

	/**
	 * Joins the named whiteboard, connects to its channel, opens the window and asks the other
	 * members for their picture.
	 */
	public static Workgroup join(ORB orb, IFactory factory, String name) throws Exception
	{
		System.out.println("Whiteboards: " + String.join(", ", factory.listAllWhiteboards()));
		Workgroup workgroup = new Workgroup(orb);
		workgroup.whiteboard = factory.getCreateWhiteboard(name);
		// The whiteboard receives a reference to this object, which is activated as a tie servant.
		IRegistrationInfo info = workgroup.whiteboard.join(new IWorkgroupPOATie(workgroup)._this(orb));
		workgroup.identifier = info.workgroup_identifier;

		workgroup.pushConsumer = StructuredProxyPushConsumerHelper.narrow(
				info.supplier_admin.obtain_notification_push_consumer(ClientType.STRUCTURED_EVENT, new IntHolder()));
		// A nil supplier is passed, so the proxy has no supplier to call back.
		workgroup.pushConsumer.connect_structured_push_supplier(null);

		workgroup.pushSupplier = StructuredProxyPushSupplierHelper.narrow(
				info.consumer_admin.obtain_notification_push_supplier(ClientType.STRUCTURED_EVENT, new IntHolder()));
		// The filter passes only events from other members. For identifier 2 it becomes
		// "$workgroup_identifier != 2", so the board's own pushes never come back to it.
		Filter othersOnly = info.filter_factory.create_filter("EXTENDED_TCL");
		othersOnly.add_constraints(new ConstraintExp[] {
				new ConstraintExp(new EventType[0], "$workgroup_identifier != " + workgroup.identifier)});
		workgroup.pushSupplier.add_filter(othersOnly);
		WorkgroupConsumer consumer = new WorkgroupConsumer(workgroup);
		// The consumer servant is activated under the RootPOA, which Server.init has already
		// activated.
		workgroup.pushSupplier.connect_structured_push_consumer(StructuredPushConsumerHelper.narrow(
				POAHelper.narrow(orb.resolve_initial_references("RootPOA")).servant_to_reference(consumer)));

		workgroup.open(name);
		// An empty data array is a request for a picture; in applyUpdates, any member that applies
		// it pushes its board back.
		WhiteboardUpdate request = new WhiteboardUpdate();
		request.data(new int[0]);
		workgroup.push(request);
		return workgroup;
	}

	private void open(String name)
	{
		frame.setTitle("Whiteboard " + name + " - workgroup " + identifier);
		Component drawing = new Component()
		{
			public void paint(Graphics g)
			{
				// Pending updates are applied first so that the image drawn includes everything
				// received so far.
				applyUpdates();
				g.drawImage(board, 0, 0, null);
			}
		};
		drawing.setPreferredSize(new Dimension(WIDTH, HEIGHT));
		MouseAdapter pen = new MouseAdapter()
		{
			private int x;
			private int y;

			public void mousePressed(MouseEvent e)
			{
				x = e.getX();
				y = e.getY();
			}

			public void mouseDragged(MouseEvent e)
			{
				// The Choice index selects the Color, whose components go into the LineData.
				Color c = COLOURS[colour.getSelectedIndex()];
				WhiteboardUpdate update = new WhiteboardUpdate();
				update.line(new LineData(x, y, e.getX(), e.getY(), c.getRed(), c.getGreen(), c.getBlue(),
						Integer.parseInt(brushSize.getSelectedItem())));
				// The end point becomes the next start point, so successive drag events form a
				// joined stroke.
				x = e.getX();
				y = e.getY();
				// The stroke is drawn locally because the filter keeps this member's own events
				// from returning.
				draw(update.line());
				drawing.repaint();
				push(update);
			}
		};
		drawing.addMouseListener(pen);
		drawing.addMouseMotionListener(pen);

		for (String colourName : COLOUR_NAMES)
			colour.add(colourName);
		for (String size : BRUSH_SIZES)
			brushSize.add(size);
		Button clear = new Button("Clear");
		clear.addActionListener(e -> {
			// The board is cleared locally before the Clear is sent to the others.
			blank();
			drawing.repaint();
			WhiteboardUpdate update = new WhiteboardUpdate();
			update.clear(true);
			push(update);
		});
		Panel controls = new Panel();
		controls.add(colour);
		controls.add(brushSize);
		controls.add(clear);

		frame.add(drawing, BorderLayout.CENTER);
		frame.add(controls, BorderLayout.SOUTH);
		frame.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				leave();
			}
		});
		frame.setResizable(false);
		frame.pack();
		frame.setVisible(true);
	}

	/**
	 * Disconnects from the channel, leaves the whiteboard, closes the window and ends the ORB.
	 */
	private void leave()
	{
		// Both proxies are disconnected before leaving, because leave destroys the admins they
		// belong to.
		pushSupplier.disconnect_structured_push_supplier();
		pushConsumer.disconnect_structured_push_consumer();
		System.out.println("leave returned " + whiteboard.leave(identifier));
		frame.dispose();
		// shutdown(false) does not wait for requests in progress, and it ends the orb.run in main.
		orb.shutdown(false);
	}

	private void push(WhiteboardUpdate update)
	{
		// The identifier goes into filterable_data, which is where the filter's
		// $workgroup_identifier is read from.
		Property[] filterable = {new Property("workgroup_identifier", orb.create_any())};
		filterable[0].value.insert_long(identifier);
		// The event has domain "whiteboard", type "IUpdate" and an empty event name.
		EventHeader header = new EventHeader(new FixedEventHeader(new EventType("whiteboard", "IUpdate"), ""), new Property[0]);
		StructuredEvent event = new StructuredEvent(header, filterable, orb.create_any());
		IUpdateHelper.insert(event.remainder_of_body, new IUpdate(identifier, update));
		pushConsumer.push_structured_event(event);
	}

	/**
	 * Applies the received updates not yet applied, in the order they came.
	 */
	private synchronized void applyUpdates()
	{
		// Each received update is applied once, in arrival order, because applied only moves
		// forward.
		while (applied < list.size())
		{
			// The field named line of the IUpdate holds the WhiteboardUpdate, whatever branch that
			// update has.
			WhiteboardUpdate update = list.get(applied++).line;
			switch (update.discriminator().value())
			{
				case UpdateType._line:
					draw(update.line());
					break;
				case UpdateType._clear:
					blank();
					break;
				default:
					// An empty array is a picture request. The reply holds all 120000 pixels row
					// by row, and it reaches every other member, not only the one that asked.
					if (update.data().length == 0)
					{
						WhiteboardUpdate picture = new WhiteboardUpdate();
						picture.data(board.getRGB(0, 0, WIDTH, HEIGHT, null, 0, WIDTH));
						push(picture);
					}
					else
						board.setRGB(0, 0, WIDTH, HEIGHT, update.data(), 0, WIDTH);
			}
		}
	}

	/**
	 * draw and blank are synchronized with applyUpdates, so the mouse handlers and paint never
	 * change the board at the same moment.
	 */
	private synchronized void draw(LineData line)
	{
		Graphics2D g = board.createGraphics();
		g.setColor(new Color(line.red, line.green, line.blue));
		// Round caps and joins make the short segments of a drag join smoothly.
		g.setStroke(new BasicStroke(line.brushSize, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
		g.drawLine(line.x0, line.y0, line.x1, line.y1);
		g.dispose();
	}

	private synchronized void blank()
	{
		Graphics g = board.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, WIDTH, HEIGHT);
		g.dispose();
	}

	/**
	 * Arguments: the file holding the whiteboard server's factory IOR, and the whiteboard's name.
	 */
	public static void main(String[] args) throws Exception
	{
		// The ORB setup and the IOR reading come from Server, so the host setting and RootPOA
		// activation match the server's.
		ORB orb = Server.init(args);
		join(orb, IFactoryHelper.narrow(Server.read(orb, args[0])), args[1]);
		// run blocks until leave shuts the ORB down when the window closes.
		orb.run();
	}
}
