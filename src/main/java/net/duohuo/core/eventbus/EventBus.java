/*
 * Keeps listeners per event name in a map keyed by listener key, and keeps events fired with no
 * listener in a pending list per name. The maps change under the bus lock, while listeners are
 * called outside it: directly on the main thread, or posted to it from other threads.
 */
package net.duohuo.core.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Named events to listeners, on the main thread. Each listener is registered under an event name
 * and a key; registering again under the same key replaces it. An event fired while nobody
 * listens waits, and goes to the next listener registered for it, unless clearEvents drops it.
 */
public class EventBus {

	final Map<String, Map<String, OnEventListener>> listeners = new HashMap<>();

	final Map<String, List<Event>> pending = new HashMap<>();

	final Handler handler = new Handler(Looper.getMainLooper());

	public void registerListener(String event, String key, OnEventListener listener) {
		List<Event> waiting;
		synchronized (this) {
			Map<String, OnEventListener> named = listeners.get(event);
			if (named == null) {
				// LinkedHashMap keeps registration order; a key registered again keeps its first
				// place.
				listeners.put(event, named = new LinkedHashMap<>());
			}
			named.put(key, listener);
			// Waiting events go to this new listener only, in the order they were fired, and are
			// then gone.
			waiting = pending.remove(event);
		}
		if (waiting != null) {
			for (Event e : waiting) {
				deliver(listener, e);
			}
		}
	}

	public synchronized void unregisterListener(String event, String key) {
		Map<String, OnEventListener> named = listeners.get(event);
		if (named != null) {
			named.remove(key);
		}
	}

	public synchronized void clearEvents(String event) {
		pending.remove(event);
	}

	public void fireEvent(String event, Object... params) {
		Event e = new Event(params);
		List<OnEventListener> targets;
		synchronized (this) {
			Map<String, OnEventListener> named = listeners.get(event);
			if (named == null || named.isEmpty()) {
				if (!pending.containsKey(event)) {
					pending.put(event, new ArrayList<Event>());
				}
				pending.get(event).add(e);
				return;
			}
			// Copied, so a listener may register or unregister while it is being called.
			targets = new ArrayList<>(named.values());
		}
		for (OnEventListener listener : targets) {
			deliver(listener, e);
		}
	}

	void deliver(final OnEventListener listener, final Event e) {
		// On the main thread the listener runs before fireEvent returns; from other threads it
		// runs later.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			listener.doInUI(e);
		} else {
			handler.post(new Runnable() {
				@Override
				public void run() {
					listener.doInUI(e);
				}
			});
		}
	}
}
