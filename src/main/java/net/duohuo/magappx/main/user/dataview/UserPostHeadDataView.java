/*
 * Inflates a one-line header and sets its title from a string key.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

/**
 * Head of the user's forum content list: names the list shown ("forum": the user's posts; null: replies).
 */
public class UserPostHeadDataView extends DataView<String> {

    public UserPostHeadDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.user_text_item, null));
    }

    /**
     * Only the exact string "forum" selects the posts title; any other value, null included, gets
     * the replies title.
     */
    @Override
    public void bindView(String data) {
        ((TextView) getRootView().findViewById(R.id.title)).setText("forum".equals(data) ? "我发表的帖子" : "我的回复");
    }
}
