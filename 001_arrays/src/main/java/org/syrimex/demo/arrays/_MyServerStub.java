/*
 * Client-side proxy for the MyServer interface: each of its eight remote operations either writes
 * its arguments into an ORB request and reads back any reply, or, when the target lives in the
 * same process, calls a local servant directly. Every operation runs the same loop. It asks
 * _is_local() which path applies and starts the attempt again after a RemarshalException or when
 * no local servant is handed out. An ApplicationException is turned into a RuntimeException
 * carrying its repository id. Array arguments and results are encoded by per-type helper classes,
 * and the stub's only fields are its repository id list and the operations class used for local
 * dispatch.
 */
package org.syrimex.demo.arrays;

import java.io.IOException;

import org.syrimex.demo.arrays.MyServerPackage.DrefHelper;
import org.syrimex.demo.arrays.MyServerPackage.LrefHelper;
import org.syrimex.demo.arrays.MyServerPackage.arrayContainer;
import org.syrimex.demo.arrays.MyServerPackage.arrayContainerHelper;
import org.syrimex.demo.arrays.MyServerPackage.nosHelper;
import org.syrimex.demo.arrays.MyServerPackage.numbersHelper;
import org.syrimex.demo.arrays.MyServerPackage.serfsHelper;
import org.syrimex.demo.arrays.MyServerPackage.serversHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Gets _request, _invoke, _releaseReply, _is_local and the servant pre/post-invoke calls from
 * ObjectImpl, which forwards them to the ORB delegate attached to this object, so none of the
 * operations can run before a delegate is set.
 */
public class _MyServerStub extends ObjectImpl implements MyServer
{
    private final static long serialVersionUID = 1L;

    /**
     * The single repository id of the MyServer interface, returned by _ids(); the ORB may consult
     * this list when checking which interface the object supports.
     */
    private String[] ids = { "IDL:org/syrimex/demo/arrays/MyServer:1.0"};

    @Override
    public String[] _ids()
    {
       // Returns the field itself rather than a copy, so writing into the returned array changes
       // what later calls see.
       return ids;
    }

    /**
     * Passed to every _servant_preinvoke call as the type the local servant must have; the servant
     * handed back is then cast to MyServerOperations.
     */
    public final static java.lang.Class _opsClass = MyServerOperations.class;

