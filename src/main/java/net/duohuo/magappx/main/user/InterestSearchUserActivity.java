/*
 * Lists label or certificate entries from API.User.allCertAndClass in a paged list, and type picks
 * the title. type defaults to 1 and tag_group_id to empty, so a screen opened without extras shows
 * the interest labels.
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
import net.duohuo.magappx.main.user.dataview.InterestSearchUserDataView;
import net.duohuo.magappx.main.user.model.InterestSearchUserItem;

/**
 * 找人: labels (type 1) or certificates (else) in rows, all groups or the one of tag_group_id; a label lists its
 * users.
 */
@SchemeName("findtaglist")
public class InterestSearchUserActivity extends MagBaseActivity {
    @Extra(def = "1")
    String type;
    @Extra(def = "")
    String tag_group_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // Example: type 1 gives the interest-label title, and any other value, such as 2, gives
        // the certification title.
        setTitle("1".equals(type) ? "兴趣标签" : "认证");
        DataPageAdapter adapter = new DataPageAdapter(this, API.User.allCertAndClass, InterestSearchUserItem.class, InterestSearchUserDataView.class);
        // Both values are sent as request parameters through param and are also given to the
        // adapter through set.
        adapter.param("type", type);
        adapter.param("tag_group_id", tag_group_id);
        adapter.set("type", type);
        adapter.set("tag_group_id", tag_group_id);
        // The first page is requested before the adapter is attached to the list view.
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
