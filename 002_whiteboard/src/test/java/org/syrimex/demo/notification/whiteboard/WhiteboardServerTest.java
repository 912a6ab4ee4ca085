package org.syrimex.demo.notification.whiteboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.Any;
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
import org.omg.CosNotifyComm.StructuredPushConsumerPOA;
import org.omg.CosNotifyFilter.ConstraintExp;
import org.omg.CosNotifyFilter.Filter;
import org.omg.PortableServer.POAHelper;

/**
 * The whiteboard server over CORBA, with the Notification Service stand-in behind it.
 */
public class WhiteboardServerTest
{
	/**
	 * Shared by every test and by each Member servant, which is activated in this ORB's root POA.
	 */
	private static ORB orb;
	private static IFactory factory;

	@BeforeClass
	public static void start() throws Exception
	{
		// Returns only once the factory's IOR file has content, so the string can be resolved
		// right away.
		String ior = Servers.start();
		orb = Server.init(new String[0]);
		factory = IFactoryHelper.narrow(orb.string_to_object(ior));
	}

	/**
	 * Wraps a tie with no operations, so the board's join has a workgroup reference to take.
	 */
	private static IWorkgroup workgroup()
	{
		return new IWorkgroupPOATie(new IWorkgroupOperations() {})._this(orb);
	}

	/**
	 * A member of a whiteboard, connected as a supplier and, through a filter when a constraint is
	 * given, as a consumer.
	 */
	private static class Member extends StructuredPushConsumerPOA
	{
		/**
		 * Filled on an ORB thread by push_structured_event and drained on the test thread, so it
		 * must be a thread-safe queue.
		 */
		final BlockingQueue<IUpdate> received = new LinkedBlockingQueue<>();
		final IRegistrationInfo info;
		final StructuredProxyPushConsumer supplier;

		Member(IWhiteBoard board, String constraint) throws Exception
		{
			// Joins first, because the identifier and all three admins come from the returned
			// IRegistrationInfo.
			info = board.join(workgroup());
			supplier = StructuredProxyPushConsumerHelper.narrow(
					info.supplier_admin.obtain_notification_push_consumer(ClientType.STRUCTURED_EVENT, new IntHolder()));
			supplier.connect_structured_push_supplier(null);
			StructuredProxyPushSupplier consumer = StructuredProxyPushSupplierHelper.narrow(
					info.consumer_admin.obtain_notification_push_supplier(ClientType.STRUCTURED_EVENT, new IntHolder()));
			// With no constraint the proxy gets no filter, and an empty FilterList passes every
			// event.
			if (constraint != null)
			{
				Filter filter = info.filter_factory.create_filter("EXTENDED_TCL");
				filter.add_constraints(new ConstraintExp[] {new ConstraintExp(new EventType[0], constraint)});
				consumer.add_filter(filter);
			}
			consumer.connect_structured_push_consumer(StructuredPushConsumerHelper.narrow(
					POAHelper.narrow(orb.resolve_initial_references("RootPOA")).servant_to_reference(this)));
		}

		/**
		 * Puts the sender's identifier into filterable_data as a long so that a constraint such as
		 * "$workgroup_identifier != 3" can drop it, and carries the IUpdate itself in the body.
		 */
		void push(boolean clear)
		{
			WhiteboardUpdate update = new WhiteboardUpdate();
			update.clear(clear);
			Property[] filterable = {new Property("workgroup_identifier", orb.create_any())};
			filterable[0].value.insert_long(info.workgroup_identifier);
			EventHeader header = new EventHeader(new FixedEventHeader(new EventType("whiteboard", "IUpdate"), ""), new Property[0]);
			StructuredEvent event = new StructuredEvent(header, filterable, orb.create_any());
			IUpdateHelper.insert(event.remainder_of_body, new IUpdate(info.workgroup_identifier, update));
			supplier.push_structured_event(event);
		}

		/**
		 * Gives null after 10 seconds without an update, so a missing delivery fails the test
		 * instead of hanging it.
		 */
		IUpdate next() throws InterruptedException
		{
			return received.poll(10, TimeUnit.SECONDS);
		}

		public void push_structured_event(StructuredEvent notification)
		{
			received.add(IUpdateHelper.extract(notification.remainder_of_body));
		}

		/**
		 * Holds nothing that needs releasing.
		 */
		public void disconnect_structured_push_consumer()
		{
		}
	}

	/**
	 * Boards from earlier tests may also be listed, which is why containsAll is used instead of an
	 * exact match.
	 */
	@Test
	public void getCreateWhiteboardKeepsOneBoardForEachName()
	{
		IWhiteBoard first = factory.getCreateWhiteboard("first");
		assertTrue(first._is_equivalent(factory.getCreateWhiteboard("first")));
		assertFalse(first._is_equivalent(factory.getCreateWhiteboard("second")));
		assertTrue(Arrays.asList(factory.listAllWhiteboards()).containsAll(Arrays.asList("first", "second")));
	}

	/**
	 * Neither member has a filter, so the clear that two pushes reaches one.
	 */
	@Test
	public void joinGivesEachMemberItsOwnIdentifierAndAdmins() throws Exception
	{
		IWhiteBoard board = factory.getCreateWhiteboard("join");
		Member one = new Member(board, null);
		Member two = new Member(board, null);
		assertNotEquals(one.info.workgroup_identifier, two.info.workgroup_identifier);
		two.push(true);
		assertTrue(one.next().line.clear());
	}

