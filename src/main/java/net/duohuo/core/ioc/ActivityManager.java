/*
 * Lists activities as they are created, removes them when destroyed, and remembers the one resumed
 * last. Only popUntil acts on them.
 */
package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities in the order they were created; the Application registers it for
 * the activity lifecycle callbacks.
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {

	final List<Activity> activities = new ArrayList<>();

	Activity current;

	/** Finishes every activity above the last open one of this class; none when none is open. */
	public void popUntil(Class<? extends Activity> clz) {
		int i = activities.size() - 1;
		// Matches the exact class; a subclass does not count. Example: with A, B, C, D open,
		// popUntil(B) gives i = 1 and finishes D, then C.
		while (i >= 0 && activities.get(i).getClass() != clz) {
			i--;
		}
		for (int j = activities.size() - 1; i >= 0 && j > i; j--) {
			// finish only asks; each activity leaves the list later, in onActivityDestroyed.
			activities.get(j).finish();
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		activities.add(activity);
	}

	@Override
	public void onActivityResumed(Activity activity) {
		// Pausing does not clear it; only destroying this activity does.
		current = activity;
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		activities.remove(activity);
		if (current == activity) {
			current = null;
		}
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}
}
