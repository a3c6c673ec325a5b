/*
 * Shows a topic's activity ranking: a paged list of `AnimateItem` rows drawn by `AnimateDataView`,
 * filtered by the `topic_id` taken from `topicId`. A header data view sits above the rows. The
 * activity registers itself as the adapter's load callback. When the first page loads
 * successfully, it reads `initiator` and `initiator_exist` from the response and gives the header
 * either the parsed initiator or null.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.dataview.AnimateDataView;
import net.duohuo.magappx.circle.show.dataview.AnimateHeadDataView;
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("animateList")
public class AnimateListActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    /**
     * Filled from the launch extras and sent to the server as `topic_id`; it must be set before
     * `onCreate` builds the adapter.
     */
    @Extra
    String topicId;

    /**
     * Created in `onCreate` and updated only from `onLoadSuccess`, so the header has no data until
     * the first page arrives.
     */
    AnimateHeadDataView poiDetailHeadDataView;

    @BindView(R.id.listview)
    MagListView listview;
    private DataPageAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);

        setTitle("话题活跃榜");

        adapter = new DataPageAdapter(getActivity(), "http://app.example/mag/circle/v1/Show/pageTopicUserList",
                AnimateItem.class, AnimateDataView.class);
        adapter.cache();
        // The parameter is set before `next()` so that the first request already carries the
        // topic.
        adapter.param("topic_id", topicId);
        listview.setBackgroundResource(R.color.white);

        // The callback is registered before `next()`, so the first-page result reaches
        // `onLoadSuccess`.
        adapter.addOnLoadSuccessCallBack(this);
        listview.setAdapter(adapter);
        adapter.next();

        poiDetailHeadDataView = new AnimateHeadDataView(this);
        listview.addHeaderView(poiDetailHeadDataView.getRootView());
    }

    @Override
    public void onLoadSuccess(Task task, int pageIndex) {
        // Only page 1 updates the header. Later pages come from the same request and would
        // otherwise re-set the header data on each scroll.
        if (pageIndex == 1 && task.getResult() != null && task.getResult().success()) {
            InitiatorItem item = SafeJsonUtil.parseBean(SafeJsonUtil.getJSONObject(task.getResult().json(), "initiator"),
                    InitiatorItem.class);
            Integer initiator_exist = SafeJsonUtil.getInteger(task.getResult().json(), "initiator_exist");
            // The header gets the initiator only when the flag equals 1. For example, with
            // `initiator_exist` 0 it receives null even if an `initiator` object was present.
            poiDetailHeadDataView.setData(initiator_exist == 1 ? item : null);
        }
    }
}
