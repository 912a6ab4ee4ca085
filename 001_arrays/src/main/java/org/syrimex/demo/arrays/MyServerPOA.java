/*
 * Server-side skeleton for MyServer. _invoke maps the incoming operation name through m_opsHash to
 * a case index, reads the arguments in signature order with the matching type helpers, creates the
 * reply, and then calls the abstract operation that a subclass supplies. Only write and write2 put
 * a result into the reply; the other operations leave it empty. Names missing from the map raise
 * BAD_OPERATION before anything is read from the input.
 */
package org.syrimex.demo.arrays;

/**
 *	Generated from IDL interface "MyServer"
 */

public abstract class MyServerPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, MyServerOperations
{


    public MyServer _this()
    {
        // Narrows this servant's own object reference to the MyServer interface.
        return MyServerHelper.narrow(_this_object());
    }

    public MyServer _this(org.omg.CORBA.ORB orb)
    {
        return MyServerHelper.narrow(_this_object(orb));
    }

	public org.omg.CORBA.portable.OutputStream _invoke(String method,org.omg.CORBA.portable.InputStream _input,org.omg.CORBA.portable.ResponseHandler handler)
		throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream _out = null;

                // A null result means the name is not one of the eight registered operations.
                final java.lang.Integer opsIndex = m_opsHash.get( method );
                if ( null == opsIndex )
                {
                    throw new org.omg.CORBA.BAD_OPERATION( method + " not found");
                }

                switch ( opsIndex.intValue() )
		{
			// write
		case 0:
			{
				// Arguments must be read in the order the caller wrote them: the string first,
				// then the array.
				String _arg0 = _input.read_string();
				int[] _arg1 = org.syrimex.demo.arrays.MyServerPackage.numbersHelper.read(_input);
				_out = handler.createReply();
				// The returned array is encoded with numbersHelper, the same helper used to read
				// the incoming argument.
				org.syrimex.demo.arrays.MyServerPackage.numbersHelper.write(_out,write(_arg0,_arg1));
			}
			break;

			// notify2
			case 1:
			{
				// notify2 decodes its array with serfsHelper, while notify uses serversHelper,
				// even though both yield MyServer arrays.
				org.syrimex.demo.arrays.MyServer[] _arg0= org.syrimex.demo.arrays.MyServerPackage.serfsHelper.read(_input);
				_out = handler.createReply();
				notify2(_arg0);
			}
			break;

			// printLongArray
			case 2:
			{
				long[] _arg0 = org.syrimex.demo.arrays.MyServerPackage.LrefHelper.read(_input);
				_out = handler.createReply();
				printLongArray(_arg0);
			}
			break;

			// shutdown
			case 3:
                        {
                            _out = handler.createReply();
                            shutdown();
                        }
			break;

			// notify
			case 4:
			{
				// The wire name "notify" reaches the Java method _notify, through map entry 4.
				org.syrimex.demo.arrays.MyServer[] _arg0 = org.syrimex.demo.arrays.MyServerPackage.serversHelper.read(_input);
				_out = handler.createReply();
				_notify(_arg0);
			}
			break;

                        // notify3
			case 5:
			{
                            org.syrimex.demo.arrays.MyServerPackage.arrayContainer _arg0 = org.syrimex.demo.arrays.MyServerPackage.arrayContainerHelper.read(_input);
                            _out = handler.createReply();
                            notify3(_arg0);
			}
			break;

			// printDoubleArray
			case 6:
			{
				double[] _arg0 = org.syrimex.demo.arrays.MyServerPackage.DrefHelper.read(_input);
				_out = handler.createReply();
				printDoubleArray(_arg0);
			}
			break;

			// write2
			case 7:
			{
                            String _arg0 = _input.read_string();
                            // write2 uses nosHelper for both its argument and its result, rather
                            // than the numbersHelper that write uses.
                            int[] _arg1 = org.syrimex.demo.arrays.MyServerPackage.nosHelper.read(_input);
                            _out = handler.createReply();
                            org.syrimex.demo.arrays.MyServerPackage.nosHelper.write(_out,write2(_arg0,_arg1));
			}
			break;

		}

		return _out;
	}

	/**
	 * Keys must match the operation names as they arrive on the wire, and each value must match a
	 * case label in _invoke; for example "printDoubleArray" maps to 6, which reads a double array
	 * and calls printDoubleArray.
	 */
	private static final java.util.HashMap<String, java.lang.Integer> m_opsHash = new java.util.HashMap<String, java.lang.Integer>();
	static
	{
		m_opsHash.put( "write", 0);
		m_opsHash.put( "notify2", 1);
		m_opsHash.put( "printLongArray", 2);
		m_opsHash.put( "shutdown", 3);
		m_opsHash.put( "notify", 4);
		m_opsHash.put( "notify3", 5);
		m_opsHash.put( "printDoubleArray", 6);
		m_opsHash.put( "write2", 7);
	}

	private String[] ids = { "IDL:org/syrimex/demo/arrays/MyServer:1.0"};

	public String[] _all_interfaces(org.omg.PortableServer.POA poa,byte[] obj_id)
	{
		// Returns the same single repository id whatever POA or object id is passed.
		return ids;
	}
} // class MyServerPOA
