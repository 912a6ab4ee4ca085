/*
 * Stand-in for the CORBA Notification Service: the filter factory of a channel. It makes filters
 * for the grammar EXTENDED_TCL, of which FilterImpl evaluates the simple constraints.
 */
package org.syrimex.stubs.notification;

import org.omg.CosNotifyFilter.Filter;
import org.omg.CosNotifyFilter.FilterFactoryPOA;
import org.omg.CosNotifyFilter.FilterHelper;
import org.omg.CosNotifyFilter.InvalidGrammar;
import org.omg.PortableServer.POA;

class FilterFactoryImpl extends FilterFactoryPOA
{
	private final POA poa;

	FilterFactoryImpl(POA poa)
	{
		this.poa = poa;
	}

	public Filter create_filter(String constraint_grammar) throws InvalidGrammar
	{
		if (!constraint_grammar.equals("EXTENDED_TCL"))
			throw new InvalidGrammar();
		return FilterHelper.narrow(NotificationService.activate(poa, new FilterImpl()));
	}
}
