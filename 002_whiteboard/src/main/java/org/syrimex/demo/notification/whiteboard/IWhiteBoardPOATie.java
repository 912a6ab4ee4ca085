/*
 * Adapts any IWhiteBoardOperations implementation into a servant. IWhiteBoardPOA unmarshals the
 * requests, and this class forwards leave and join to the current delegate and returns its results
 * unchanged. An optional POA given at construction overrides the default POA.
 */
package org.syrimex.demo.notification.whiteboard;

public class IWhiteBoardPOATie extends IWhiteBoardPOA
{

  private IWhiteBoardOperations _delegate;

  private org.omg.PortableServer.POA _poa;
  /**
   * _poa is left null here, so _default_POA uses the inherited one.
   */
  public IWhiteBoardPOATie (IWhiteBoardOperations delegate)
  {
    this._delegate = delegate;
  }

  public IWhiteBoardPOATie (IWhiteBoardOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }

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

  public IWhiteBoardOperations _delegate()
  {
    return this._delegate;
  }

  /**
   * Swapping the delegate redirects all later calls, and it must be non-null before requests
   * arrive.
   */
  public void _delegate (IWhiteBoardOperations delegate)
  {
    this._delegate = delegate;
  }

  public org.omg.PortableServer.POA _default_POA()
  {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }

  public boolean leave (int workgroup_identifier)
  {
    return _delegate.leave (workgroup_identifier);
  } // leave

  public org.syrimex.demo.notification.whiteboard.IRegistrationInfo join (org.syrimex.demo.notification.whiteboard.IWorkgroup workgroup_name)
  {
    return _delegate.join (workgroup_name);
  } // join

} // class IWhiteBoardPOATie
