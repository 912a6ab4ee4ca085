/*
 * Lists the operations a MyServer object offers, which both the skeleton and the tie implement,
 * along with the constant arrayBound, set to 3.
 */
package org.syrimex.demo.arrays;

/**
 *	Generated from IDL interface "MyServer"
 */

public interface MyServerOperations
{
	/* constants */
	short arrayBound = 3;
	/* operations  */
	int[] write(String value, int[] longArray);
	int[] write2(String value, int[] longArray);
	void printLongArray(long[] refs);
	void printDoubleArray(double[] refs);
	void _notify(MyServer[] svs);
	void notify2(MyServer[] svs);
	void notify3(org.syrimex.demo.arrays.MyServerPackage.arrayContainer ac);
	void shutdown();
}
