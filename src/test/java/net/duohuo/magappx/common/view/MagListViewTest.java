/*
 * Drives a MagListView fed by a DataPageAdapter for thread_list and records each page number the
 * adapter reports as loaded. It checks that auto-load fetches page 2 on its own, that a downward
 * drag reloads from page 1, and that the last row then shows the end-of-data text.
 */
package net.duohuo.magappx.common.view;

import static net.duohuo.magappx.Steps.settle;
import static net.duohuo.magappx.Steps.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.NetTest;
import net.duohuo.magappx.API;

@RunWith(RobolectricTestRunner.class)
public class MagListViewTest {

	final List<Integer> pages = new ArrayList<>();

	/**
	 * Downtime and event time are both now, x is fixed at 100, and the event goes straight to
	 * onTouchEvent rather than through view dispatch.
	 */
	void touch(MagListView list, int action, float y) {
		long now = SystemClock.uptimeMillis();
		list.onTouchEvent(MotionEvent.obtain(now, now, action, 100, y, 0));
	}

	@Test
	public void reloadsPageOneWhenPulledAndLoadsTheNextPagesAtTheEnd() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MagListView list = new MagListView(activity, null);
		activity.setContentView(list);
		// the forum's 6 threads, 4 a page
		DataPageAdapter adapter = new DataPageAdapter(activity, API.Forum.thread_list, JSONObject.class, NetTest.Row.class);
		adapter.param("step", 4);
		adapter.addOnLoadSuccessCallBack((task, page) -> pages.add(page));
		list.setAutoLoad();
		list.setAdapter(adapter);
		adapter.next();
		// page 1 leaves the list's end in sight: page 2 follows by itself, and is the last
		waitFor(() -> pages.size() == 2);
		// A DOWN at y 10 and a MOVE to y 400 make a 390 pixel downward drag; the UP releases it
		// and starts the reload from page 1.
		touch(list, MotionEvent.ACTION_DOWN, 10);
		touch(list, MotionEvent.ACTION_MOVE, 400);
		touch(list, MotionEvent.ACTION_UP, 400);
		// The reload loads page 1 and then auto-loads page 2 again, so the record grows from 2
		// entries to 4.
		waitFor(() -> pages.size() == 4);
		settle();
		assertEquals("[1, 2, 1, 2]", pages.toString());
		// 6 is 4 rows from page 1 plus 2 from page 2. The pull reload must replace the rows rather
		// than append them, or the count would be 12.
		assertEquals(6, adapter.getCount());
		// The last position of the list's own adapter is the footer row, a TextView carrying the
		// end-of-data text.
		TextView more = (TextView) list.getAdapter().getView(list.getCount() - 1, null, list);
		assertEquals("没有更多了", more.getText().toString());
	}
}
