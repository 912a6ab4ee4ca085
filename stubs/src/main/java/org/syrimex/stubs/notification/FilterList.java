/*
 * Stand-in for the CORBA Notification Service: the filters of one filter admin. An event passes
 * when there are none, or when one of them matches it.
 */
package org.syrimex.stubs.notification;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyFilter.Filter;

class FilterList
{
	private final List<Filter> filters = new CopyOnWriteArrayList<>();

	synchronized int add(Filter filter)
	{
		filters.add(filter);
		return filters.size();
	}

	boolean passes(StructuredEvent event)
	{
		if (filters.isEmpty())
			return true;
		for (Filter filter : filters)
			if (filter.match_structured(event))
				return true;
		return false;
	}
}
