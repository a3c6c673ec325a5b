/*
 * Displays one pinned thread as a single title line in the forum header. It inflates
 * `forum_head_top_item` and binds its `name` text view to the thread's styled title. Clicking the
 * title records a browse entry for the thread, then opens the thread's link.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ThreadContent;

public class ThreadTopDataView extends DataView<ThreadContent> {

    @BindView(R.id.name)
    TextView contentV;

    public ThreadTopDataView(Context context) {
        super(context);
        // The inflated layout is attached with no parent, so its root layout parameters are not
        // applied from a container here.
        setView(LayoutInflater.from(context).inflate(R.layout.forum_head_top_item, null));
        setAddWrapLayoutAble(false);
    }

    @Override
    public void bindView(ThreadContent data) {
        // `getTitleSpannable` supplies styled text, so any spans it carries are shown rather than
        // the plain `getTitle` string.
        contentV.setText(data.getTitleSpannable());

    }

    @OnClick(R.id.name)
    public void contentClick(View view) {
        // The browse record is written before navigating, so the entry exists even if the opened
        // page replaces this screen.
        BrowseRecords.browseRecords(getData().getTitle(), getData().getLink());
        UrlScheme.toUrl(context, getData().getLink());
    }


}
