package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

/**
 * Stand-in for LRecyclerView's list view (not served by any registry), the base of the app's
 * scrolling lists: a pull down from the top (or forceToRefresh) asks the refresh listener for
 * fresh data, coming to rest at the end asks the load-more listener for the next page until
 * setNoMore(true). A refresh header and a load-more footer, when set before setAdapter, show as the
 * first and last rows of an LRecyclerViewAdapter while their work runs; refreshComplete hides them.
 */
public class LRecyclerView extends RecyclerView {
    private static final int PULL_DISTANCE_DP = 60;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean pullRefreshEnabled = true;
    private boolean noMore;
    private View refreshHeader;
    private View loadMoreFooter;
    private float downY = -1;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    /**
     * The library's list makes its own arrow refresh header and loading footer, but this stub has
     * none until setRefreshHeader or setLoadMoreFooter is called.
     */
    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setRefreshHeader(View header) {
        refreshHeader = header;
    }

    public void setLoadMoreFooter(View footer) {
        loadMoreFooter = footer;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        show(loadMoreFooter, false);
    }

    /** Ends a refresh or a page load; pageSize is the rows a full page holds. */
    public void refreshComplete(int pageSize) {
        show(refreshHeader, false);
        show(loadMoreFooter, false);
    }

    public void forceToRefresh() {
        if (!pullRefreshEnabled || refreshListener == null) {
            return;
        }
        noMore = false;
        show(refreshHeader, true);
        scrollToPosition(0);
        refreshListener.onRefresh();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof LRecyclerViewAdapter) {
            LRecyclerViewAdapter wrapper = (LRecyclerViewAdapter) adapter;
            if (refreshHeader != null) {
                wrapper.headers.add(0, box(refreshHeader));
            }
            if (loadMoreFooter != null) {
                wrapper.footers.add(box(loadMoreFooter));
            }
        }
        super.setAdapter(adapter);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = canScrollVertically(-1) ? -1 : ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && downY >= 0) {
            float pulled = ev.getY() - downY;
            downY = -1;
            if (pulled > PULL_DISTANCE_DP * getResources().getDisplayMetrics().density && !canScrollVertically(-1)) {
                forceToRefresh();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && loadMoreListener != null && !noMore
                && getAdapter() != null && getAdapter().getItemCount() > 0 && !canScrollVertically(1)) {
            show(loadMoreFooter, true);
            loadMoreListener.onLoadMore();
        }
    }

    /** A row that holds the view and takes no room while the view is gone. */
    private View box(View view) {
        FrameLayout box = new FrameLayout(getContext());
        box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setVisibility(GONE);
        box.addView(view);
        return box;
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
