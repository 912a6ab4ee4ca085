package org.syrimex.demo.notification.whiteboard;

/**
 * Client stub for IWorkgroup, which has no operations.
 */
public class _IWorkgroupStub extends org.omg.CORBA.portable.ObjectImpl implements org.syrimex.demo.notification.whiteboard.IWorkgroup
{
  private static final long serialVersionUID = 1L;

  private static String[] __ids = {"IDL:org/syrimex/demo/notification/whiteboard/IWorkgroup:1.0"};

  public String[] _ids ()
  {
    return __ids.clone ();
  }

} // class _IWorkgroupStub
