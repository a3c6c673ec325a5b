/*
 * A paged list of members for circle_id and fid, with each item parsed as ForumMemberItem and
 * shown by ForumMemeberDataView. Both extras go to the server as request parameters.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.ForumMemeberDataView;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/** The members of a forum section (extras circle_id, fid). */
@SchemeName("threadMember")
public class ThreadMemberActivity extends MagBaseActivity {
    @Extra
    String circle_id;
    @Extra
    String fid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("版块成员");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Forum.forumMember, ForumMemberItem.class, ForumMemeberDataView.class);
        adapter.param("circle_id", circle_id);
        adapter.param("fid", fid);
        listView.setAdapter(adapter);
        listView.setAutoLoad();
        // next() requests the first page; the adapter is attached beforehand so rows show as they
        // come.
        adapter.next();
    }
}
