/*
 * Shows a paged circle list from which one circle is picked, under a fixed title. CircleItem rows
 * come from allCircle, and AllCircleDataView draws and handles each row.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.AllCircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Picks a circle (of the user's circles when user_id is given): the tapped row hands circleId,
 * fid and title back to the caller.
 */
@SchemeName("showAllCircle")
public class ShowAllCircleActivity extends MagBaseActivity {
    @Extra
    String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("选择圈子");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Circle.allCircle, CircleItem.class, AllCircleDataView.class);
        // Passed exactly as it came in the extras, and sent with the first page request that
        // next() starts right after.
        adapter.param("user_id", user_id);
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
