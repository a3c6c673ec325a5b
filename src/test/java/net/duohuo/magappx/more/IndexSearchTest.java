/*
 * Tests the site search page, which loads shortcut entries from the server, shows results in a web
 * view and keeps past keywords as HotSearchHistoryBean rows in DhDB, shown as tags. Each test
 * waits for the first shortcut's name before acting, because it arrives asynchronously.
 */
package net.duohuo.magappx.more;

import static net.duohuo.magappx.Steps.open;
import static net.duohuo.magappx.Steps.waitFor;
import static net.duohuo.magappx.main.login.LoginScreensTest.tap;
import static net.duohuo.magappx.main.login.LoginScreensTest.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.SchemeFragmentActivity;
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;

/** The site's search page: shortcuts from the server, past searches kept and searched again. */
@RunWith(RobolectricTestRunner.class)
public class IndexSearchTest {

	@Test
	public void keepsEachSearchAndSearchesAPastOneAgain() throws Exception {
		IndexSearchActivity search = open(IndexSearchActivity.class, new Intent());
		waitFor(() -> "圈子".equals(((TextView) search.findViewById(R.id.name1)).getText().toString()));
		type(search, R.id.short_search_edit, "alice");
		// With text in the box the cancel button searches: the keyword is loaded into the results
		// web view and the history list is hidden.
		tap(search, R.id.short_search_cancel);
		WebView results = (WebView) search.findViewById(R.id.webView);
		assertEquals("https://app.example/mag/index/v1/search/searchResult?keyword=alice", shadowOf(results).getLastLoadedUrl());
		assertEquals(View.GONE, search.findViewById(R.id.listview).getVisibility());
		// Clearing the box brings the history tags back, one for each search so far.
		tap(search, R.id.search_clear);
		ViewGroup tags = (ViewGroup) search.findViewById(R.id.topic_flow_layout);
		assertEquals(1, tags.getChildCount());
		type(search, R.id.short_search_edit, "bob");
		tap(search, R.id.short_search_cancel);
		tap(search, R.id.search_clear);
		// The newest keyword comes first, so bob is tag 0 and alice, tapped next, is tag 1.
		assertEquals("bob", ((TextView) tags.getChildAt(0).findViewById(R.id.name)).getText().toString());
		tags.getChildAt(1).performClick();
		assertEquals("https://app.example/mag/index/v1/search/searchResult?keyword=alice", shadowOf(results).getLastLoadedUrl());
		// Confirming the clear dialog empties both the stored history and the tags.
		tap(search, R.id.close_box);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, Ioc.get(DhDB.class).queryList(HotSearchHistoryBean.class, "1=1").size());
		assertEquals(0, tags.getChildCount());
	}

	@Test
	public void circleShortcutListsItsCirclesPosts() throws Exception {
		IndexSearchActivity search = open(IndexSearchActivity.class, new Intent());
		waitFor(() -> "圈子".equals(((TextView) search.findViewById(R.id.name1)).getText().toString()));
		tap(search, R.id.pic_box1);
		// The shortcut starts an activity; its intent is opened as SchemeFragmentActivity, whose
		// list should hold three rows besides headers and footers.
		SchemeFragmentActivity circle = open(SchemeFragmentActivity.class, shadowOf(search).getNextStartedActivity());
		ListView list = circle.findViewById(R.id.listview);
		waitFor(() -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 3);
	}
}
