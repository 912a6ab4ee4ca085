/*
 * Serves MyServer calls on behalf of any object that implements only MyServerOperations. Every
 * operation forwards unchanged to _delegate, which can be replaced at run time. _default_POA
 * returns the POA given to the constructor, or falls back to the Servant default when none was
 * supplied.
 */
package org.syrimex.demo.arrays;

public class MyServerPOATie
      extends MyServerPOA
{
    private MyServerOperations _delegate;
    private org.omg.PortableServer.POA _poa;

    /**
     * With this constructor _poa stays null, so _default_POA uses the inherited POA.
     */
    public MyServerPOATie(MyServerOperations delegate)
    {
        _delegate = delegate;
    }

    public MyServerPOATie(MyServerOperations delegate, org.omg.PortableServer.POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    public MyServer _this()
    {
        return MyServerHelper.narrow(_this_object());
    }

    public MyServer _this(org.omg.CORBA.ORB orb)
    {
        return MyServerHelper.narrow(_this_object(orb));
    }

    public MyServerOperations _delegate()
    {
        return _delegate;
    }
    /**
     * A replacement takes effect for every call forwarded after it; a null delegate makes the
     * forwarding methods throw NullPointerException.
     */
    public void _delegate(MyServerOperations delegate)
    {
        _delegate = delegate;
    }
    public org.omg.PortableServer.POA _default_POA()
    {
        // A POA passed to the two-argument constructor takes precedence over the Servant default.
        if (_poa != null)
        {
            return _poa;
        }
        else
        {
            return super._default_POA();
        }
    }
    public int[] write(String value, int[] longArray)
    {
        return _delegate.write(value,longArray);
    }

    public void notify2(org.syrimex.demo.arrays.MyServer[] svs)
    {
        _delegate.notify2(svs);
    }

    public void printLongArray(long[] refs)
    {
        _delegate.printLongArray(refs);
    }

    public void shutdown()
    {
        _delegate.shutdown();
    }

    /**
     * The skeleton routes the wire operation "notify" to this method.
     */
    public void _notify(org.syrimex.demo.arrays.MyServer[] svs)
    {
        _delegate._notify(svs);
    }

    public void notify3(org.syrimex.demo.arrays.MyServerPackage.arrayContainer ac)
    {
        _delegate.notify3(ac);
    }

    public void printDoubleArray(double[] refs)
    {
        _delegate.printDoubleArray(refs);
    }

    public int[] write2(String value, int[] longArray)
    {
        return _delegate.write2(value,longArray);
    }
}
