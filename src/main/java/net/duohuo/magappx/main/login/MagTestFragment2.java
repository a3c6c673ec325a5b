/*
 * Shows a two-column staggered grid of items loaded page by page from a remote list endpoint,
 * filtered by the "circle_id" argument. onActivityCreated builds the adapter, starts the first
 * load, and connects pull-to-refresh to adapter.refresh and load-more to adapter.next. After each
 * successful load, one callback ends the refresh state and decides whether more pages exist.
 * refresh() lets the tab host scroll the list to the top or reload it. getArguments() must be
 * non-null before onActivityCreated.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagRecycleAdapter;
import net.duohuo.magappx.common.view.MagLoadingFooter;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;
import net.duohuo.magappx.common.view.refreshview.MagRefreshHeader;
import net.duohuo.magappx.main.indextab.TabFragment;

public class MagTestFragment2 extends TabFragment{
    /**
     * Used as the page size: a page with fewer items than this is taken as the last one.
     */
    private static final int REQUEST_COUNT = 10;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so its root layout params do not come from
        // container.
        return inflater.inflate(R.layout.mag_test_fragment,null);
    }

    MagScollerRecyclerView mRecyclerView = null;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() is non-null here because onCreateView returned the inflated layout.
        mRecyclerView = (MagScollerRecyclerView) getView().findViewById(R.id.list);
        mRecyclerView.setRefreshHeader(new MagRefreshHeader(getActivity()));
        mRecyclerView.setLoadMoreFooter(new MagLoadingFooter(getActivity()));
        // The circle_id parameter is set before refresh() so that the first request already
        // carries it.
        recycleAdapter = new MagRecycleAdapter(getActivity(), "http://api.site.example/mag/circle/v2/show/contentVideo");
        recycleAdapter.param("circle_id",getArguments().getString("circle_id"));
        recycleAdapter.refresh();
        // Pull-to-refresh is on unless the arguments set "refreshable" to false.
        mRecyclerView.setPullRefreshEnabled(getArguments().getBoolean("refreshable",true));
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(recycleAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        recycleAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int pageIndex) {
                // This runs for both refreshes and next pages; for example, a page of 7 items is
                // fewer than 10 and sets no-more, while a page of 10 leaves load-more enabled.
                mRecyclerView.refreshComplete(REQUEST_COUNT);
                if(task.getResult().getList().size()<REQUEST_COUNT){
                    mRecyclerView.setNoMore(true);
                }
            }
        });

        // Two spans; GAP_HANDLING_NONE leaves items where they were laid out instead of shifting
        // them to fill gaps.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                recycleAdapter.refresh();
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                recycleAdapter.next();
            }
        });

    }

    /**
     * This stays null until onActivityCreated, so getRecycleAdapter returns null before then.
     */
    MagRecycleAdapter recycleAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    @Override
    public MagRecycleAdapter getRecycleAdapter() {
        return recycleAdapter;
    }

    @Override
    public void refresh() {
        if(mRecyclerView!=null){
            if(mRecyclerView.isOnTop()){
                mRecyclerView.forceToRefresh();
            }else{
                mRecyclerView.smoothScrollToPosition(0);
            }
        }
    }
}
