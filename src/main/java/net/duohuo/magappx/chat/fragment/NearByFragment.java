/*
 * Pages the nearby-user list from API.Chat.nearByList into NearPeopleDataView rows, sending no
 * extra parameters. refresh() reloads the list from the start through the same adapter.
 */
package net.duohuo.magappx.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.chat.dataview.NearPeopleDataView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * 附近的人: the users near the signed-in one, nearest first; a row opens the user's home.
 */
@FragmentSchemeName("nearby")
public class NearByFragment extends TabFragment {

    DataPageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_listview, container, false);
        adapter = new DataPageAdapter(getActivity(), API.Chat.nearByList, NearByUserInfo.class, NearPeopleDataView.class);
        // Requests the first page before the adapter is attached to the list.
        adapter.next();
        MagListView listView = view.findViewById(R.id.listview);
        listView.setAdapter(adapter);
        return view;
    }

    @Override
    public void refresh() {
        // adapter is assigned only in onCreateView, so refresh() relies on the view having been
        // created first.
        adapter.refresh();
    }
}
