package org.syrimex.demo.arrays;

/**
 *	Generated from IDL interface "MyServer"
 */

public interface MyServer
	extends MyServerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface MyServer
