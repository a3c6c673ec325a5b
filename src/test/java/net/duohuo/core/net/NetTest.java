/*
 * Sends real Net calls and DataPageAdapter loads to the test server and collects every answer in
 * one list. It runs the main looper until the expected number of answers have arrived.
 */
package net.duohuo.core.net;

import static net.duohuo.magappx.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.API;

/** Net and DataPage against the server stand-in (signed out). */
@RunWith(RobolectricTestRunner.class)
public class NetTest {

	public static class Row extends DataView<JSONObject> {
		public Row(Context context) {
			super(context);
			setView(new TextView(context));
		}

		/**
		 * Shows the row's tid followed by the adapter value stored under "unit", so tid 2 shows as
		 * 2号.
		 */
		@Override
		public void bindView(JSONObject data) {
			((TextView) getRootView()).setText(data.getString("tid") + get("unit"));
		}
	}

	final List<Object> answers = new ArrayList<>();

	void await(int count) {
		waitFor(() -> answers.size() >= count);
		// Asserting the exact count after the wait makes an extra, unexpected answer fail the
		// test.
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
				// Records the failed result's code, which is -1 for a call that got no answer.
				answers.add("error:" + getResult().code());
			}
		};
	}

	@Test
	public void answersASuccessAndARefusalThroughOnResult() throws Exception {
		Net.url(API.Common.config).get(task());
		await(1);
		Net.url(API.Common.report).param("id", 1).post(task());
		await(2);
		Result ok = (Result) answers.get(0), refused = (Result) answers.get(1);
		assertTrue(ok.success());
		assertEquals("0", ok.code());
		assertEquals("http://meet.forum-site.example/", ok.getData().getString("make_friends_domain"));
		// The refused report still arrives through onResult, not onError, with code 1000 and a
		// login toast.
		assertFalse(refused.success());
		assertEquals("1000", refused.code());
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aCallThatGetsNoAnswerEndsInOnError() throws Exception {
		// Port 1 on the loopback address refuses the connection, so the call gets no answer and
		// ends with code -1.
		Net.url("http://127.0.0.1:1/unreachable").get(task());
		await(1);
		assertEquals("error:-1", answers.get(0));
	}

	@Test
	public void pagesByPageAndStepUntilAShortPage() throws Exception {
		// the forum's 6 threads, 4 a page
		DataPageAdapter adapter = new DataPageAdapter(RuntimeEnvironment.getApplication(), API.Forum.thread_list, JSONObject.class, Row.class);
		adapter.param("step", 4);
		adapter.set("unit", "号");
		adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
			@Override
			public void onLoadSuccess(Task task, int page) {
				answers.add(page);
			}
		});
		adapter.next();
		await(1);
		assertEquals(4, adapter.getCount());
		adapter.next();
		await(2);
		assertEquals(6, adapter.getCount());
		assertEquals("2号", ((TextView) adapter.getView(5, null, null)).getText().toString());
		// After the short second page, next starts no load, as the answers show. refresh reloads
		// page 1 and replaces all six rows with four.
		adapter.next();
		adapter.refresh();
		await(3);
		assertEquals(4, adapter.getCount());
		// Pages 1 and 2 come from next, then page 1 again from refresh.
		assertEquals("[1, 2, 1]", answers.toString());
	}
}
