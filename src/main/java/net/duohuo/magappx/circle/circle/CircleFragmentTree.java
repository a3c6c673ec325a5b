/*
 * Builds the user's circle list tab. onCreateView creates a paged adapter over the circle-tree API
 * and installs a data builder. For each page, the builder turns the JSON list into CircleItem
 * objects and fills in each unread count from the local DhDB rows of CircleUpdateCount. The view
 * then loads the first page and subscribes to circle_join_change to reload. onDestroy removes that
 * subscription under the same key.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleUserDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleUpdateCount;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The user's circles, pinned ones first, each with its count of posts since the user last opened
 * it (all of them before the first open). Reloads when the user joins or leaves a circle.
 */
@FragmentSchemeName("groupTree")
public class CircleFragmentTree extends TabFragment {
    DataPageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_listview, container, false);
        adapter = new DataPageAdapter(getActivity(), API.Circle.circleTree, CircleItem.class, CircleUserDataView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                List<CircleItem> list = JSON.parseArray(result.getList().toJSONString(), CircleItem.class);
                for (CircleItem item : list) {
                    // One database lookup per circle per page, matching catid to the circle id; a
                    // missing row means the circle was never opened.
                    CircleUpdateCount seen = Ioc.get(DhDB.class).queryFrist(CircleUpdateCount.class, "catid=?", item.getId());
                    // Unread count is the server total minus the count stored at the last visit:
                    // totalcount 12 with a stored 9 gives 3, and with no stored row it gives 12.
                    item.setUpdateCount(item.getTotalcount() - (seen == null ? 0 : seen.count));
                }
                return list;
            }
        });
        ((MagListView) view.findViewById(R.id.listview)).setAdapter(adapter);
        adapter.refresh();
        // The key is this class's name, the same key onDestroy unregisters with, so the
        // subscription lasts from view creation until the fragment is destroyed.
        Ioc.get(EventBus.class).registerListener("circle_join_change", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return false;
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Ioc.get(EventBus.class).unregisterListener("circle_join_change", getClass().getName());
    }
}
