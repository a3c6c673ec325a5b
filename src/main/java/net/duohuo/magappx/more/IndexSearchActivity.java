/*
 * Adds a search start page on top of ShortSearchActivity. Before any search the list shows three
 * header views over an empty adapter: the browse records entry, the site shortcuts loaded from the
 * server and the past searches read from the database. search records the keyword, refreshes the
 * history, hides that list and then runs the parent's search; onClear shows the list again.
 */
package net.duohuo.magappx.more;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import java.util.List;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.more.adapter.HotSearchHistoryDataView;
import net.duohuo.magappx.more.adapter.IndexSearchDataView;
import net.duohuo.magappx.more.adapter.IndexSearchDataViewTop;
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;
import net.duohuo.magappx.more.bean.IndexSearchBean;

/**
 * The site's search page (scheme "search"): before a search the list shows the entry to the
 * browse records, the site's shortcuts and the user's past searches (a tap searches one again);
 * each search is kept in the history and its results show as in ShortSearchActivity.
 */
public class IndexSearchActivity extends ShortSearchActivity {
	MagListView listView;

	HotSearchHistoryDataView historyDataView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final IndexSearchDataView shortcuts = new IndexSearchDataView(this);
		historyDataView = new HotSearchHistoryDataView(this);
		// A tapped history entry is put in the box and searched, which also saves it to the
		// history again.
		historyDataView.AddOnClickListener(new HotSearchHistoryDataView.OnClickListener() {
			@Override
			public void onClickListener(String text) {
				shortSearchEdit.setText(text);
				search(text);
			}
		});
		listView.addHeaderView(new IndexSearchDataViewTop(this).getRootView());
		listView.addHeaderView(shortcuts.getRootView());
		listView.addHeaderView(historyDataView.getRootView());
		listView.isRefreshAble(false);
		listView.hideMoreView();
		// An empty adapter with no layout is set only so the header views are shown; the list
		// never has items of its own.
		listView.setAdapter(new ArrayAdapter<String>(this, 0));
		listView.setVisibility(View.VISIBLE);
		showHistory();
		Net net = Net.url("https://app.example/mag/index/v1/search/searchIndex");
		net.showProgress(false);
		// A failed request leaves the shortcuts header without data; the history and the top entry
		// still show.
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					shortcuts.setData(result.getList().toJavaList(IndexSearchBean.class));
				}
			}
		});
	}

	void showHistory() {
		// Reads every saved search, newest first by time.
		historyDataView.setData(Ioc.get(DhDB.class).queryList(HotSearchHistoryBean.class, "1=1 ORDER BY time DESC"));
	}

	@Override
	void search(String keyword) {
		// The keyword is saved and the history shown before the parent's search runs, so the
		// history is current when the user clears back to the list.
		Ioc.get(DhDB.class).save(new HotSearchHistoryBean(keyword));
		showHistory();
		listView.setVisibility(View.GONE);
		super.search(keyword);
	}

	@Override
	public void onClear(View view) {
		super.onClear(view);
		listView.setVisibility(View.VISIBLE);
	}
}
