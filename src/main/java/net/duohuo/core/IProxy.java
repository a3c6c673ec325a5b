/*
 * Contract of a class's X$$Proxy; ProxyTool creates one by name and calls only inject, with the
 * target's context.
 */
package net.duohuo.core;

import android.content.Context;

/**
 * A class named X$$Proxy that implements this fills X's @Extra, @Inject and @ClickAlpha fields
 * (see ProxyTool).
 */
public interface IProxy<T> {

	void inject(Context context, T target);

	void injectEvent(T target);

	void unInjectEvent(T target);
}
