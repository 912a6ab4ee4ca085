/*
 * Acts as the client-side proxy for IFactory. Each operation opens a two-way request, writes its
 * arguments, invokes it, and reads the reply with the matching helper. An ApplicationException
 * becomes MARSHAL, because neither operation declares user exceptions. A RemarshalException calls
 * the same operation again. The reply stream is released in finally on every path.
 */
package org.syrimex.demo.notification.whiteboard;

/**
 * Client stub for IFactory: each operation is one two-way request; a remarshal repeats it.
 */
public class _IFactoryStub extends org.omg.CORBA.portable.ObjectImpl implements org.syrimex.demo.notification.whiteboard.IFactory
{
  private static final long serialVersionUID = 1L;

  public String[] listAllWhiteboards ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
      // The true flag asks for a reply, which makes this a two-way request.
      org.omg.CORBA.portable.OutputStream $out = _request ("listAllWhiteboards", true);
      $in = _invoke ($out);
      return org.syrimex.demo.notification.whiteboard.SeqOfStringHelper.read ($in);
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      // The operation declares no user exceptions.
      throw new org.omg.CORBA.MARSHAL ($ex.getId ());
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // On a remarshal the whole request is built and sent again by calling the method
      // recursively.
      return listAllWhiteboards ();
    } finally {
      // $in is still null if _invoke threw, and _releaseReply is called either way.
      _releaseReply ($in);
    }
  } // listAllWhiteboards

  public org.syrimex.demo.notification.whiteboard.IWhiteBoard getCreateWhiteboard (String n)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = _request ("getCreateWhiteboard", true);
      // Arguments are written in the operation's declared order after the request header.
      $out.write_string (n);
      $in = _invoke ($out);
      return org.syrimex.demo.notification.whiteboard.IWhiteBoardHelper.read ($in);
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      throw new org.omg.CORBA.MARSHAL ($ex.getId ());
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getCreateWhiteboard (n);
    } finally {
      _releaseReply ($in);
    }
  } // getCreateWhiteboard

  /**
   * The single repository id is the one this stub claims to support.
   */
  private static String[] __ids = {"IDL:org/syrimex/demo/notification/whiteboard/IFactory:1.0"};

  public String[] _ids ()
  {
    // A copy is returned so that callers cannot change the shared array.
    return __ids.clone ();
  }

} // class _IFactoryStub