	/**
	 * A second leave with the same identifier, or one with an identifier that never joined, gives
	 * false.
	 */
	@Test
	public void leaveIsTrueForAMemberThenFalse() throws Exception
	{
		IWhiteBoard board = factory.getCreateWhiteboard("leave");
		IRegistrationInfo info = board.join(workgroup());
		assertTrue(board.leave(info.workgroup_identifier));
		assertFalse(board.leave(info.workgroup_identifier));
		assertFalse(board.leave(info.workgroup_identifier + 1000));
	}

	/**
	 * Three members share one board: sender, an unfiltered member, and one that filters out the
	 * sender's identifier. A fourth member sits on another board.
	 */
	@Test
	public void anUpdateReachesTheOtherMembersOfItsBoardThatTheirFilterPasses() throws Exception
	{
		IWhiteBoard board = factory.getCreateWhiteboard("updates");
		Member sender = new Member(board, null);
		Member other = new Member(board, null);
		Member ignoresSender = new Member(board, "$workgroup_identifier != " + sender.info.workgroup_identifier);
		Member elsewhere = new Member(factory.getCreateWhiteboard("elsewhere"), null);

		sender.push(true);
		IUpdate update = other.next();
		assertEquals(sender.info.workgroup_identifier, update.workgroup_identifier);
		// With no filter, the sender receives its own update as well.
		assertEquals(sender.info.workgroup_identifier, sender.next().workgroup_identifier);

		// Each proxy delivers in order, so once the second push arrives the first would have too.
		other.push(false);
		// The first update that ignoresSender gets is other's, so the sender's earlier push was
		// filtered out.
		assertEquals(other.info.workgroup_identifier, ignoresSender.next().workgroup_identifier);
		assertNull(ignoresSender.received.poll());
		// Joins elsewhere only now; if elsewhere's first update is this member's, neither of the
		// earlier pushes crossed over from the updates board.
		Member elsewhereToo = new Member(factory.getCreateWhiteboard("elsewhere"), null);
		elsewhereToo.push(false);
		assertEquals(elsewhereToo.info.workgroup_identifier, elsewhere.next().workgroup_identifier);
		assertNull(elsewhere.received.poll());
	}

	@Test
	public void everyWhiteboardUpdateBranchTravelsThroughAnAny()
	{
		WhiteboardUpdate line = new WhiteboardUpdate();
		line.line(new LineData(1, 2, 3, 4, 255, 128, 0, 9));
		WhiteboardUpdate clear = new WhiteboardUpdate();
		clear.clear(true);
		WhiteboardUpdate data = new WhiteboardUpdate();
		// 0xffffff and -1 check that the full int range, sign included, survives.
		data.data(new int[] {0xffffff, 0, -1});

		assertArrayEquals(new int[] {1, 2, 3, 4, 255, 128, 0, 9}, fields(roundTrip(line).line()));
		assertTrue(roundTrip(clear).clear());
		assertArrayEquals(new int[] {0xffffff, 0, -1}, roundTrip(data).data());
	}

	/**
	 * Flattens the eight fields so assertArrayEquals can compare them, since LineData has no
	 * equals of its own.
	 */
	private static int[] fields(LineData line)
	{
		return new int[] {line.x0, line.y0, line.x1, line.y1, line.red, line.green, line.blue, line.brushSize};
	}

	@Test
	public void theOtherHelpersGiveBackThroughAnAnyWhatWasPutIn()
	{
		Any any = orb.create_any();
		LineDataHelper.insert(any, new LineData(5, 6, 7, 8, 0, 255, 64, 3));
		assertArrayEquals(new int[] {5, 6, 7, 8, 0, 255, 64, 3}, fields(LineDataHelper.extract(any)));
		ImageDataHelper.insert(any, new int[] {0xffffff, 0, -1});
		assertArrayEquals(new int[] {0xffffff, 0, -1}, ImageDataHelper.extract(any));
		// The empty string checks that an empty element survives.
		SeqOfStringHelper.insert(any, new String[] {"first", ""});
		assertArrayEquals(new String[] {"first", ""}, SeqOfStringHelper.extract(any));
		// Nil references inside the struct come back as null, as the assertion on the three admins
		// shows.
		IRegistrationInfoHelper.insert(any, new IRegistrationInfo(5, null, null, null));
		IRegistrationInfo info = IRegistrationInfoHelper.extract(any);
		assertEquals(5, info.workgroup_identifier);
		assertArrayEquals(new Object[3], new Object[] {info.consumer_admin, info.supplier_admin, info.filter_factory});
	}

	/**
	 * Checks that the identifier 7 and the union's discriminator survive, then returns the union
	 * so that the caller can check the branch value.
	 */
	private static WhiteboardUpdate roundTrip(WhiteboardUpdate update)
	{
		Any any = orb.create_any();
		IUpdateHelper.insert(any, new IUpdate(7, update));
		IUpdate back = IUpdateHelper.extract(any);
		assertEquals(7, back.workgroup_identifier);
		assertEquals(update.discriminator(), back.line.discriminator());
		return back.line;
	}
}
