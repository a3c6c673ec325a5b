/*
 * Renders a ReplyModel in a TicketView row and opens the reply's link on tap.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.View;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.ReplyModel;
import net.duohuo.magappx.main.user.view.TicketView;

/**
 * One of the user's replies: what was written, the post it answers, when; a tap opens the post.
 */
public class ReplyDataView extends DataView<ReplyModel> {
    TicketView row;

    public ReplyDataView(Context context) {
        super(context);
        row = new TicketView(context);
        setView(row.getRootView());
        // The listener is set once in the constructor and reads the data current at tap time, so a
        // recycled row opens the link of the reply it is bound to at that moment.
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getContext(), getData().link);
            }
        });
    }

    @Override
    public void bindView(ReplyModel data) {
        // The reply text goes in the first slot and the answered post's title in the second.
        row.show(data.content, data.title, data.createTimeStr);
    }
}
