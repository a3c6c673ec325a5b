/*
 * Checks ShortSearchActivity, whose one button cancels while the box is empty and searches once it
 * has text, appending the encoded words to the url extra and showing the results web view.
 */
package net.duohuo.magappx.more;

import static net.duohuo.magappx.Steps.open;
import static net.duohuo.magappx.main.login.LoginScreensTest.tap;
import static net.duohuo.magappx.main.login.LoginScreensTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;

/** The search screens: words typed search the site, the results show in the web view. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {

	@Test
	public void searchesTheWordsOfTheBoxAndCancelsWhenEmpty() {
		ShortSearchActivity search = open(ShortSearchActivity.class, new Intent().putExtra("url", "http://app.forum-site.example/search?kw="));
		TextView button = (TextView) search.findViewById(R.id.short_search_cancel);
		assertEquals("取消", button.getText().toString());
		type(search, R.id.short_search_edit, "圈 子");
		assertEquals("搜索", button.getText().toString());
		tap(search, R.id.short_search_cancel);
		WebView results = (WebView) search.findViewById(R.id.webView);
		assertEquals(View.VISIBLE, results.getVisibility());
		// The keyword is UTF-8 percent-encoded, and the space becomes %20 rather than a plus sign.
		assertEquals("http://app.forum-site.example/search?kw=%E5%9C%88%20%E5%AD%90", shadowOf(results).getLastLoadedUrl());
		tap(search, R.id.search_clear);
		assertEquals(View.GONE, results.getVisibility());
		// Once cleared, the box is empty again, so the same button now closes the screen.
		tap(search, R.id.short_search_cancel);
		assertTrue(search.isFinishing());
	}
}
