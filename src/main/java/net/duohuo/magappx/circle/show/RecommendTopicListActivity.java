/*
 * Shows a circle's recommended topics as a paged list. Rows come from API.Show.recommendTopicPage
 * as IconName items drawn by RecommendTopicListDataView, and further pages load automatically.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.RecommendTopicListDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

/** A circle's recommended topics (extra circleId), each a card that opens the topic. */
@SchemeName("topicrecommendlist")
public class RecommendTopicListActivity extends MagBaseActivity {
    @Extra
    String circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("推荐话题");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Show.recommendTopicPage, IconName.class, RecommendTopicListDataView.class);
        // Set before next(), so even the first request is scoped to the circle from the extra.
        adapter.param("circle_id", circleId);
        listView.setAdapter(adapter);
        listView.setAutoLoad();
        // Requests the first page; the list's auto-load asks for the rest.
        adapter.next();
    }
}
