/*
 * Builds the merchant page from two independent requests. A paging adapter loads the merchant's
 * circles below a header, and a single GET fetches the merchant's home data into that header. Only
 * a successful answer sets the title to the merchant name and binds the header.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.BusinessHomePageListDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A merchant's home page (userId) over the list of the merchant's circles.
 */
@SchemeName("userBussinessHome")
public class BusinessHomepageActivity extends MagBaseActivity {
    @Extra
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        MagListView listView = (MagListView) findViewById(R.id.listview);
        // Declared final so the network callback can bind it once the home data arrives.
        final BusinessHomePageListDataView head = new BusinessHomePageListDataView(this);
        // The header is added before setAdapter, which older ListView versions require.
        listView.addHeaderView(head.getRootView());
        DataPageAdapter adapter = new DataPageAdapter(this, API.Business.businessCircle, CircleItem.class, CircleDataView.class);
        adapter.param("user_id", userId);
        adapter.next();
        listView.setAdapter(adapter);
        Net net = Net.url(API.Business.businessHomePage);
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed answer leaves the title unset and the header unbound, while the circle
                // list still fills.
                if (result.success()) {
                    setTitle(result.getData().getString("name"));
                    head.setData(result.getData());
                }
            }
        });
    }
}
