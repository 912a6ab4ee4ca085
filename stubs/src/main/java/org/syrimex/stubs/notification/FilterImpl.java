/*
 * Stand-in for the CORBA Notification Service: a filter of simple constraints, each a property of
 * the event's filterable_data compared with == or != to a number, such as
 * "$workgroup_identifier != 3". An event matches when one constraint whose event types cover it is
 * true; a constraint on a property the event lacks is false.
 */
package org.syrimex.stubs.notification;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.omg.CORBA.Any;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyFilter.ConstraintExp;
import org.omg.CosNotifyFilter.ConstraintInfo;
import org.omg.CosNotifyFilter.FilterPOA;
import org.omg.CosNotifyFilter.InvalidConstraint;

class FilterImpl extends FilterPOA
{
	private static final Pattern SIMPLE = Pattern.compile("\\s*\\$(\\w+)\\s*(==|!=)\\s*(-?\\d+(\\.\\d+)?)\\s*");

	private final List<ConstraintInfo> constraints = new CopyOnWriteArrayList<>();

	public synchronized ConstraintInfo[] add_constraints(ConstraintExp[] constraint_list) throws InvalidConstraint
	{
		for (ConstraintExp constraint : constraint_list)
			if (!SIMPLE.matcher(constraint.constraint_expr).matches())
				throw new InvalidConstraint(constraint);
		ConstraintInfo[] added = new ConstraintInfo[constraint_list.length];
		for (int i = 0; i < added.length; i++)
		{
			added[i] = new ConstraintInfo(constraint_list[i], constraints.size() + 1);
			constraints.add(added[i]);
		}
		return added;
	}

	public boolean match_structured(StructuredEvent event)
	{
		for (ConstraintInfo constraint : constraints)
			if (covers(constraint.constraint_expression.event_types, event.header.fixed_header.event_type)
					&& holds(constraint.constraint_expression.constraint_expr, event.filterable_data))
				return true;
		return false;
	}

	/**
	 * No event types cover every event; "*" or an empty name stands for any name.
	 */
	private static boolean covers(EventType[] types, EventType type)
	{
		if (types.length == 0)
			return true;
		for (EventType covered : types)
			if (fits(covered.domain_name, type.domain_name) && fits(covered.type_name, type.type_name))
				return true;
		return false;
	}

	private static boolean fits(String pattern, String name)
	{
		return pattern.isEmpty() || pattern.equals("*") || pattern.equals(name);
	}

	private static boolean holds(String expression, Property[] properties)
	{
		Matcher constraint = SIMPLE.matcher(expression);
		constraint.matches();
		for (Property property : properties)
			if (property.name.equals(constraint.group(1)))
			{
				Double value = number(property.value);
				if (value == null)
					return false;
				boolean equal = value == Double.parseDouble(constraint.group(3));
				return constraint.group(2).equals("==") ? equal : !equal;
			}
		return false;
	}

	private static Double number(Any any)
	{
		switch (any.type().kind().value())
		{
			case org.omg.CORBA.TCKind._tk_short:
				return (double)any.extract_short();
			case org.omg.CORBA.TCKind._tk_long:
				return (double)any.extract_long();
			case org.omg.CORBA.TCKind._tk_longlong:
				return (double)any.extract_longlong();
			case org.omg.CORBA.TCKind._tk_double:
				return any.extract_double();
			default:
				return null;
		}
	}
}
