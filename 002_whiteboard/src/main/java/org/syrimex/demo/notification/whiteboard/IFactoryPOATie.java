/*
 * Lets an object that only implements IFactoryOperations serve factory requests. Dispatch comes
 * from IFactoryPOA, and each operation is forwarded to the delegate, which can be replaced at run
 * time.
 */
package org.syrimex.demo.notification.whiteboard;

public class IFactoryPOATie extends IFactoryPOA
{

  private IFactoryOperations _delegate;

  private org.omg.PortableServer.POA _poa;
  /**
   * With this constructor _poa stays null, so _default_POA falls back to the servant's inherited
   * default.
   */
  public IFactoryPOATie (IFactoryOperations delegate)
  {
    this._delegate = delegate;
  }

  public IFactoryPOATie (IFactoryOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }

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

  public IFactoryOperations _delegate()
  {
    return this._delegate;
  }

  /**
   * Later requests go to the new delegate; a null delegate makes each operation throw
   * NullPointerException.
   */
  public void _delegate (IFactoryOperations delegate)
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

  public String[] listAllWhiteboards ()
  {
    return _delegate.listAllWhiteboards ();
  } // listAllWhiteboards

  public org.syrimex.demo.notification.whiteboard.IWhiteBoard getCreateWhiteboard (String n)
  {
    return _delegate.getCreateWhiteboard (n);
  } // getCreateWhiteboard

} // class IFactoryPOATie
