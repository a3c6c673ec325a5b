/*
 * Checks that UrlScheme links and UrlSchemeProxy builders turn into the right intents. Each test
 * uses a bare Activity as the caller and reads the intent Robolectric recorded, without starting
 * it. The fragment and builder tests then build the target screen from that recorded intent to
 * check what it does with the extras. The last test opens IndexTabActivity and waits for the tab
 * config that StandInServer serves, which arrives asynchronously.
 */
package net.duohuo.magappx;

import static net.duohuo.magappx.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.chat.fragment.MessageFragment;
import net.duohuo.magappx.circle.business.AllCouponActivity;
import net.duohuo.magappx.circle.show.ShowMultipleFragment;
import net.duohuo.magappx.common.base.SchemeFragmentActivity;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.PhoneBindActivity;
import net.duohuo.magappx.main.user.fragment.UserPhotoAlbumFragment;

/** Needs UrlSchemeProxy in the build (with UrlScheme, SchemeFragmentActivity, IndexTabActivity). */
@RunWith(RobolectricTestRunner.class)
public class UrlSchemeTest {

	@Test
	public void aSchemeLinkOpensItsScreenWithItsQuery() {
		// Any activity can be the caller; Robolectric records the started intent, and
		// getNextStartedActivity hands it back once.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Each query pair becomes a string extra of the same name, so type=wx gives the extra
		// "type" with the value "wx".
		UrlScheme.toUrl(activity, UrlScheme.appcode + "://phoneBind?type=wx&key=k");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(PhoneBindActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("wx", intent.getStringExtra("type"));
		assertEquals("k", intent.getStringExtra("key"));
		// A host on the app scheme that names no screen starts nothing, so no intent is recorded.
		UrlScheme.toUrl(activity, UrlScheme.appcode + "://nosuchscreen?a=1");
		assertNull(shadowOf(activity).getNextStartedActivity());
		// A link outside the app scheme opens BaseWebActivity and passes the whole link in "url".
		UrlScheme.toUrl(activity, "https://app.example/page");
		intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(BaseWebActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("https://app.example/page", intent.getStringExtra("url"));
	}

	@Test
	public void aBuilderOpensItsScreenWithItsExtras() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The int 7 arrives as the string "7", and a null circleId adds no extra at all instead of
		// an empty one.
		UrlSchemeProxy.allCoupon(activity).userId(7).circleId(null).go();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(AllCouponActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("7", intent.getStringExtra("userId"));
		assertFalse(intent.hasExtra("circleId"));
		// the screen opens from that intent and is the current one
		assertEquals(Robolectric.buildActivity(AllCouponActivity.class, intent).setup().get(), Ioc.getCurrentActivity());
	}

	@Test
	public void aFragmentLinkOpensInTheFragmentScreen() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// A fragment target is not started directly: the intent goes to SchemeFragmentActivity,
		// which puts the fragment in android.R.id.content and gives it the query as arguments.
		UrlScheme.toUrl(activity, UrlScheme.appcode + "://userPhotoAlbum?user_id=3");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		SchemeFragmentActivity host = Robolectric.buildActivity(SchemeFragmentActivity.class, intent).setup().get();
		Fragment fragment = host.getSupportFragmentManager().findFragmentById(android.R.id.content);
		assertTrue(fragment instanceof UserPhotoAlbumFragment);
		assertEquals("3", fragment.getArguments().getString("user_id"));
	}

	@Test
	public void theStartLoadsTheConfigAndShowsOneTabPerEntry() throws Exception {
		// TestMajiaApplication has started the server stand-in (config tabs: showMultiplelist, message, showStaggeredVideolist)
		IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
		ViewGroup tabs = (ViewGroup) index.findViewById(R.id.index_tabs);
		// The tab bar is empty right after setup, because the config answer arrives later; waitFor
		// polls until the tabs are built.
		waitFor(() -> tabs.getChildCount() > 0);
		// There is one tab per config entry, and the config has three.
		assertEquals(3, tabs.getChildCount());
		Fragment first = index.getSupportFragmentManager().findFragmentById(R.id.index_tab_content);
		assertTrue(first instanceof ShowMultipleFragment);
		// Each tab fragment is given its position in the tab list as homePosition, so the first
		// gets 0.
		assertEquals(0, first.getArguments().getInt("homePosition"));
		tabs.getChildAt(1).performClick();
		// The fragment switch is posted to the main looper, so it has to be idled before the
		// hidden state can be checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(first.isHidden());
		// The second tab's fragment is added next to the first one and does not replace it, so it
		// sits at index 1 of the manager's list.
		assertTrue(index.getSupportFragmentManager().getFragments().get(1) instanceof MessageFragment);
	}
}
