/*
 * Receives events; the base doInUI ignores them, so subclasses override it.
 */
package net.duohuo.core.eventbus;

public abstract class OnEventListener {

	/** Runs on the main thread for each event delivered; the answer is not used. */
	public boolean doInUI(Event event) {
		return false;
	}
}
