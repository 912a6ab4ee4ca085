/*
 * Declares no operations, so implementers have nothing to provide.
 */
package org.syrimex.demo.notification.whiteboard;

public interface IWorkgroupOperations 
{
} // interface IWorkgroupOperations
