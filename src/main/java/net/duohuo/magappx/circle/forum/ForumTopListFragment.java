/*
 * A paged list of pinned threads for the fid argument, with no header, one ThreadTopDataView row
 * per ThreadContent item. getAdapter and refresh let the tab host reach and reload it.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.ThreadTopDataView;
import net.duohuo.magappx.circle.forum.model.ThreadContent;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/** The pinned threads of the forum fid (argument), a title line each. */
@FragmentSchemeName("forumToplist")
public class ForumTopListFragment extends TabFragment {

    DataPageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_activity, container, false);
        // The shared list layout's navigation bar is hidden, so this list has no title or back
        // button of its own.
        view.findViewById(R.id.navigator_bar).setVisibility(View.GONE);
        MagListView listView = (MagListView) view.findViewById(R.id.listview);
        adapter = new DataPageAdapter(getActivity(), API.Forum.threadTopList, ThreadContent.class, ThreadTopDataView.class);
        // Requires arguments carrying fid; getArguments() is used here without a check.
        adapter.param("fid", getArguments().getString("fid"));
        listView.setAdapter(adapter);
        listView.setAutoLoad();
        // The first page is requested only after the adapter is attached, so rows appear as they
        // arrive.
        adapter.next();
        return view;
    }

    @Override
    public DataPageAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void refresh() {
        adapter.refresh();
    }
}
