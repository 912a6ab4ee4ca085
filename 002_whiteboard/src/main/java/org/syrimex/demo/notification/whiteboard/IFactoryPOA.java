/*
 * Server-side base for the factory. An incoming request names an operation, and _invoke maps that
 * name to an index, unmarshals any argument, calls the matching abstract method that a subclass
 * implements, and marshals the result into the reply. _this registers this servant with the ORB,
 * or finds it if already registered, and returns it as an IFactory reference.
 */
package org.syrimex.demo.notification.whiteboard;

public abstract class IFactoryPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, org.syrimex.demo.notification.whiteboard.IFactoryOperations
{

  /**
   * Maps each operation name to a switch index; the names must match the case labels in _invoke
   * exactly.
   */
  private static java.util.HashMap<String, java.lang.Integer> m_opsHash = new java.util.HashMap<> ();
  static
  {
    m_opsHash.put ("listAllWhiteboards", 0);
    m_opsHash.put ("getCreateWhiteboard", 1);
  }
  private String[] ids = {"IDL:org/syrimex/demo/notification/whiteboard/IFactory:1.0"};
  public org.syrimex.demo.notification.whiteboard.IFactory _this() 
  {
    return org.syrimex.demo.notification.whiteboard.IFactoryHelper.narrow(
    super._this_object());
  }

  public org.syrimex.demo.notification.whiteboard.IFactory _this(org.omg.CORBA.ORB orb) 
  {
    return org.syrimex.demo.notification.whiteboard.IFactoryHelper.narrow(
    super._this_object(orb));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
    throws org.omg.CORBA.SystemException
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // An unknown name, such as a misspelled operation, gets null here and is answered with
    // BAD_OPERATION.
    java.lang.Integer __method = m_opsHash.get ($method);
    if (null == __method)
      throw new org.omg.CORBA.BAD_OPERATION ($method + " not found");

    switch (__method.intValue ())
    {

       case 0:  // whiteboard/IFactory/listAllWhiteboards
       {
         out = $rh.createReply();
         String[] whiteboards = this.listAllWhiteboards ();
         org.syrimex.demo.notification.whiteboard.SeqOfStringHelper.write (out, whiteboards);
         break;
       }

       case 1:  // whiteboard/IFactory/getCreateWhiteboard
       {
         // The argument is read from the request before the reply stream is created.
         String n = in.read_string ();
         out = $rh.createReply();
         org.syrimex.demo.notification.whiteboard.IWhiteBoard whiteboard = this.getCreateWhiteboard (n);
         org.syrimex.demo.notification.whiteboard.IWhiteBoardHelper.write (out, whiteboard);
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

} // class IFactoryPOA