    /**
     * Sends the string and int array as operation "write" and returns the int array in the reply.
     * Example: write("x", {1,2,3}) on a remote target writes "x", then the array through
     * numbersHelper, waits for the reply because the request was made with true, and decodes the
     * result with the same helper.
     */
    @Override
    public int[] write(String s, int[] n)
    {
        // retry until either the remote call completes or a local servant is obtained
        while (true) {
            // Checked on every pass, so after a pass that got no local servant the next pass may
            // take the remote path instead.
            if (!this._is_local()) {
                // Declared outside the try so the finally block can close the request and release
                // the reply whatever happens; both can still be null there if _request or _invoke
                // threw.
                InputStream _is = null;
                OutputStream _os = null;

                try {
                    // true asks for a reply, so _invoke waits until the server answers or an
                    // exception arrives.
                    _os = this._request("write", true);

                    // The receiver reads parameters back in sequence, so the string must be
                    // written before the array.
                    _os.write_string(s);
                    numbersHelper.write(_os, n);

                    // A RemarshalException from here means the ORB wants the request built and
                    // sent again, for example after the target has moved; the loop does that.
                    _is = this._invoke(_os);

                    int[] _result = numbersHelper.read(_is);

                    return _result;
                } catch (RemarshalException re) {
                } catch (ApplicationException e) {
                    // The empty RemarshalException handler above only falls through to the finally
                    // block and back to the loop top. An ApplicationException carries a user
                    // exception reported by the server; since this operation declares none, its id
                    // is kept, its stream closed and a RuntimeException raised. If closing fails,
                    // the IOException text is reported instead and the id is lost.
                    String _rep = e.getId();
                    try {
                        e.getInputStream().close();
                    } catch (IOException ex) {
                        throw new RuntimeException ("Unexpected exception " + ex.toString());
                    }
                    throw new RuntimeException ("Unexpected exception " + _rep);
                } finally {
                    // Runs on every exit, including a normal return and a remarshal retry, so each
                    // pass of the loop starts from a fresh request stream.
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException ex) {
                            throw new RuntimeException ("Unexpected exception " + ex.toString());
                        }
                    }
                    // Called on every exit, with _is still null when no reply was received, to
                    // hand the reply stream back to the ORB.
                    this._releaseReply(_is);
                }
            } else {
                // Asks the ORB for a local servant to run operation "write"; the second argument
                // is the type the servant must implement.
                ServantObject _so = this._servant_preinvoke("write", _opsClass);
                // null means no local servant is available for this attempt; continue re-enters
                // the loop, which checks _is_local() again and may go remote.
                if (_so == null) {
                    continue;
                }
                MyServerOperations _localServant = (MyServerOperations)_so.servant;

                try {
                    // Here s and n are passed as the caller's own objects, not as marshalled
                    // copies, so any change the servant makes to n is seen by the caller.
                    int[] _result = _localServant.write(s, n);
                    // Only a ServantObjectExt can be told how the local call ended; a plain
                    // ServantObject gets no such notice.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    // Unchecked exceptions and Errors are both reported to the ORB and then
                    // rethrown unchanged, so the caller sees the servant's own exception rather
                    // than a wrapped one.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Pairs with the _servant_preinvoke above and runs after success or failure
                    // alike; it is skipped only when preinvoke returned null, because continue
                    // leaves before this try.
                    this._servant_postinvoke(_so);
                }

            }
        }

    }

    /**
     * Sends the array of object references as operation "notify2", encoded by serfsHelper. The
     * request is made with false, so no reply is awaited and nothing is read back.
     */
    @Override
    public void notify2(MyServer[] svs)
    {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;

                try {
                    _os = this._request("notify2", false);

                    serfsHelper.write(_os, svs);

                    // With no reply expected, returning here means the request was handed to the
                    // ORB, not that the server has processed it.
                    _is = this._invoke(_os);

                    return;
                } catch (RemarshalException re) {
                } catch (ApplicationException e) {
                    String _rep = e.getId();
                    try {
                        e.getInputStream().close();
                    } catch (IOException ex) {
                        throw new RuntimeException ("Unexpected exception " + ex.toString());
                    }
                    throw new RuntimeException ("Unexpected exception " + _rep);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException ex) {
                            throw new RuntimeException ("Unexpected exception " + ex.toString());
                        }
                    }
                    this._releaseReply(_is);
                }
            } else {
                // Local dispatch uses the same operation name as the remote request.
                ServantObject _so = this._servant_preinvoke("notify2", _opsClass);
                if (_so == null) {
                    continue;
                }
                MyServerOperations _localServant = (MyServerOperations)_so.servant;

                try {
                    // On the local path the servant runs on the caller's thread before this
                    // returns, so its exceptions reach the caller even though the remote request
                    // expects no reply.
                    _localServant.notify2(svs);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                    return;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    this._servant_postinvoke(_so);
                }

            }
        }

    }

    /**
     * Sends a long array through LrefHelper as "printLongArray" and waits for the reply although
     * nothing is returned, so a failure reported by the server surfaces here as an exception.
     */
    @Override
    public void printLongArray(long[] refs)
    {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;

                try {
                    _os = this._request("printLongArray", true);

                    LrefHelper.write(_os, refs);

                    _is = this._invoke(_os);

                    return;
                } catch (RemarshalException re) {
                } catch (ApplicationException e) {
                    String _rep = e.getId();
                    try {
                        e.getInputStream().close();
                    } catch (IOException ex) {
                        throw new RuntimeException ("Unexpected exception " + ex.toString());
                    }
                    throw new RuntimeException ("Unexpected exception " + _rep);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException ex) {
                            throw new RuntimeException ("Unexpected exception " + ex.toString());
                        }
                    }
                    this._releaseReply(_is);
                }
            } else {
                // The operation name given here must match the one in the remote request.
                ServantObject _so = this._servant_preinvoke("printLongArray", _opsClass);
                if (_so == null) {
                    continue;
                }
                MyServerOperations _localServant = (MyServerOperations)_so.servant;

                try {
                    _localServant.printLongArray(refs);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                    return;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    this._servant_postinvoke(_so);
                }

            }
        }

    }

    /**
     * Sends "shutdown" with no arguments and waits for the reply, so a remote call returns only
     * after the server has answered or the ORB has raised an exception.
     */
    @Override
    public void shutdown()
    {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;

                try {
                    _os = this._request("shutdown", true);

                    // Nothing is written between _request and _invoke because the operation takes
                    // no parameters.
                    _is = this._invoke(_os);

                    return;
                } catch (RemarshalException re) {
                } catch (ApplicationException e) {
                    String _rep = e.getId();
                    try {
                        e.getInputStream().close();
                    } catch (IOException ex) {
                        throw new RuntimeException ("Unexpected exception " + ex.toString());
                    }
                    throw new RuntimeException ("Unexpected exception " + _rep);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException ex) {
                            throw new RuntimeException ("Unexpected exception " + ex.toString());
                        }
                    }
                    this._releaseReply(_is);
                }
            } else {
                ServantObject _so = this._servant_preinvoke("shutdown", _opsClass);
                if (_so == null) {
                    continue;
                }
                MyServerOperations _localServant = (MyServerOperations)_so.servant;

                try {
                    // Locally the servant's shutdown runs directly, on the caller's thread, before
                    // this method returns.
                    _localServant.shutdown();
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                    return;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    this._servant_postinvoke(_so);
                }

            }
        }

    }

    /**
     * The Java method is named _notify, but the operation name sent remotely and given to
     * _servant_preinvoke is "notify". It takes the same Java type as notify2 yet encodes the array
     * with serversHelper, not serfsHelper, and no reply is awaited.
     */
    @Override
    public void _notify(MyServer[] svs)
    {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;

                try {
                    _os = this._request("notify", false);

                    // The helper used here must match the one the receiving side reads "notify"
                    // with.
                    serversHelper.write(_os, svs);

                    _is = this._invoke(_os);

                    return;
                } catch (RemarshalException re) {
                } catch (ApplicationException e) {
                    String _rep = e.getId();
                    try {
                        e.getInputStream().close();
                    } catch (IOException ex) {
                        throw new RuntimeException ("Unexpected exception " + ex.toString());
                    }
                    throw new RuntimeException ("Unexpected exception " + _rep);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException ex) {
                            throw new RuntimeException ("Unexpected exception " + ex.toString());
                        }
                    }
                    this._releaseReply(_is);
                }
            } else {
                ServantObject _so = this._servant_preinvoke("notify", _opsClass);
                if (_so == null) {
                    continue;
                }
                MyServerOperations _localServant = (MyServerOperations)_so.servant;

                try {
                    // The local servant is reached through its _notify method, matching this
                    // stub's Java name rather than the remote operation name.
                    _localServant._notify(svs);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                    return;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    this._servant_postinvoke(_so);
                }

            }
        }

    }

    /**
     * Sends one arrayContainer value as "notify3" through arrayContainerHelper without awaiting a
     * reply; ac is passed unchanged to the helper on the remote path and to the servant on the
     * local one.
     */
    @Override
    public void notify3(arrayContainer ac)
    {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;

                try {
                    _os = this._request("notify3", false);

                    arrayContainerHelper.write(_os, ac);

                    _is = this._invoke(_os);

                    return;
                } catch (RemarshalException re) {
                } catch (ApplicationException e) {
                    String _rep = e.getId();
                    try {
                        e.getInputStream().close();
                    } catch (IOException ex) {
                        throw new RuntimeException ("Unexpected exception " + ex.toString());
                    }
                    throw new RuntimeException ("Unexpected exception " + _rep);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException ex) {
                            throw new RuntimeException ("Unexpected exception " + ex.toString());
                        }
                    }
                    this._releaseReply(_is);
                }
            } else {
                ServantObject _so = this._servant_preinvoke("notify3", _opsClass);
                if (_so == null) {
                    continue;
                }
                MyServerOperations _localServant = (MyServerOperations)_so.servant;

                try {
                    // The servant gets the caller's arrayContainer object itself, so its fields
                    // are shared with the caller.
                    _localServant.notify3(ac);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                    return;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    this._servant_postinvoke(_so);
                }

            }
        }

    }

    /**
     * Same flow as printLongArray but with a double array encoded by DrefHelper; the reply is
     * awaited even though nothing is returned.
     */
    @Override
    public void printDoubleArray(double[] refs)
    {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;

                try {
                    _os = this._request("printDoubleArray", true);

                    DrefHelper.write(_os, refs);

                    _is = this._invoke(_os);

                    return;
                } catch (RemarshalException re) {
                } catch (ApplicationException e) {
                    String _rep = e.getId();
                    try {
                        e.getInputStream().close();
                    } catch (IOException ex) {
                        throw new RuntimeException ("Unexpected exception " + ex.toString());
                    }
                    throw new RuntimeException ("Unexpected exception " + _rep);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException ex) {
                            throw new RuntimeException ("Unexpected exception " + ex.toString());
                        }
                    }
                    this._releaseReply(_is);
                }
            } else {
                ServantObject _so = this._servant_preinvoke("printDoubleArray", _opsClass);
                if (_so == null) {
                    continue;
                }
                MyServerOperations _localServant = (MyServerOperations)_so.servant;

                try {
                    // Exceptions from the servant go through the same report-and-rethrow steps as
                    // in every other operation.
                    _localServant.printDoubleArray(refs);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                    return;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    this._servant_postinvoke(_so);
                }

            }
        }

    }

    /**
     * Same as write, except that the operation is "write2" and both the int array argument and the
     * int array result go through nosHelper instead of numbersHelper.
     */
    @Override
    public int[] write2(String s, int[] n)
    {
        while (true) {
            if (!this._is_local()) {
                InputStream _is = null;
                OutputStream _os = null;

                try {
                    // Example: if _invoke throws RemarshalException on the first pass, the finally
                    // block closes this stream and releases the still-null reply, the loop runs
                    // again, and a new "write2" request is built and filled with s and n before
                    // being sent once more.
                    _os = this._request("write2", true);

                    _os.write_string(s);
                    nosHelper.write(_os, n);

                    _is = this._invoke(_os);

                    // The result is decoded with the same helper that encoded the argument.
                    int[] _result = nosHelper.read(_is);

                    return _result;
                } catch (RemarshalException re) {
                } catch (ApplicationException e) {
                    String _rep = e.getId();
                    try {
                        e.getInputStream().close();
                    } catch (IOException ex) {
                        throw new RuntimeException ("Unexpected exception " + ex.toString());
                    }
                    throw new RuntimeException ("Unexpected exception " + _rep);
                } finally {
                    if (_os != null) {
                        try {
                            _os.close();
                        } catch (IOException ex) {
                            throw new RuntimeException ("Unexpected exception " + ex.toString());
                        }
                    }
                    this._releaseReply(_is);
                }
            } else {
                ServantObject _so = this._servant_preinvoke("write2", _opsClass);
                if (_so == null) {
                    continue;
                }
                MyServerOperations _localServant = (MyServerOperations)_so.servant;

                try {
                    // The returned array comes straight from the servant, with no marshalling step
                    // in between.
                    int[] _result = _localServant.write2(s, n);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                    return _result;
                } catch (RuntimeException re) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(re);
                    }
                    throw re;
                } catch (Error err) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(err);
                    }
                    throw err;
                } finally {
                    // Runs on both the normal return and the rethrow paths above, ending the local
                    // call the ORB started in _servant_preinvoke.
                    this._servant_postinvoke(_so);
                }

            }
        }

    }

}
