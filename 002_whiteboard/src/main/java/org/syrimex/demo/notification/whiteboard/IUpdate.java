/*
 * Value struct pairing a workgroup number with one WhiteboardUpdate; IUpdateHelper marshals the
 * number first, then the update.
 */
package org.syrimex.demo.notification.whiteboard;

import org.omg.CORBA.portable.IDLEntity;

public final class IUpdate implements IDLEntity {
    private static final long serialVersionUID = 1L;
	
    public int workgroup_identifier;
  public WhiteboardUpdate line;

  public IUpdate ()
  {
  } // ctor

  public IUpdate (int _workgroup_identifier, WhiteboardUpdate _line)
  {
    workgroup_identifier = _workgroup_identifier;
    line = _line;
  } // ctor

} // class IUpdate
