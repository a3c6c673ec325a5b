/*
 * Keeps one lazily made instance per class in a static map, guarded by the class lock, next to the
 * Application given to init. getCurrentActivity reads the ActivityManager held here, so that same
 * instance must be the one registered for lifecycle callbacks.
 */
package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's container: one shared instance per class, made with its no-arg constructor on first
 * get. The Application calls init before anything else.
 */
public class Ioc {

	static Application application;

	static final Map<Class, Object> instances = new HashMap<>();

	/** A new Application starts with no instances. */
	public static synchronized void init(Application app) {
		application = app;
		instances.clear();
	}

	@SuppressWarnings("unchecked")
	public static synchronized <T> T get(Class<T> clz) {
		Object instance = instances.get(clz);
		if (instance == null) {
			try {
				// Needs an accessible no-arg constructor; any failure becomes
				// IllegalStateException and nothing is stored.
				instance = clz.newInstance();
			} catch (Exception e) {
				throw new IllegalStateException("Ioc cannot create " + clz.getName(), e);
			}
			instances.put(clz, instance);
		}
		return (T) instance;
	}

	public static <T> T get(Context context, Class<T> clz) {
		// The context is ignored.
		return get(clz);
	}

	public static Context getApplicationContext() {
		return application;
	}

	public static Application getApplication() {
		return application;
	}

	/** The activity resumed last, until it is destroyed. */
	public static Activity getCurrentActivity() {
		return get(ActivityManager.class).current;
	}
}
