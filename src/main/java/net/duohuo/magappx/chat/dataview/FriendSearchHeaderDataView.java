/*
 * Binds an OptionData into header_friend_search, writing each count into its own TextView.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.OptionData;

/**
 * The header of the contacts index: the signed-in user's fans, follows and groups, counted.
 */
public class FriendSearchHeaderDataView extends DataView<OptionData> {

    TextView fansV, followV, groupV;

    public FriendSearchHeaderDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.header_friend_search, null));
        fansV = getRootView().findViewById(R.id.fans_count);
        followV = getRootView().findViewById(R.id.follow_count);
        groupV = getRootView().findViewById(R.id.group_count);
    }

    @Override
    public void bindView(OptionData data) {
        // Each count goes through String.valueOf, because setText with a bare int would be taken
        // as a string resource id; for example, 12 becomes the text "12".
        fansV.setText(String.valueOf(data.getFans()));
        followV.setText(String.valueOf(data.getFollow()));
        groupV.setText(String.valueOf(data.getGroup()));
    }
}
