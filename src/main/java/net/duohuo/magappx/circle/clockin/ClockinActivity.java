/*
 * Builds a list whose header is a ClockInDataView and whose rows are the paged clock-in posts of
 * circleId. The header gets its data from a separate request in loadHead, which also sets the
 * screen title to the circle name. When the header reports a successful clock-in, both the header
 * request and the paged list run again, so counts and the new post appear. On resume the header is
 * only redrawn from the model it already holds, not fetched again.
 */
package net.duohuo.magappx.circle.clockin;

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
import net.duohuo.magappx.circle.clockin.dataview.ClockInContentDataView;
import net.duohuo.magappx.circle.clockin.dataview.ClockInDataView;
import net.duohuo.magappx.circle.clockin.model.ClockInContentLists;
import net.duohuo.magappx.circle.clockin.model.ClockInModel;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A clock-in circle: its head (clock in, join, ranking, reminder) over its newest clock-in posts.
 * Both load again after a clock-in.
 */
@SchemeName("punchCardList")
public class ClockinActivity extends MagBaseActivity {
    @Extra
    String circleId;
    @Extra
    String taskId;

    /**
     * Kept as a field because the clock-in callback, loadHead and onResume all work on this same
     * header.
     */
    ClockInDataView head;

    /**
     * Assigned after the clock listener is registered; the listener reads it only when a clock-in
     * succeeds, which needs a user action after onCreate has finished.
     */
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        MagListView listView = (MagListView) findViewById(R.id.listview);
        head = new ClockInDataView(this, circleId, taskId);
        head.setOnClockListener(new ClockInDataView.OnClockListener() {
            @Override
            public void clockSuccess() {
                loadHead();
                adapter.refresh();
            }
        });
        // The header is added before setAdapter, the order older ListView versions require for
        // header views.
        listView.addHeaderView(head.getRootView());
        adapter = new DataPageAdapter(this, API.Clock.clockIncontentNew, ClockInContentLists.class, ClockInContentDataView.class);
        adapter.param("circle_id", circleId);
        adapter.next();
        listView.setAdapter(adapter);
        loadHead();
    }

    /** The head reads the reminder again (the reminder screen may have set it). */
    @Override
    protected void onResume() {
        super.onResume();
        // Skipped until loadHead has delivered a model, so notifyChange never binds a header that
        // has no data.
        if (head.getData() != null) {
            head.notifyChange();
        }
    }

    void loadHead() {
        Net net = Net.url(API.Clock.clockRing);
        net.param("circle_id", circleId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On a failed answer the header and title keep what they had, which is nothing on
                // the first load.
                if (result.success()) {
                    ClockInModel model = JSON.parseObject(result.getData().toJSONString(), ClockInModel.class);
                    setTitle(model.getName());
                    head.setData(model);
                }
            }
        });
    }
}
