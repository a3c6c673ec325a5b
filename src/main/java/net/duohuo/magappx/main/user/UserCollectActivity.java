/*
 * Builds a paged list screen: a DataPageAdapter fetches API.User.userCollect page by page and
 * renders each item through UserCollectDataView in the layout's list view.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.UserCollectDataView;

/**
 * 我的收藏: the signed-in user's collection, page by page.
 */
@SchemeName("userCollection")
public class UserCollectActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("我的收藏");
        // No bean class is given, and UserCollectDataView is a DataView<JSONObject>, so the rows
        // are read as plain JSON.
        DataPageAdapter adapter = new DataPageAdapter(this, API.User.userCollect, null, UserCollectDataView.class);
        // Asks for the first page before the adapter is attached to the list.
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
