/*
 * Lists the users who applauded, one PraiseDataView row per PraiseItem. The endpoint is the url
 * extra when one is given, otherwise the default applaud-list API, and circle_id is sent as a
 * parameter either way.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.text.TextUtils;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.PraiseDataView;
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The users who applauded in a circle, paged from url (the applaud list when none is given).
 */
@SchemeName("praiseMember")
public class PraiseMemberActivity extends MagBaseActivity {
    @Extra
    String circle_id;
    @Extra
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("点赞的人");
        // TextUtils.isEmpty covers both null and "", so either one falls back to the default
        // endpoint.
        DataPageAdapter adapter = new DataPageAdapter(this, TextUtils.isEmpty(url) ? API.Show.allPraisePerson : url, PraiseItem.class, PraiseDataView.class);
        // Sent with whichever endpoint was chosen, including a url supplied by the caller.
        adapter.param("circle_id", circle_id);
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
