/*
 * Shows the recommended circles as a paged list under a fixed title. The rows are CircleItem
 * entries from circleRecommend, each drawn by JoinCircleDataView. next() requests the first page
 * before the adapter is attached.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.JoinCircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Recommended circles, each with a button to join it.
 */
@SchemeName("recommend")
public class RecommendActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("推荐圈子");
        // Uses CircleItem, the same model the other circle lists here map their rows to.
        DataPageAdapter adapter = new DataPageAdapter(this, API.Circle.circleRecommend, CircleItem.class, JoinCircleDataView.class);
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
