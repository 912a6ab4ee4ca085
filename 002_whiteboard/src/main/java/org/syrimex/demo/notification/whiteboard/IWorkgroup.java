/*
 * CORBA reference type for a workgroup, passed to IWhiteBoard.join.
 */
package org.syrimex.demo.notification.whiteboard;

import org.omg.CORBA.portable.IDLEntity;

public interface IWorkgroup extends IWorkgroupOperations, org.omg.CORBA.Object, IDLEntity 
{
} // interface IWorkgroup
