/*
 * CORBA reference type for a whiteboard that workgroups join and leave.
 */
package org.syrimex.demo.notification.whiteboard;

import org.omg.CORBA.portable.IDLEntity;

public interface IWhiteBoard extends IWhiteBoardOperations, org.omg.CORBA.Object, IDLEntity 
{
} // interface IWhiteBoard
