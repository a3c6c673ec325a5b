/*
 * Tests UserApi's sign-in gate and whether the signed-in user is kept across a restart. Every
 * callback appends a labelled entry to calls. await waits until the list reaches a count and then
 * requires exactly that count, so an extra callback fails the test. With nobody signed in,
 * afterLogin starts LoginActivity and holds its callback until a later login succeeds; once a user
 * is signed in, it runs the callback at once.
 */
package net.duohuo.magappx.main.login;

import static net.duohuo.magappx.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.main.login.model.UserPreference;

@RunWith(RobolectricTestRunner.class)
public class UserApiTest {

	final List<String> calls = new ArrayList<>();

	Activity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	UserApi.LoginCallBack callBack(final String name) {
		return new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				calls.add(name);
			}

			@Override
			public void onLoginFail() {
				calls.add(name + " failed");
			}
		};
	}

	void await(int count) {
		waitFor(() -> calls.size() >= count);
		// The full list is the failure message, so an unexpected extra entry shows up as it ran.
		assertEquals(calls.toString(), count, calls.size());
	}

	@Test
	public void afterLoginWaitsForTheSignInItAsksFor() throws Exception {
		assertFalse(UserApi.checkLogin());
		UserApi.afterLogin(activity, callBack("gated"));
		Intent login = shadowOf(activity).getNextStartedActivity();
		assertEquals("net.duohuo.magappx.main.login.LoginActivity", login.getComponent().getClassName());
		assertTrue(calls.isEmpty());

		new UserApi(activity).login("alice", "wrong", callBack("screen"));
		// A failed login fires only the caller's onLoginFail. The gated callback stays pending and
		// nobody is signed in.
		await(1);
		assertEquals("screen failed", calls.get(0));
		assertFalse(UserApi.checkLogin());

		new UserApi(activity).login("alice", "alice123", callBack("screen"));
		// Success gives 3 entries: index 1 is the screen's own onLogin and index 2 is the pending
		// gated callback, released by this login.
		await(3);
		assertEquals("gated", calls.get(2));
		assertTrue(UserApi.checkLogin());

		UserApi.afterLogin(activity, callBack("now"));
		// Read without waiting, so with a user signed in the callback runs inside afterLogin and
		// no login screen starts.
		assertEquals("now", calls.get(3));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void theSignedInUserSurvivesARestart() throws Exception {
		// The phone number is passed in place of an account name.
		new UserApi(activity).login("13800000001", "alice123", callBack("screen"));
		await(1);
		String token = Ioc.get(UserPreference.class).token;

		// Re-initialising Ioc and clearing Net.token simulates a restart. UserPreference must
		// reload the id, name and token from storage and put the token back on Net.
		Ioc.init(RuntimeEnvironment.getApplication());
		Net.token = null;
		UserPreference user = Ioc.get(UserPreference.class);
		assertEquals(1, user.getUserId());
		assertEquals("alice", user.getName());
		assertEquals(token, Net.token);
		assertTrue(UserApi.checkLogin());

		// the server knows the caller by the kept token
		new UserApi(activity).bindQQ("qq-1", "access", new Task<Result>() {
			@Override
			public void onResult(Result result) {
				calls.add(result.success() ? "bound" : result.code());
			}
		});
		await(2);
		assertEquals("bound", calls.get(1));
	}
}
