/*
 * Shows every circle class in a paged list under a fixed title. The adapter fetches
 * circleClassifyList, maps its rows to CircleClassifyItem and draws each with CircleClassifyView.
 * next() requests the first page just before the adapter is attached to the list view.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleClassifyView;
import net.duohuo.magappx.circle.circle.model.CircleClassifyItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The classes of circles; a class opens its circles (grouplist).
 */
@SchemeName("groupCateIndex")
public class ClassifyAdditionActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("圈子分类");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Circle.circleClassifyList, CircleClassifyItem.class, CircleClassifyView.class);
        // No request parameters are set here, so the first page loads from the bare endpoint.
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
