/*
 * Chooses when Net falls back to a stored answer; ON_NET_ERROR is the only choice.
 */
package net.duohuo.core.net.cache;

public enum CachePolicy {
	/** A call that gets no answer is answered with the last successful answer to the same request. */
	ON_NET_ERROR
}
