/*
 * Lets an object that implements IWorkgroupOperations act as a servant without extending
 * IWorkgroupPOA, by holding it as a replaceable delegate. An optional POA given at construction
 * overrides the default POA.
 */
package org.syrimex.demo.notification.whiteboard;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class IWorkgroupPOATie extends org.syrimex.demo.notification.whiteboard.IWorkgroupPOA
{
  private IWorkgroupOperations _delegate;

  private POA _poa;

  public IWorkgroupPOATie( final IWorkgroupOperations delegate )
  {
    this._delegate = delegate;
  }

  public IWorkgroupPOATie( final IWorkgroupOperations delegate, final POA poa )
  {
    this._delegate = delegate;
    this._poa = poa;
  }

  public IWorkgroup _this()
  {
    return IWorkgroupHelper.narrow( super._this_object() );
  }

  public IWorkgroup _this( final ORB orb )
  {
    return IWorkgroupHelper.narrow( super._this_object( orb ) );
  }

  public IWorkgroupOperations _delegate()
  {
    return this._delegate;
  }

  public void _delegate( final IWorkgroupOperations delegate )
  {
    this._delegate = delegate;
  }

  public POA _default_POA()
  {
    // This falls back to the inherited default POA when the one-argument constructor was used or
    // the POA passed in was null.
    if ( this._poa != null )
    {
      return this._poa;
    }
    else
    {
      return super._default_POA();
    }
  }

}
