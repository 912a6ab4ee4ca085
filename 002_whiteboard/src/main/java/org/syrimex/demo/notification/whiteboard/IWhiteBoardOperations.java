package org.syrimex.demo.notification.whiteboard;

/**
 * Whiteboard operations. leave takes the workgroup_identifier found in the IRegistrationInfo that
 * join returned.
 */
public interface IWhiteBoardOperations 
{

  /**
   ** Join the whiteboard workgroup.
   ** @param [IN] workgroup_name - The workgroup to join.
   ** @param [OUT] IRegistrationInfo - Information about how to interact
   **              with the workgroup.
   */
  org.syrimex.demo.notification.whiteboard.IRegistrationInfo join (org.syrimex.demo.notification.whiteboard.IWorkgroup workgroup_name);

  /**
   ** Leave the whiteboard workgroup.
   ** @param [IN] workgroup_identifier - The identifier of the workgroup.
   ** @returns True on successful clean up.
   */
  boolean leave (int workgroup_identifier);
} // interface IWhiteBoardOperations
