/*
 * Gives tests shared moves against Robolectric: writing a signed-in user, starting screens,
 * tapping, and waiting while the test server answers on background threads. waitFor is the core,
 * and settle and click build on the same looper idling.
 */
package net.duohuo.magappx;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.magappx.main.login.model.UserPreference;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** What the tests do the same way: sign in, open a screen, tap, and wait for what the server stand-in's answers bring. */
public final class Steps {

    /** As the app keeps a signed-in seed user (alice 1, bob 2): the stand-in knows them by the token. */
    public static void signIn(int userId, String name) {
        UserPreference user = Ioc.get(UserPreference.class);
        user.userId = userId;
        user.name = name;
        // The token is built from the name, so signIn(1, "alice") stores token-alice.
        user.token = "token-" + name;
        user.commit();
    }

    /** The screen, started (set up) with the string extras (name, value, ...) that its callers put. */
    public static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent();
        // Takes the extras in pairs; an odd count makes extras[i + 1] run past the end and throw.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return open(screen, intent);
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass changes the given intent in place before the screen is created, started and
        // resumed.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Far more than a correct run needs, even the first test of a cold JVM on a loaded machine. */
    static final long DEADLINE_NANOS = TimeUnit.SECONDS.toNanos(30);

    /** Runs the main looper, the stand-in answering meanwhile, until done holds; fails if 30 s pass first. */
    public static void waitFor(BooleanSupplier done) {
        long start = System.nanoTime();
        while (!done.getAsBoolean()) {
            // The condition is checked first, so one that already holds returns without idling;
            // the deadline is checked before each sleep.
            assertTrue("not done within 30 s", System.nanoTime() - start < DEADLINE_NANOS);
            try {
                // The short sleep gives the background threads time to post their answers before
                // the looper runs.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until the app's calls have all been answered and the main looper has run what they posted. */
    public static void settle() {
        // Reads Net's private static client field; the count only means something if the app's
        // calls all go through that client.
        Dispatcher calls = ((OkHttpClient) get(Net.class, "client")).dispatcher();
        // Both conditions must hold in the same check: no running or queued call, and nothing left
        // for the main looper.
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /**
     * A tap as a finger gives it: on a view whose posts have run. A bound click (butterknife) shuts all bound clicks
     * until a step that it posts on the view runs; a view that no window shows (a row taken from an adapter) never
     * runs it, so the tap opens them here as a frame would.
     */
    public static void click(View view) {
        // Idling first runs the view's pending posts so the tap lands on a settled view; idling
        // afterwards runs what the tap posted.
        shadowOf(Looper.getMainLooper()).idle();
        enableClicks();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void enableClicks() {
        set(DebouncingOnClickListener.class, "enabled", true);
    }

    /** A static field that the app keeps to itself. */
    static Object get(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            // Reads with a null receiver, so only static fields work. Reflective failures become
            // an AssertionError, so callers need no throws clause.
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void set(Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
