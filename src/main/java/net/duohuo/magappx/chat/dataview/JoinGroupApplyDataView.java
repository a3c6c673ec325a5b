/*
 * Shows one join-group application with avatar, certification badge, name and reason, plus an
 * accept button and a swipe-to-delete action. bindView styles the accept button from the bean's
 * status. agreeClick posts the application id; on success it sets the status to 2 and calls
 * notifyChange. deleteClick posts the same id and, on success, closes the swipe menu and removes
 * the row from the adapter.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupApplyBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class JoinGroupApplyDataView extends DataView<GroupApplyBean> {

  @BindView(R.id.avatar)
  FrescoImageView avatarV;

  @BindView(R.id.head_tag)
  FrescoImageView headTag;

  @BindView(R.id.name)
  TextView nameV;

  /**
   * Uses the content id from the core module's R class rather than the app's own.
   */
  @BindView(net.duohuo.core.R.id.content)
  TextView contentV;

  @BindView(R.id.tv_agree)
  Button agreeV;

  @BindView(R.id.tvDelete)
  TextView deleteV;

  @BindView(R.id.swipe_menu_layout)
  SwipeMenuLayout swipeMenuLayoutV;

  public JoinGroupApplyDataView(Context context) {
    super(context);
    setView(View.inflate(context, R.layout.dataview_join_group_apply, null));
  }

  @Override
  public void bindView(GroupApplyBean o) {
    avatarV.loadView(o.getHead(), R.drawable.default_avatar, true);
    if (TextUtils.isEmpty(o.getCertPicUrl())) {
      headTag.setVisibility(View.GONE);
    } else {
      headTag.setVisibility(View.VISIBLE);
      headTag.loadView(o.getCertPicUrl(), R.color.image_def);
    }
    nameV.setText(o.getName());
    contentV.setText(o.getReason());
    // Only status 0 counts as pending; any other value, including the 2 set by agreeClick, gets
    // the accepted style. Example: status 0 gives a centred, clickable button with white text on a
    // link background; status 2 gives grey, right-aligned text on a transparent background.
    if (o.getStatus() == 0) {
      agreeV.setBackgroundResource(R.drawable.btn_round_link_n);
      agreeV.setTextColor(getContext().getResources().getColor(R.color.white));
      agreeV.setGravity(Gravity.CENTER);
      agreeV.setText("同意");
      // Every property is set in both branches because the view may have shown another application
      // before. The setClickable(false) in the other branch stops further taps.
      agreeV.setClickable(true);
    } else {
      agreeV.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
      agreeV.setTextColor(getContext().getResources().getColor(R.color.grey_light));
      agreeV.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
      agreeV.setText("已同意");
      agreeV.setClickable(false);
    }
  }

  @OnClick(R.id.tv_agree)
  public void agreeClick(View v) {
    Net net = Net.url("http://app.example/mag/easemob/ChatGroups/agreedApplyJoinMember");
    net.param("id", getData().getId());
    net.post(new Task<Result>() {
      @Override
      public void onResult(Result result) {
        if (result.success()) {
          // The local bean is updated instead of being reloaded; the value 2 falls into bindView's
          // non-zero branch.
          getData().setStatus(2);
          notifyChange();
        }
      }
    });
  }

  @OnClick(R.id.tvDelete)
  public void deleteClick(View v) {
    Net net = Net.url("http://app.example/mag/easemob/ChatGroups/deleteApplyJoinMember");
    net.param("id", getData().getId());
    // Held final so the callback can use it.
    final int position = getPosition();
    net.post(new Task<Result>() {
      @Override
      public void onResult(Result result) {
        if (result.success()) {
          swipeMenuLayoutV.quickClose();
          // The position is the one read when the delete was clicked.
          getAdapter().remove(position);
          getAdapter().notifyDataSetChanged();
        }
      }
    });
  }

}
