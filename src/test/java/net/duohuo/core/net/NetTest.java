package net.duohuo.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;

@RunWith(RobolectricTestRunner.class)
public class NetTest {

	public static class Row extends DataView<JSONObject> {
		public Row(Context context) {
			super(context);
			setView(new TextView(context));
		}

		@Override
		public void bindView(JSONObject data) {
			((TextView) getRootView()).setText(data.getString("id") + get("unit"));
		}
	}

	HttpServer server;

	String base;

	final List<String> queries = new ArrayList<>();

	final List<Object> answers = new ArrayList<>();

	/** /ok, /refuse and /list (25 items, paged by page and step) answer as the app's server does. */
	@Before
	public void startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			String body = "{\"success\":false,\"code\":\"1004\",\"msg\":\"请先登录\"}";
			if (path.equals("/ok")) {
				body = "{\"success\":true,\"code\":0,\"msg\":\"\",\"data\":{\"name\":\"甲\"}}";
			} else if (path.equals("/list")) {
				Uri uri = Uri.parse(exchange.getRequestURI().toString());
				queries.add(exchange.getRequestURI().getQuery());
				int page = Integer.parseInt(uri.getQueryParameter("page")), step = Integer.parseInt(uri.getQueryParameter("step"));
				StringBuilder list = new StringBuilder();
				for (int i = (page - 1) * step; i < Math.min(25, page * step); i++) {
					list.append(list.length() == 0 ? "" : ",").append("{\"id\":").append(i).append('}');
				}
				body = "{\"success\":true,\"code\":\"0\",\"list\":[" + list + "]}";
			}
			byte[] bytes = body.getBytes("UTF-8");
			exchange.sendResponseHeaders(200, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	void await(int count) throws InterruptedException {
		for (int i = 0; i < 500 && answers.size() < count; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(count, answers.size());
	}

	Task<Result> task() {
		return new Task<Result>() {
			@Override
			public void onResult(Result result) {
				answers.add(result);
			}

			@Override
			public void onError() {
				answers.add("error:" + getResult().code());
			}
		};
	}

	@Test
	public void answersASuccessAndARefusalThroughOnResult() throws Exception {
		Net.url(base + "/ok").get(task());
		await(1);
		Net.url(base + "/refuse").param("id", 1).post(task());
		await(2);
		Result ok = (Result) answers.get(0), refused = (Result) answers.get(1);
		assertTrue(ok.success());
		assertEquals("0", ok.code());
		assertEquals("甲", ok.getData().getString("name"));
		assertFalse(refused.success());
		assertEquals("1004", refused.code());
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aCallThatGetsNoAnswerEndsInOnError() throws Exception {
		Net.url("http://127.0.0.1:1/unreachable").get(task());
		await(1);
		assertEquals("error:-1", answers.get(0));
	}

	@Test
	public void pagesByPageAndStepUntilAShortPage() throws Exception {
		DataPageAdapter adapter = new DataPageAdapter(RuntimeEnvironment.getApplication(), base + "/list", JSONObject.class, Row.class);
		adapter.set("unit", "号");
		adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
			@Override
			public void onLoadSuccess(Task task, int page) {
				answers.add(page);
			}
		});
		adapter.next();
		await(1);
		assertEquals(20, adapter.getCount());
		adapter.next();
		await(2);
		assertEquals(25, adapter.getCount());
		assertEquals("23号", ((TextView) adapter.getView(23, null, null)).getText().toString());
		adapter.next();
		adapter.refresh();
		await(3);
		assertEquals(20, adapter.getCount());
		assertEquals("[step=20&page=1, step=20&page=2, step=20&page=1]", queries.toString());
	}
}
