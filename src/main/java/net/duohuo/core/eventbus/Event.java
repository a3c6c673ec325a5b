/*
 * Carries the params of one fireEvent call to each listener that receives it.
 */
package net.duohuo.core.eventbus;

public class Event {

	final Object[] params;

	Event(Object[] params) {
		this.params = params;
	}

	/** The values given to fireEvent after the event name. */
	public Object[] getParams() {
		return params;
	}
}
