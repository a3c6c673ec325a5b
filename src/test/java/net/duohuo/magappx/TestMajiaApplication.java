/*
 * Replaces the app's Application for Robolectric tests: it prepares process-wide state before the
 * app's own startup, then tracks every screen through its lifecycle. onCreate puts SoLoader into
 * test mode, re-enables clicks, zeroes OnClickUtil's lastClick and starts StandInServer before
 * super.onCreate. It then registers callbacks that fill three lists: created, started and resumed
 * screens. afterTest reads those lists to give each leftover screen only the lifecycle calls it
 * still lacks, detaches its window, and then calls Steps.settle.
 */
package net.duohuo.magappx;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Bundle;
import android.view.View;

import com.facebook.soloader.SoLoader;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowInstrumentation;

import net.duohuo.magappx.chat.util.OnClickUtil;

/**
 * Robolectric runs this instead of the manifest's MajiaApplication ("Test" + its name), one per test. Under
 * Robolectric nativeLibraryDir is null and SoLoader.init (in Fresco.initialize) would throw; test mode makes it a
 * no-op. A test starts with the statics that taps set as a new process has them. It ends as a user leaves: its
 * screens are closed (their timers stop, and work that outlives them, such as an SMS countdown's thread, draws on no
 * window) and the calls it started are answered, so that none of it runs into the next test.
 */
public class TestMajiaApplication extends MajiaApplication implements TestLifecycleApplication {

	/** The screens of this test, not destroyed yet; of them, the started and the resumed ones. */
	final List<Activity> screens = new ArrayList<>(), started = new ArrayList<>(), resumed = new ArrayList<>();

	@Override
	public void onCreate() {
		// This runs before super.onCreate, so the app's startup already finds SoLoader in test
		// mode.
		SoLoader.setInTestMode();
		Steps.enableClicks();
		// Zero is a long field's default, the value a fresh process starts with.
		Steps.set(OnClickUtil.class, "lastClick", 0L);
		// the server stand-in: started once per sandbox, reseeded, and the JVM proxy pointed at it
		standin.server.StandInServer.startForTests();
		super.onCreate();
		// Each list mirrors one lifecycle pair, adding on the way in and removing on the way out,
		// so afterTest can tell which calls a screen is still owed.
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated(Activity activity, Bundle state) {
				screens.add(activity);
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
				screens.remove(activity);
			}

			@Override
			public void onActivityStarted(Activity activity) {
				started.add(activity);
			}

			@Override
			public void onActivityResumed(Activity activity) {
				resumed.add(activity);
			}

			@Override
			public void onActivityPaused(Activity activity) {
				resumed.remove(activity);
			}

			@Override
			public void onActivityStopped(Activity activity) {
				started.remove(activity);
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle state) {
			}
		});
	}

	@Override
	public void beforeTest(Method method) {
	}

	@Override
	public void prepareTest(Object test) {
	}

	@Override
	public void afterTest(Method method) {
		Instrumentation lifecycle = ShadowInstrumentation.getInstrumentation();
		// Newest screens go first, as a back stack would close them. Going backwards also keeps
		// the loop valid: callActivityOnDestroy reaches onActivityDestroyed, which removes the
		// screen at index i, and the lower indices still to be visited do not move.
		for (int i = screens.size() - 1; i >= 0; i--) {
			Activity screen = screens.get(i);
			// A screen that is started but not resumed skips onPause, so no callback runs twice or
			// out of order.
			if (resumed.contains(screen)) {
				lifecycle.callActivityOnPause(screen);
			}
			if (started.contains(screen)) {
				lifecycle.callActivityOnStop(screen);
			}
			lifecycle.callActivityOnDestroy(screen);
			// Destroying the activity does not detach its decor view here, so a view still
			// attached is removed synchronously.
			View window = screen.getWindow().getDecorView();
			if (window.isAttachedToWindow()) {
				screen.getWindowManager().removeViewImmediate(window);
			}
		}
		Steps.settle();
	}
}
