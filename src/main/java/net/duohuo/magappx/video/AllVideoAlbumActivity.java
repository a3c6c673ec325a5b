/*
 * Lists all video albums. One paged adapter loads API.Video.albumList and shows each album through
 * AllVideoAlbumDataView.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.AllVideoAlbumDataView;
import net.duohuo.magappx.video.model.AllVideoAlbumItem;

/** All video albums (API.Video.albumList), paged; a row opens its album. */
@SchemeName("videoAlbumList")
public class AllVideoAlbumActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_album_list_activity);
        setTitle("全部专辑");
        // Each page's items are parsed into AllVideoAlbumItem and drawn by AllVideoAlbumDataView.
        DataPageAdapter adapter = new DataPageAdapter(this, API.Video.albumList, AllVideoAlbumItem.class, AllVideoAlbumDataView.class);
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
        // Asks for the first page; without this call the list stays empty.
        adapter.next();
    }
}
