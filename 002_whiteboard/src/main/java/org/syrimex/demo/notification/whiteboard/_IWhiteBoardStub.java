/*
 * Acts as the client-side proxy for IWhiteBoard. join and leave each write their argument into a
 * two-way request, invoke it, and read the reply with the matching helper or as a boolean. An
 * ApplicationException becomes MARSHAL, and a RemarshalException sends the call again. Every path
 * releases the reply stream.
 */
package org.syrimex.demo.notification.whiteboard;

/**
 * Client stub for IWhiteBoard: each operation is one two-way request; a remarshal repeats it.
 */
public class _IWhiteBoardStub extends org.omg.CORBA.portable.ObjectImpl implements org.syrimex.demo.notification.whiteboard.IWhiteBoard
{
  private static final long serialVersionUID = 1L;

  public org.syrimex.demo.notification.whiteboard.IRegistrationInfo join (org.syrimex.demo.notification.whiteboard.IWorkgroup workgroup_name)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = _request ("join", true);
      // The workgroup is marshalled as an object reference, which the whiteboard can later call.
      org.syrimex.demo.notification.whiteboard.IWorkgroupHelper.write ($out, workgroup_name);
      $in = _invoke ($out);
      // The reply holds the new identifier, the two admins and the filter factory.
      return org.syrimex.demo.notification.whiteboard.IRegistrationInfoHelper.read ($in);
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      // The operation declares no user exceptions.
      throw new org.omg.CORBA.MARSHAL ($ex.getId ());
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return join (workgroup_name);
    } finally {
      _releaseReply ($in);
    }
  } // join

  public boolean leave (int workgroup_identifier)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = _request ("leave", true);
      // The identifier goes on the wire as an IDL long, which is a Java int.
      $out.write_long (workgroup_identifier);
      $in = _invoke ($out);
      // The boolean is true only if the member existed and both of its admins were destroyed.
      return $in.read_boolean ();
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      throw new org.omg.CORBA.MARSHAL ($ex.getId ());
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // A remarshal sends the leave request again with the same identifier.
      return leave (workgroup_identifier);
    } finally {
      _releaseReply ($in);
    }
  } // leave

  private static String[] __ids = {"IDL:org/syrimex/demo/notification/whiteboard/IWhiteBoard:1.0"};

  public String[] _ids ()
  {
    return __ids.clone ();
  }

} // class _IWhiteBoardStub
