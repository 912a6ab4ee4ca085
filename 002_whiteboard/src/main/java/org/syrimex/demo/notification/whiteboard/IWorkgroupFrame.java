package org.syrimex.demo.notification.whiteboard;

import java.awt.Frame;
import java.util.List;

/**
 * Exposes a workgroup's AWT Frame and a java.util.List.
 */
public interface IWorkgroupFrame {

	/**
	 * @return Returns the list.
	 */
	public List getList();
	/**
	 * @return Returns the frame.
	 */
	public Frame getFrame();
	

}
