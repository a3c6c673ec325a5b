/*
 * Starts BaseWebActivity with a url extra, then checks that its WebView was asked to load that
 * address and that setTitle reaches the navigator's title.
 */
package net.duohuo.magappx.common.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.duohuo.magapp.R;

@RunWith(RobolectricTestRunner.class)
public class BaseWebActivityTest {

	@Test
	public void showsThePageOfItsUrlUnderTheTitleBar() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebActivity.class).putExtra("url", "http://app.forum-site.example/page");
		BaseWebActivity activity = Robolectric.buildActivity(BaseWebActivity.class, intent).setup().get();
		WebView webView = (WebView) activity.findViewById(R.id.webView);
		// Robolectric's WebView shadow records the last loadUrl call, so this passes once onCreate
		// has loaded the extra, with no network involved.
		assertEquals("http://app.forum-site.example/page", shadowOf(webView).getLastLoadedUrl());
		activity.setTitle("页面");
		assertEquals("页面", activity.getNavigator().getTitle());
	}
}
