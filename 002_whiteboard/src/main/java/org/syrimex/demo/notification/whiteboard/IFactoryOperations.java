package org.syrimex.demo.notification.whiteboard;

/**
 * Operations that IFactory servants implement and that IFactory references expose.
 * getCreateWhiteboard both looks up and creates.
 */
public interface IFactoryOperations 
{

  /**
   ** Returns the names of all whiteboards.
   */
  String[] listAllWhiteboards ();

  /**
   ** Returns the whiteboard for the provided name, creating it
   ** if it does not exist yet.
   ** @param [IN] n - Name of the whiteboard to locate or to create.
   ** @param [OUT] whiteboard - The IWhiteboard interface to join 
   **              and leave workgroups.
   */
  org.syrimex.demo.notification.whiteboard.IWhiteBoard getCreateWhiteboard (String n);
} // interface IFactoryOperations
