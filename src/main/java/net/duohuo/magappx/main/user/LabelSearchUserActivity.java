/*
 * Shows a paged list of users from API.User.userListByClass for one tag, each row drawn by
 * LabelSearchUserDataView. tag_id defaults to empty and type to 1, and both go with every page
 * request.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.LabelSearchUserDataView;
import net.duohuo.magappx.main.user.model.LabelSearchUserItem;

/**
 * The users that hold a label (tag_id), each with a follow button.
 */
@SchemeName("finduserlist")
public class LabelSearchUserActivity extends MagBaseActivity {
    @Extra(def = "")
    String tag_id;
    @Extra(def = "1")
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // The title is fixed whatever value type holds.
        setTitle("找人");
        DataPageAdapter adapter = new DataPageAdapter(this, API.User.userListByClass, LabelSearchUserItem.class, LabelSearchUserDataView.class);
        adapter.param("tag_id", tag_id);
        adapter.param("type", type);
        // next asks for the first page, and the list view is attached to the adapter afterwards.
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
