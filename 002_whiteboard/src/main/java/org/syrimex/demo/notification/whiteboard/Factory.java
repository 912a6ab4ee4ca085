/*
 * Keeps a name-to-whiteboard map and creates a whiteboard the first time a name is asked for.
 * Creating one makes a new notification channel from the channel factory and activates a tie
 * servant on the ORB. Both operations are synchronized on the factory, so concurrent requests
 * cannot create the same name twice.
 */
package org.syrimex.demo.notification.whiteboard;

import java.util.LinkedHashMap;
import java.util.Map;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CosNotification.Property;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.EventChannelFactory;

/**
 * Hands out whiteboards by name; a new whiteboard gets a new channel of the Notification Service.
 */
public class Factory implements IFactoryOperations
{
	private final ORB orb;
	private final EventChannelFactory channels;
	/**
	 * LinkedHashMap keeps the names in the order they were created, which listAllWhiteboards
	 * returns.
	 */
	private final Map<String, IWhiteBoard> whiteboards = new LinkedHashMap<>();

	public Factory(ORB orb, EventChannelFactory channels)
	{
		this.orb = orb;
		this.channels = channels;
	}

	public synchronized String[] listAllWhiteboards()
	{
		return whiteboards.keySet().toArray(new String[0]);
	}

	public synchronized IWhiteBoard getCreateWhiteboard(String n)
	{
		IWhiteBoard whiteboard = whiteboards.get(n);
		// A name seen before returns the existing reference, so clients using the same name share
		// one whiteboard.
		if (whiteboard == null)
		{
			// The channel is created with empty QoS and admin properties, and the channel id
			// returned in the holder is not kept.
			EventChannel channel = channels.create_channel(new Property[0], new Property[0], new IntHolder());
			// _this(orb) activates the tie servant under the ORB's default POA and returns its
			// reference.
			whiteboard = new IWhiteBoardPOATie(new WhiteBoard(channel))._this(orb);
			whiteboards.put(n, whiteboard);
		}
		return whiteboard;
	}
}
