/*
 * Checks ProxyTool.inject on Robolectric-built activities in two cases: when it fills annotated
 * fields itself, and when a companion proxy class takes over.
 */
package net.duohuo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;

@RunWith(RobolectricTestRunner.class)
public class ProxyToolTest {

	public static class PlainActivity extends Activity {
		@Extra String userId;
		@Extra(def = "7") int count;
		@Extra boolean isRemind;
		@Extra(name = "title", def = "默认") String heading;
		@Extra String missing;
		@Inject EventBus bus;
	}

	public static class ProxiedActivity extends Activity {
		@Extra String userId;
	}

	/**
	 * Its binary name is ProxiedActivity's followed by $$Proxy, which is how the second test
	 * expects inject to find it and use it instead of the annotations.
	 */
	public static class ProxiedActivity$$Proxy implements IProxy<ProxiedActivity> {
		public void inject(Context context, ProxiedActivity target) {
			target.userId = "proxy:" + target.getIntent().getStringExtra("userId");
		}

		public void injectEvent(ProxiedActivity target) {
		}

		public void unInjectEvent(ProxiedActivity target) {
		}
	}

	@Test
	public void fillsExtrasByAnnotationWithoutProxy() {
		// These extras cover each rule. userId is read from the key user_id, and count falls back
		// to its default "7" as an int. The string "true" becomes true, the empty title gives way
		// to the default, and missing, with no key, stays null.
		Intent intent = new Intent().putExtra("user_id", "u1").putExtra("isRemind", "true").putExtra("title", "");
		PlainActivity activity = Robolectric.buildActivity(PlainActivity.class, intent).get();
		ProxyTool.inject(activity);
		assertEquals("u1", activity.userId);
		assertEquals(7, activity.count);
		assertTrue(activity.isRemind);
		assertEquals("默认", activity.heading);
		assertNull(activity.missing);
		// An @Inject field receives the same instance that Ioc.get returns.
		assertSame(Ioc.get(EventBus.class), activity.bus);
	}

	@Test
	public void usesTheClassProxyWhereOneExists() {
		ProxiedActivity activity = Robolectric.buildActivity(ProxiedActivity.class, new Intent().putExtra("userId", "5")).get();
		ProxyTool.inject(activity);
		assertEquals("proxy:5", activity.userId);
	}
}
