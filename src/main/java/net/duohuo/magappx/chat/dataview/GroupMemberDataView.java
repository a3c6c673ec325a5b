/*
 * Binds one GroupMemberBean into item_group_member and handles the row's three actions. Two
 * adapter values drive it: isManager decides whether the mute and remove buttons of the swipe menu
 * show, and group_id is the group sent with both requests. Mute posts at once and shows a toast on
 * success. Remove asks for confirmation first, then calls the server and drops the row from the
 * adapter on success. A tap on the item opens the member's home page.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

/**
 * A member of a group: avatar, cert badge, name, level and medal; a tap opens the member's home.
 * For a user who manages the group (adapter value isManager) the swipe menu mutes the member or
 * removes it from the group (adapter value group_id: the group's number).
 */
public class GroupMemberDataView extends DataView<GroupMemberBean> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.panel_addBlack)
    TextView panelAddBlack;
    @BindView(R.id.remove)
    TextView removeV;
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;
    @BindView(R.id.level)
    SimpleDraweeView levelV;
    @BindView(R.id.medal)
    SimpleDraweeView medalV;

    public GroupMemberDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_group_member, null));
    }

    @Override
    public void bindView(GroupMemberBean o) {
        headV.loadView(o.getHead(), R.drawable.default_avatar, true);
        // The cert badge and the medal are hidden when their url is null or empty, since
        // TextUtils.isEmpty treats both alike.
        headTag.setVisibility(TextUtils.isEmpty(o.getCertPicUrl()) ? View.GONE : View.VISIBLE);
        headTag.loadView(o.getCertPicUrl(), R.color.image_def);
        nameV.setText(o.getName());
        levelV.setImageURI(o.getGroup_ico_src());
        medalV.setVisibility(TextUtils.isEmpty(o.getMedalPicUrl()) ? View.GONE : View.VISIBLE);
        medalV.setImageURI(o.getMedalPicUrl());
        // Only a Boolean true shows the buttons; a missing value or any other type hides both. The
        // member screen sets true when the user is either manager or master.
        int menu = Boolean.TRUE.equals(get("isManager")) ? View.VISIBLE : View.GONE;
        panelAddBlack.setVisibility(menu);
        removeV.setVisibility(menu);
    }

    @OnClick(R.id.panel_addBlack)
    public void forbidClick(View view) {
        Net net = Net.url(API.Chat.groupBlackAdd);
        // The group comes from the adapter and the member from this row's data.
        net.param("id", get("group_id"));
        net.param("user_id", getData().getUser_id());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // On success the swipe menu closes and a toast confirms. A failure leaves the
                    // menu open with no message. The row stays either way, because muting does not
                    // remove a member.
                    swipeMenuLayoutV.quickClose();
                    Ioc.get(IDialog.class).showToastShort(context, "禁言成功");
                }
            }
        });
    }

    @OnClick(R.id.remove)
    public void removedClick(View view) {
        Ioc.get(IDialog.class).showDialog(context, "提示", "确认将用户\"" + getData().getName() + "\"移出群聊么？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Any button other than the positive one cancels the removal without sending a
                // request.
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    return;
                }
                Net net = Net.url(API.Chat.removeGroupsUser);
                net.param("id", get("group_id"));
                net.param("user_id", getData().getUser_id());
                // The position is read before the request, because by the time the answer comes
                // this row view may be bound to another item.
                final int position = getPosition();
                // Removal goes out as a GET, while mute is a POST.
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            swipeMenuLayoutV.quickClose();
                            // Drops the row at the saved position and redraws; a failed request
                            // leaves the list as it was.
                            getAdapter().remove(position);
                            getAdapter().notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }

    @OnClick(R.id.item)
    public void onclick() {
        // Opens the member's home page by user id through the URL scheme proxy.
        UrlSchemeProxy.userHome(context).userId(getData().getUser_id()).go();
    }
}
