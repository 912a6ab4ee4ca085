/*
 * Converts between MyServer references and their CORBA forms in an Any or on a stream, and
 * supplies the interface's TypeCode and repository id. The read and extract paths both end in
 * narrow, so a caller always gets either the object itself, when it already implements MyServer,
 * or a _MyServerStub that shares the original reference's delegate. type() builds its TypeCode
 * lazily and caches it in a volatile field.
 */
package org.syrimex.demo.arrays;

/**
 *	Generated from IDL interface "MyServer"
 */

public abstract class MyServerHelper
{
	private static volatile org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			synchronized (MyServerHelper.class)
		        {
		      // The second null check inside the lock stops two threads that both passed the outer
		      // check from each building a TypeCode.
		      if (_type == null)
		      {
		        _type = org.omg.CORBA.ORB.init().create_interface_tc
                        ("IDL:org/syrimex/demo/arrays/MyServer:1.0", "MyServer");
		      }
                }
		}
		return _type;
	}

	public static void insert(org.omg.CORBA.Any any, MyServer s)
	{
		any.insert_Object(s);
	}

	public static MyServer extract(org.omg.CORBA.Any any)
	{
		return narrow (any.extract_Object());
	}

	public static String id()
	{
		return "IDL:org/syrimex/demo/arrays/MyServer:1.0";
	}

	public static MyServer read(org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(_MyServerStub.class));
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out,MyServer s)
	{
		_out.write_Object(s);
	}

	public static MyServer narrow( org.omg.CORBA.Object obj )
	{
		if(obj == null)
			return null;
		else if( obj instanceof MyServer )
			return (MyServer)obj;
		else if( obj._is_a( id() ) )
                {
                    _MyServerStub stub = new _MyServerStub();
                    // The stub takes over the reference's delegate, so its calls reach the same
                    // remote object as obj.
                    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
                    return stub;
		}
                else
                {
                    throw new org.omg.CORBA.BAD_PARAM( "Narrow failed" );
                }
	}

	/**
	 * Unlike narrow, this skips the _is_a check, so it never throws BAD_PARAM and wraps any
	 * non-null reference.
	 */
	public static MyServer unchecked_narrow(org.omg.CORBA.Object obj)
	{
          if(obj == null)
            return null;
          else if(obj instanceof MyServer)
            return (MyServer)obj;
          else
          {
            _MyServerStub stub = new _MyServerStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return stub;
          }
        }
} // class MyServerHelper
