/*
 * Builds one paged thread list and, when hasHead allows it, a section header filled by a separate
 * detail request. Subclasses change only fid(), url() and hasHead(), which onCreateView calls, so
 * they must not rely on state set later. The static threads() factory turns each page answer into
 * typed rows. Each row's key, forum_ plus the answer's list_style, selects the row view registered
 * in the static block. getAdapter and refresh let TabFragment callers reach and reload the
 * adapter.
 */
package net.duohuo.magappx.circle.forum;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.ForumItemDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleNormal;
import net.duohuo.magappx.circle.forum.dataview.FroumFriendsDataView;
import net.duohuo.magappx.circle.forum.dataview.ThreadListHeadDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.forum.model.ThreadCircle;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * A forum section's threads (arguments fid, circleId) under its head (ThreadListHeadDataView),
 * each in the row of the section's list style: "1" normal, "2" weibo, "3" two big pictures to a
 * row, "4" friends.
 */
@FragmentSchemeName("forumThreadList")
public class ForumStyleListFragment extends TabFragment {

    static {
        // Registered once per class load in the shared BeanAdapter map; the forum_N keys built in
        // threads() must match these names.
        BeanAdapter.dataViews.put("forum_1", FroumDataViewStyleNormal.class);
        BeanAdapter.dataViews.put("forum_2", ForumItemDataView.class);
        BeanAdapter.dataViews.put("forum_3", FroumDataView.class);
        BeanAdapter.dataViews.put("forum_4", FroumFriendsDataView.class);
    }

    DataPageAdapter adapter;
    ThreadListHeadDataView head;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.list_activity, container, false);
        MagListView listView = (MagListView) view.findViewById(R.id.listview);
        // The adapter is built first because the header takes it as a constructor argument.
        adapter = threads(getActivity(), url(), fid());
        if (hasHead()) {
            view.findViewById(R.id.navi_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            head = new ThreadListHeadDataView(getActivity(), adapter);
            listView.addHeaderView(head.getRootView());
            Net net = Net.url(API.Forum.thread_form_detail);
            net.param("fid", fid());
            // Expects arguments carrying circleId, as ForumStyleListActivity passes them on from
            // its intent extras.
            net.param("circle_id", getArguments().getString("circleId"));
            net.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    if (result.success()) {
                        // The header and the title are filled from the same answer, so both stay
                        // blank if the request fails.
                        ThreadCircle circle = JSON.parseObject(result.getData().toJSONString(), ThreadCircle.class);
                        head.setData(circle);
                        ((TextView) view.findViewById(R.id.navi_title)).setText(circle.getName());
                    }
                }
            });
        } else {
            // Without a header the navigation bar, with its back button and title, is hidden.
            view.findViewById(R.id.navigator_bar).setVisibility(View.GONE);
        }
        listView.setAdapter(adapter);
        listView.setAutoLoad();
        // The first page is requested only after the adapter is attached to the list.
        adapter.next();
        return view;
    }

    String fid() {
        return getArguments().getString("fid");
    }

    String url() {
        return API.Forum.thread_list;
    }

    boolean hasHead() {
        return true;
    }

    @Override
    public DataPageAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void refresh() {
        adapter.refresh();
    }

    /** The threads of url for the forum fid, typed by the answer's list_style ("3": two to a row). */
    static DataPageAdapter threads(Context context, String url, String fid) {
        DataPageAdapter adapter = new DataPageAdapter(context, url, "forum_1");
        adapter.param("fid", fid);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // The type is read from each page's own answer; a missing list_style gives the key
                // forum_null.
                String type = "forum_" + result.json().getString("list_style");
                // Items are parsed as ForumDataItem whatever the style, so all four row views
                // receive the same model type.
                List<ForumDataItem> items = JSON.parseArray(result.getList().toJSONString(), ForumDataItem.class);
                List<TypeBean> rows = new ArrayList<>();
                boolean pairs = "forum_3".equals(type);
                // In pair mode the step is 2 and each row takes a subList of up to two items: five
                // items give rows [0,1], [2,3] and [4].
                for (int i = 0; i < items.size(); i += pairs ? 2 : 1) {
                    // Each subList is a view over the page's items list, not a copy.
                    rows.add(new TypeBean(type, pairs ? items.subList(i, Math.min(i + 2, items.size())) : items.get(i)));
                }
                return rows;
            }
        });
        return adapter;
    }
}
