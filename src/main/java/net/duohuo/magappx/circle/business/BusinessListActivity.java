/*
 * Shows a business circle as a paging list of its merchants under a header filled by a separate
 * merchantCircleHome request. Both requests are keyed by the circleId extra and run independently,
 * so the list can fill before the header does. The header data is turned into a
 * BusinessListHeadItem by writing it to JSON text and parsing that text back.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.AllMerchantDataView;
import net.duohuo.magappx.circle.business.dataview.BusinessListHeadDataView;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A business circle: its head (join, icons, merchants, coupons) over the list of its merchants.
 */
@SchemeName("businessCircle")
public class BusinessListActivity extends MagBaseActivity {
    @Extra
    String circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // A fixed title that stays until a successful answer replaces it with the circle's name.
        setTitle("商家圈");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        final BusinessListHeadDataView head = new BusinessListHeadDataView(this);
        listView.addHeaderView(head.getRootView());
        DataPageAdapter adapter = new DataPageAdapter(this, API.Business.businessAllBusiness, AllMerchantBean.class, AllMerchantDataView.class);
        adapter.param("circle_id", circleId);
        adapter.next();
        listView.setAdapter(adapter);
        Net net = Net.url(API.Business.merchantCircleHome);
        net.param("circle_id", circleId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the header stays unbound and the fixed title remains.
                if (result.success()) {
                    // The round trip through a JSON string turns the generic data object into the
                    // typed item that the header binds.
                    BusinessListHeadItem item = JSON.parseObject(result.getData().toJSONString(), BusinessListHeadItem.class);
                    setTitle(item.getName());
                    head.setData(item);
                }
            }
        });
    }
}
