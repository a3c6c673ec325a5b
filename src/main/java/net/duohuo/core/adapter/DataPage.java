/*
 * load numbers each request and sends step and page through the shared Net. loaded ignores any
 * answer that is not for the newest request. On success it updates page and hasMore and calls
 * show, and in every case it then calls the lasting callbacks and the one-time callback. page
 * stays at the last page shown, so next asks for the one after it.
 */
package net.duohuo.core.adapter;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

/**
 * Pages a list from the server: each load GETs the Net with page (1-based) and step (20 unless
 * the caller set one). A page that brought step items means there may be more. The items of a
 * successful answer (the DataBuilder's, else its "list" as beans) go to show.
 */
public abstract class DataPage {

	public interface DataBuilder {
		List buildList(Result result, int page);
	}

	/** Called after each load, answered or not (task.getResult().success() tells). */
	public interface OnLoadSuccessCallBack {
		void onLoadSuccess(Task task, int page);
	}

	final Net net;

	final Class beanClass;

	DataBuilder dataBuilder;

	final List<OnLoadSuccessCallBack> callBacks = new ArrayList<>();

	OnLoadSuccessCallBack tempCallBack;

	int page;

	/**
	 * Counts loads issued; each answer carries its own number and is dropped unless that number is
	 * still the newest.
	 */
	int loadNo;

	boolean loading, hasMore = true, singlePage;

	public DataPage(Net net, Class beanClass) {
		this.net = net;
		this.beanClass = beanClass;
	}

	/** Shows the items of a page; page 1 replaces what was shown. */
	protected abstract void show(List list, int page);

	public void setDataBuilder(DataBuilder dataBuilder) {
		this.dataBuilder = dataBuilder;
	}

	public void addOnLoadSuccessCallBack(OnLoadSuccessCallBack callBack) {
		callBacks.add(callBack);
	}

	/** Called once, after the next load. */
	public void setTempOnLoadSuccessCallBack(OnLoadSuccessCallBack callBack) {
		tempCallBack = callBack;
	}

	/** The list has one page only. */
	public void singlePage() {
		singlePage = true;
	}

	public Boolean hasMore() {
		return hasMore;
	}

	/** Loads page 1 again; an answer to an earlier load that comes later is dropped. */
	public void refresh() {
		load(1);
	}

	/** Loads the page after the last one, unless a load runs or the last page came. */
	public void next() {
		if (!loading && hasMore) {
			load(page + 1);
		}
	}

	void load(final int p) {
		// Because of this numbering, a refresh issued while a next is running wins: the older
		// answer is ignored when it arrives.
		final int no = ++loadNo;
		loading = true;
		// A step the caller set is kept; page is rewritten on every load.
		if (!net.params.containsKey("step")) {
			net.param("step", 20);
		}
		net.param("page", p);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				loaded(this, p, no);
			}

			@Override
			public void onError() {
				loaded(this, p, no);
			}
		});
	}

	void loaded(Task<Result> task, int p, int no) {
		// A stale answer does nothing, not even the callbacks, and leaves loading as the newer
		// load set it.
		if (no != loadNo) {
			return;
		}
		loading = false;
		Result result = task.getResult();
		if (result.success()) {
			List list = dataBuilder != null ? dataBuilder.buildList(result, p)
					: result.getList() == null ? null : beanClass == null ? result.getList() : JSON.parseArray(result.getList().toJSONString(), beanClass);
			// The size of the answer's raw list counts first, so a DataBuilder that filters items
			// out does not end paging early.
			int count = result.getList() != null ? result.getList().size() : list == null ? 0 : list.size();
			page = p;
			// Example: step 20 with 20 items gives hasMore true; 7 items, or singlePage, give
			// false. A failed load changes neither page nor hasMore.
			hasMore = !singlePage && count >= Integer.parseInt(String.valueOf(net.params.get("step")));
			show(list == null ? new ArrayList() : list, p);
		}
		// A copy is iterated, so a callback may add callbacks while it is being called.
		for (OnLoadSuccessCallBack callBack : new ArrayList<>(callBacks)) {
			callBack.onLoadSuccess(task, p);
		}
		if (tempCallBack != null) {
			// Cleared before the call, so the callback may itself set a new one-time callback.
			OnLoadSuccessCallBack callBack = tempCallBack;
			tempCallBack = null;
			callBack.onLoadSuccess(task, p);
		}
	}
}
