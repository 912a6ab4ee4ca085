/*
 * Server-side dispatcher for whiteboards. _invoke looks up the requested operation name, reads its
 * argument from the request, calls leave or join on the subclass, and writes the result into a
 * reply created by the response handler. The subclass supplies the two operations, and _this
 * returns the activated servant as an IWhiteBoard reference.
 */
package org.syrimex.demo.notification.whiteboard;

public abstract class IWhiteBoardPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, org.syrimex.demo.notification.whiteboard.IWhiteBoardOperations
{

  /**
   * Each index selects a case in _invoke, so adding an operation needs both a map entry and a
   * matching case.
   */
  private static java.util.HashMap<String, java.lang.Integer> m_opsHash = new java.util.HashMap<> ();
  static
  {
    m_opsHash.put ("leave", 0);
    m_opsHash.put ("join", 1);
  }
  private String[] ids = {"IDL:org/syrimex/demo/notification/whiteboard/IWhiteBoard:1.0"};
  public org.syrimex.demo.notification.whiteboard.IWhiteBoard _this() 
  {
    return org.syrimex.demo.notification.whiteboard.IWhiteBoardHelper.narrow(
    super._this_object());
  }

  public org.syrimex.demo.notification.whiteboard.IWhiteBoard _this(org.omg.CORBA.ORB orb) 
  {
    return org.syrimex.demo.notification.whiteboard.IWhiteBoardHelper.narrow(
    super._this_object(orb));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
    throws org.omg.CORBA.SystemException
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = m_opsHash.get ($method);
    if (null == __method)
      throw new org.omg.CORBA.BAD_OPERATION ($method + " not found");

    switch (__method.intValue ())
    {

       case 0:  // whiteboard/IWhiteBoard/leave
       {
         // leave takes a 32-bit workgroup number; for example, a request for leave with 5 is
         // answered with a single boolean.
         int workgroup_identifier = in.read_long ();
         out = $rh.createReply();
         boolean $result = this.leave (workgroup_identifier);
         out.write_boolean ($result);
         break;
       }

       case 1:  // whiteboard/IWhiteBoard/join
       {
         // join's argument is a workgroup reference, read before the reply stream exists; the
         // IRegistrationInfo result is then written field by field.
         org.syrimex.demo.notification.whiteboard.IWorkgroup workgroup_name = org.syrimex.demo.notification.whiteboard.IWorkgroupHelper.read (in);
         out = $rh.createReply();
         org.syrimex.demo.notification.whiteboard.IRegistrationInfo $result = this.join (workgroup_name);
         org.syrimex.demo.notification.whiteboard.IRegistrationInfoHelper.write (out, $result);
         break;
       }

       default:
         break;
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return ids;
  }

} // class IWhiteBoardPOA
