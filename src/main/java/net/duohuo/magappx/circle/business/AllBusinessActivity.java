/*
 * Opened by the allBusiness scheme with a circleId extra. It pages the circle's merchants into
 * AllMerchantDataView rows under a fixed title.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.AllMerchantDataView;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * All the merchants of a circle.
 */
@SchemeName("allBusiness")
public class AllBusinessActivity extends MagBaseActivity {
    @Extra
    String circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("全部商家");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Business.businessAllBusiness, AllMerchantBean.class, AllMerchantDataView.class);
        // The circleId extra is sent to the server as circle_id.
        adapter.param("circle_id", circleId);
        // Requests the first page before the adapter is attached to the list.
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
