/*
 * Checks the mystical-person reminder screen and provides the sign-in helper the meet tests share.
 * signIn asks the server for the site config and stores it in SiteConfig before signing in through
 * Steps, waiting until make_friends_domain is set so that later meet requests have a host.
 */
package net.duohuo.magappx.membermakefriends;

import static net.duohuo.magappx.Steps.open;
import static net.duohuo.magappx.Steps.settle;
import static net.duohuo.magappx.Steps.waitFor;
import static net.duohuo.magappx.main.login.LoginScreensTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.Steps;
import standin.server.Store;

/** The mystical person: the reminder reaches the server once and the caller gets the row back. */
@RunWith(RobolectricTestRunner.class)
public class MysticalPersonActivityTest {

	/** As the start screen does: the site config (it names the meet host); then the kept user. */
	public static void signIn(int userId, String name) throws Exception {
		// The config request is asynchronous and its callback only fills SiteConfig, so the wait
		// below is what makes sure it has run.
		Net.url(API.Common.config).get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				Ioc.get(SiteConfig.class).setConfig(result.getData());
			}
		});
		waitFor(() -> Ioc.get(SiteConfig.class).make_friends_domain != null);
		Steps.signIn(userId, name);
	}

	@Test
	public void remindsOnceAndHandsTheRowBack() throws Exception {
		signIn(1, "alice");
		Activity screen = open(MysticalPersonActivity.class, new Intent().putExtra("userId", "6").putExtra("itemPosition", "1"));
		TextView button = (TextView) screen.findViewById(R.id.tv_operate);
		assertEquals("提醒Ta", button.getText().toString());
		tap(screen, R.id.tv_operate);
		waitFor(() -> "已提醒".equals(button.getText().toString()));
		// One tap stores one reminder for user 6 and sets RESULT_OK with the itemPosition the
		// screen was given, so the caller can update that row.
		assertNotNull(Store.find("meet_reminds", "target_user_id", 6));
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		assertEquals("1", shadowOf(screen).getResultIntent().getStringExtra("itemPosition"));
		// After a second of delayed work has run, a second tap must not store another reminder.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		tap(screen, R.id.tv_operate);
		settle();
		assertEquals(1, Store.list("meet_reminds").size());
	}
}
