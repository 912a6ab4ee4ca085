/*
 * Serves as the base class for server-side IWorkgroup servants. It reports the one repository id
 * the servant supports and turns its own activated reference into a typed IWorkgroup through
 * IWorkgroupHelper.narrow. The interface has no operations, so every incoming request is refused
 * with BAD_OPERATION.
 */
package org.syrimex.demo.notification.whiteboard;

public abstract class IWorkgroupPOA extends org.omg.PortableServer.Servant
 implements org.syrimex.demo.notification.whiteboard.IWorkgroupOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * _all_interfaces returns this array for every POA and object id. Its single entry matches
   * IWorkgroupHelper.id.
   */
  private String[] ids = {
    "IDL:org/syrimex/demo/notification/whiteboard/IWorkgroup:1.0"};

  public org.syrimex.demo.notification.whiteboard.IWorkgroup _this() 
  {
    return org.syrimex.demo.notification.whiteboard.IWorkgroupHelper.narrow(
    super._this_object());
  }

  public org.syrimex.demo.notification.whiteboard.IWorkgroup _this(org.omg.CORBA.ORB orb) 
  {
    return org.syrimex.demo.notification.whiteboard.IWorkgroupHelper.narrow(
    super._this_object(orb));
  }


  // The interface declares no operations, so every request is unknown.
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
    throws org.omg.CORBA.SystemException
  {
    throw new org.omg.CORBA.BAD_OPERATION ($method + " not found");
  }


  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] obj_id)
  {
    return ids;
  }

} // class IWorkgroupPOA
