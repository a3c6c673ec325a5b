/*
 * Opened by the business_circle scheme with a userId extra. It pages that merchant's circles from
 * API.Business.businessCircle into CircleDataView rows.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The circles of a merchant (userId).
 */
@SchemeName("business_circle")
public class BusinessCircleActivity extends MagBaseActivity {
    @Extra
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("商家圈子");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Business.businessCircle, CircleItem.class, CircleDataView.class);
        // The merchant is sent as user_id. The same endpoint and parameter feed the circle list in
        // BusinessHomepageActivity.
        adapter.param("user_id", userId);
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
