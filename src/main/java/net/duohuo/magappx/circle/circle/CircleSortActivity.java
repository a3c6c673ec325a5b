/*
 * Opens a paged list of the circles in one class. The type and cateId extras are sent as the type
 * and cate_id request parameters, title becomes the screen title, and CircleSortView draws each
 * CircleSortItem row.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleSortView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The circles of one class (cateId, of the class's type), under the class's name.
 */
@SchemeName("grouplist")
public class CircleSortActivity extends MagBaseActivity {
    @Extra
    String type;
    @Extra
    String cateId;
    @Extra
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle(title);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Circle.circleNormalList, CircleSortItem.class, CircleSortView.class);
        adapter.param("type", type);
        adapter.param("cate_id", cateId);
        // Both parameters are set before next() loads the first page, so that page is requested
        // with them.
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
