/*
 * Connects a DataPageAdapter's paging to a ListView through two rows of its own: a header whose
 * height follows the pull, and a footer that shows and triggers loading. The adapter's
 * load-success callback ends a refresh and sets the footer text. onTouchEvent turns a drag down
 * from the top into header height and calls autoRefresh on release, and onScroll asks for the next
 * page when autoLoad is set.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;

/**
 * A ListView for a DataPageAdapter: pulled down from its top it reloads page 1 (a header tells
 * how far to pull); its footer loads the next page when tapped, or by itself when the list is
 * scrolled to its end after setAutoLoad().
 */
public class MagListView extends ListView implements AbsListView.OnScrollListener, DataPage.OnLoadSuccessCallBack {

	final TextView headerV;

	final TextView moreV;

	final int refreshHeight = IUtil.dip2px(getContext(), 56);

	DataPageAdapter adapter;

	boolean refreshAble = true, autoLoad, refreshing, moreHidden;

	/**
	 * -1 means no pull is armed; any other value is the touch y where a pull from the top began.
	 */
	float downY = -1;

	int pullHeight;

	public MagListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		headerV = row(context);
		setHeaderHeight(0);
		// Added as a non-selectable header at height 0, so it shows nothing until pulled.
		addHeaderView(headerV, null, false);
		moreV = row(context);
		moreV.setText("点击加载更多");
		moreV.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (adapter != null && adapter.hasMore()) {
					moreV.setText("加载中...");
					adapter.next();
				}
			}
		});
		addFooterView(moreV, null, false);
		setOnScrollListener(this);
	}

	static TextView row(Context context) {
		TextView row = new TextView(context);
		row.setGravity(Gravity.CENTER);
		row.setTextColor(0xff888888);
		row.setMinHeight(IUtil.dip2px(context, 48));
		return row;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		// Other adapters are shown but not registered for load callbacks.
		if (adapter instanceof DataPageAdapter) {
			this.adapter = (DataPageAdapter) adapter;
			this.adapter.addOnLoadSuccessCallBack(this);
		}
	}

	/** The next page loads by itself when the list is scrolled to its end. */
	public void setAutoLoad() {
		autoLoad = true;
	}

	/** For a list of one page: no footer. */
	public void hideMoreView() {
		moreHidden = true;
		removeFooterView(moreV);
	}

	public void isRefreshAble(boolean refreshAble) {
		this.refreshAble = refreshAble;
	}

	/** Shows the header and reloads page 1, as a pull does. */
	public void autoRefresh() {
		// The refreshing flag blocks a second reload while one runs; onLoadSuccess clears it when
		// page 1 arrives.
		if (adapter != null && !refreshing) {
			refreshing = true;
			headerV.setText("正在刷新...");
			setHeaderHeight(refreshHeight);
			setSelection(0);
			adapter.refresh();
		}
	}

	@Override
	public void onLoadSuccess(Task task, int page) {
		if (page == 1 && refreshing) {
			refreshing = false;
			setHeaderHeight(0);
		}
		// With autoLoad on and more pages left, the footer reads as loading, since onScroll
		// fetches the next page without a tap.
		moreV.setText(adapter.hasMore() ? (autoLoad ? "加载中..." : "点击加载更多") : "没有更多了");
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (refreshAble && !refreshing && adapter != null) {
			boolean atTop = getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= 0);
			// A MOVE with nothing armed checks the top again, so a drag that scrolls the list up
			// to its top starts the pull from that point.
			if (ev.getAction() == MotionEvent.ACTION_DOWN || (ev.getAction() == MotionEvent.ACTION_MOVE && downY < 0)) {
				downY = atTop ? ev.getY() : -1;
			} else if (ev.getAction() == MotionEvent.ACTION_MOVE && ev.getY() > downY) {
				// The header grows by half the finger travel: 200 px down gives 100 px. Consuming
				// the event keeps the list from scrolling meanwhile.
				pullHeight = (int) (ev.getY() - downY) / 2;
				headerV.setText(pullHeight >= refreshHeight ? "松开刷新" : "下拉刷新");
				setHeaderHeight(pullHeight);
				return true;
			} else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
				downY = -1;
				if (pullHeight >= refreshHeight) {
					autoRefresh();
				} else {
					setHeaderHeight(0);
				}
				pullHeight = 0;
			}
		}
		return super.onTouchEvent(ev);
	}

	void setHeaderHeight(int height) {
		headerV.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, height));
		// row() gave the header a 48 dp minimum height; without clearing it, the header could not
		// shrink below that to hide.
		headerV.setMinHeight(0);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// getCount() > 0 waits for the first page. totalItemCount includes header and footer, so
		// the test passes once the footer row comes into view.
		if (autoLoad && !moreHidden && adapter != null && adapter.getCount() > 0 && adapter.hasMore()
				&& firstVisibleItem + visibleItemCount >= totalItemCount) {
			adapter.next();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
