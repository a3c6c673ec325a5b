/*
 * Renders one group-manager row from a GroupMemberBean and lets the user open that member's home
 * page or revoke the member's manager status. bindView fills in the avatar, the certification
 * badge and the name. The click handlers read the user id from getData(); the revoke handler also
 * reads the group id stored on the view under "group_id". A successful revoke closes the swipe
 * menu and removes the row from the adapter.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupSetManagerDataView extends DataView<GroupMemberBean> {

  @BindView(R.id.head)
  FrescoImageView headV;

  @BindView(R.id.head_tag)
  FrescoImageView headTag;

  @BindView(R.id.name)
  TextView nameV;

  @BindView(R.id.cancel)
  TextView cancelV;

  @BindView(R.id.swipe_menu_layout)
  SwipeMenuLayout swipeMenuLayoutV;

  public GroupSetManagerDataView(Context context) {
    super(context);
    setView(LayoutInflater.from(context).inflate(R.layout.item_set_manager, null));
  }

  @Override
  public void bindView(GroupMemberBean o) {
    headV.loadView(o.getHead(), R.color.image_def, true);
    // The badge is hidden when the cert URL is null or empty. Both branches set visibility because
    // the view may have been bound to another bean before.
    if (TextUtils.isEmpty(o.getCertPicUrl())){
      headTag.setVisibility(View.GONE);
    }else {
      headTag.setVisibility(View.VISIBLE);
      headTag.loadView(o.getCertPicUrl(), R.color.image_def);
    }
    nameV.setText(o.getName());
  }

  @OnClick(R.id.memberlayout)
  public void layoutClick(){
    UrlSchemeProxy.userHome(context).userId(getData().getUser_id()).go();
  }

  @OnClick(R.id.cancel)
  public void cancelClick() {
    // Posts the group id from this view's "group_id" value and the row's user id; nothing changes
    // locally unless result.success() is true.
    Net net = Net.url("http://app.example/mag/easemob/ChatGroups/removeGroupsManager");
    net.param("id", get("group_id"));
    net.param("user_id", getData().getUser_id());
    // Read before posting and held final so the callback can use it.
    final int position = getPosition();
    net.post(new Task<Result>() {
      @Override
      public void onResult(Result result) {
        if (result.success()) {
          swipeMenuLayoutV.quickClose();
          // The position is the one read when the revoke was clicked.
          getAdapter().remove(position);
          getAdapter().notifyDataSetChanged();
        }
      }
    });
  }

}
