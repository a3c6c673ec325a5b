/*
 * Runs the video home tab from one paged adapter. The recommended albums come from the same
 * response, in its "album" array, and fill a header view above the sections. getAdapter and
 * refresh expose the same adapter to the tab host.
 */
package net.duohuo.magappx.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.video.dataview.VideoGridDataView;
import net.duohuo.magappx.video.dataview.VideoRecommendAlbumDataView;
import net.duohuo.magappx.video.model.RecommendAlbumBean;
import net.duohuo.magappx.video.model.VideoGridHomeItem;

/** The video home tab (API.Video.videoHome): the recommended albums on top, then its sections, paged. */
@FragmentSchemeName("videoHome")
public class VideoGridFragment extends TabFragment {
    /**
     * The one adapter used by the list, by getAdapter and by refresh; it is null until
     * onCreateView runs.
     */
    DataPageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_listview, container, false);
        MagListView listView = (MagListView) view.findViewById(R.id.listview);
        final VideoRecommendAlbumDataView albums = new VideoRecommendAlbumDataView(getActivity());
        // The header is added before setAdapter, so it sits above the sections.
        listView.addHeaderView(albums.getRootView());
        adapter = new DataPageAdapter(getActivity(), API.Video.videoHome, VideoGridHomeItem.class, VideoGridDataView.class);
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Only a successful page 1 fills the albums, so later pages leave the header
                // alone, and a refresh that reloads page 1 updates it again.
                if (page == 1 && task.getResult().success()) {
                    // "album" is read from the whole response JSON and parsed into
                    // RecommendAlbumBean.
                    albums.setData(SafeJsonUtil.parseList(task.getResult().json().getJSONArray("album"), RecommendAlbumBean.class));
                }
            }
        });
        listView.setAdapter(adapter);
        // Loads the first page; the album header fills from this same request.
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
