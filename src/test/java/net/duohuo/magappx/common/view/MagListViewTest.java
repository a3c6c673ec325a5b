package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;

@RunWith(RobolectricTestRunner.class)
public class MagListViewTest {

	public static class Row extends DataView<JSONObject> {
		public Row(Context context) {
			super(context);
			setView(new TextView(context));
		}

		@Override
		public void bindView(JSONObject data) {
			((TextView) getRootView()).setText(data.getString("id"));
		}
	}

	final List<String> pages = new ArrayList<>();

	HttpServer server;

	/** A list of 25 items, paged by page and step. */
	String startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			Uri uri = Uri.parse(exchange.getRequestURI().toString());
			int page = Integer.parseInt(uri.getQueryParameter("page")), step = Integer.parseInt(uri.getQueryParameter("step"));
			pages.add(uri.getQueryParameter("page"));
			StringBuilder list = new StringBuilder();
			for (int i = (page - 1) * step; i < Math.min(25, page * step); i++) {
				list.append(list.length() == 0 ? "" : ",").append("{\"id\":").append(i).append('}');
			}
			byte[] body = ("{\"success\":true,\"code\":\"0\",\"list\":[" + list + "]}").getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/list";
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/** Lets the answers come in, the list scrolled to its end each time, until no more loads start. */
	void settle(MagListView list) throws InterruptedException {
		for (int i = 0, quiet = 0; i < 500 && quiet < 30; i++) {
			int loads = pages.size();
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			list.setSelection(list.getCount() - 2);
			quiet = pages.size() == loads && !pages.isEmpty() ? quiet + 1 : 0;
		}
	}

	void touch(MagListView list, int action, float y) {
		long now = SystemClock.uptimeMillis();
		list.onTouchEvent(MotionEvent.obtain(now, now, action, 100, y, 0));
	}

	void idle(int loads) throws InterruptedException {
		for (int i = 0; i < 500 && pages.size() < loads; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
	}

	@Test
	public void reloadsPageOneWhenPulledAndLoadsTheNextPagesAtTheEnd() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MagListView list = new MagListView(activity, null);
		activity.setContentView(list);
		DataPageAdapter adapter = new DataPageAdapter(activity, startServer(), JSONObject.class, Row.class);
		adapter.param("step", 10);
		list.setAutoLoad();
		list.setAdapter(adapter);
		adapter.next();
		// page 1 leaves the list's end in sight: page 2 follows by itself
		idle(2);
		touch(list, MotionEvent.ACTION_DOWN, 10);
		touch(list, MotionEvent.ACTION_MOVE, 400);
		touch(list, MotionEvent.ACTION_UP, 400);
		idle(3);
		assertEquals("[1, 2, 1]", pages.subList(0, 3).toString());

		settle(list);
		assertEquals("[1, 2, 1, 2, 3]", pages.toString());
		assertEquals(25, adapter.getCount());
		TextView more = (TextView) list.getAdapter().getView(list.getCount() - 1, null, list);
		assertEquals("没有更多了", more.getText().toString());
	}
}
