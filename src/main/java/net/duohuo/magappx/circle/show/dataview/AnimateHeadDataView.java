/*
 * Inflates the ranking's head and binds an InitiatorItem to it, showing the topic line and the
 * starter's avatar and name through shared views.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;

/** The head of a topic's activity ranking: who started the topic; null hides it. */
public class AnimateHeadDataView extends DataView<InitiatorItem> {
    View boxV;
    TextView topicV;
    HeadDataView headDataView;
    UserNameDataView nameDataView;

    public AnimateHeadDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.show_animate_head, null));
        boxV = getRootView().findViewById(R.id.item_view);
        topicV = (TextView) getRootView().findViewById(R.id.name);
        headDataView = new HeadDataView(context, getRootView());
        nameDataView = new UserNameDataView(context, getRootView());
        // Hidden from the start, so nothing shows until data arrives.
        boxV.setVisibility(View.GONE);
    }

    @Override
    public void bindView(InitiatorItem data) {
        // A null item keeps the box hidden or hides it again; only a non-null item fills and shows
        // it.
        boxV.setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data != null) {
            // A topic_name of "abc" reads "发起了话题 abc".
            topicV.setText("发起了话题 " + data.topic_name);
            headDataView.setData(data.user);
            nameDataView.setData(data.user);
        }
    }
}
