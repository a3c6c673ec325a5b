/*
 * Binds a ConcernedUsers row into item_concerned_user. The row's flags and id decide whether the
 * section heading, the avatar and the name show. The follow count comes from the adapter value
 * friend_count, not from the row.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConcernedUsers;

/**
 * A row of the contacts index. The first official account carries the heading "官方账号", the first
 * followed user "我的关注" with the count that the list put in the adapter as friend_count; the row
 * with id -1 is that heading alone, with "暂无关注".
 */
public class ConcernedUsersDataView extends DataView<ConcernedUsers> {

    TextView headingV, nameV;

    FrescoImageView headV;

    public ConcernedUsersDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_concerned_user, null));
        headingV = getRootView().findViewById(R.id.heading);
        headV = getRootView().findViewById(R.id.head);
        nameV = getRootView().findViewById(R.id.name);
    }

    @Override
    public void bindView(ConcernedUsers data) {
        // The heading shows only above the first row of each section; all other rows hide it.
        headingV.setVisibility(data.isOfficialTop() || data.isUserTop() ? View.VISIBLE : View.GONE);
        // A missing friend_count reads as 0, giving "我的关注(0)"; with friend_count 5 the heading
        // reads "我的关注(5)".
        headingV.setText(data.isOfficialTop() ? "官方账号" : "我的关注(" + (get("friend_count") == null ? 0 : get("friend_count")) + ")");
        // Only the exact id -1 counts as the placeholder row; any other id is shown as a normal
        // user.
        boolean empty = data.getId() == -1;
        headV.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The image is loaded even for the placeholder row, where it stays hidden.
        headV.loadView(data.getHead(), R.drawable.default_avatar, true);
        nameV.setText(empty ? "暂无关注" : data.getName());
    }
}
