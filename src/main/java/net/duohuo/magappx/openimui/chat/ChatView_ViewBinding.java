/*
 * Binds the chat screen's layout views to fields of a ChatView and routes their clicks to its
 * handler methods, using ButterKnife's generated-binding pattern. The constructor looks up each
 * view by id in the given source view, stores it on the target, and for clickable views keeps a
 * private reference and attaches a listener that calls back into the target. unbind() reverses
 * this: it nulls every target field, detaches every listener it attached, and then clears the
 * target. Calling unbind() a second time throws.
 */
package net.duohuo.magappx.openimui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.util.audio.AudioRecorderButton;
import net.duohuo.magappx.chat.view.MsgEditText;
import net.duohuo.magappx.common.view.FaceLayout;

public class ChatView_ViewBinding<T extends ChatView> implements Unbinder {
  /**
   * Holds the bound ChatView from construction until unbind(); null means the bindings have been
   * cleared, which unbind() checks before doing anything.
   */
  protected T target;

  /**
   * Each private *View field keeps one view that got a listener, so unbind() can detach that
   * listener without looking the view up again.
   */
  private View chatBottomVoiceView;

  private View chatMoreView;

  private View chatBottomSendView;

  private View chatFaceView;

  private View chatBottomTypeView;

  private View menuGvView;

  private View groupAnnouncementCloseView;

  private View groupAnnouncementLayoutView;

  private View chatMessageView;

  private View atMsgClickView;

  private View sendGoodsClickView;

  /**
   * Must run on the UI thread. Lookups run in a fixed order, and the first required id missing
   * from source aborts construction with an exception. Fields bound before that point stay set on
   * the target.
   */
  @UiThread
  public ChatView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent. The description string
    // names the field and handler that needed it, so the error message points at the binding.
    view = Utils.findRequiredView(source, R.id.chat_bottom_voice, "field 'chatBottomVoice' and method 'onClick'");
    // castView fails if the found view is not an ImageView, so a layout change of widget type
    // surfaces here rather than as a later ClassCastException in ChatView.
    target.chatBottomVoice = Utils.castView(view, R.id.chat_bottom_voice, "field 'chatBottomVoice'", ImageView.class);
    chatBottomVoiceView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the target. All
    // five bottom-bar views share the same target.onClick(View), which must tell them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one call; it is used for views that only
    // need a field and no listener.
    target.chatInputFrame = Utils.findRequiredViewAsType(source, R.id.chat_input_frame, "field 'chatInputFrame'", MsgEditText.class);
    view = Utils.findRequiredView(source, R.id.chat_more, "field 'chatMore' and method 'onClick'");
    target.chatMore = Utils.castView(view, R.id.chat_more, "field 'chatMore'", ImageView.class);
    chatMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_bottom_send, "field 'chatBottomSend' and method 'onClick'");
    target.chatBottomSend = Utils.castView(view, R.id.chat_bottom_send, "field 'chatBottomSend'", TextView.class);
    chatBottomSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chatMainRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_main_recyclerView, "field 'chatMainRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.chat_face, "field 'chatFace' and method 'onClick'");
    target.chatFace = Utils.castView(view, R.id.chat_face, "field 'chatFace'", ImageView.class);
    chatFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chatBtnRecorder = Utils.findRequiredViewAsType(source, R.id.chat_btn_recorder, "field 'chatBtnRecorder'", AudioRecorderButton.class);
    view = Utils.findRequiredView(source, R.id.chat_bottom_type, "field 'chatBottomType' and method 'onClick'");
    target.chatBottomType = Utils.castView(view, R.id.chat_bottom_type, "field 'chatBottomType'", ImageView.class);
    chatBottomTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // menuGv uses an item-click listener instead of a click listener, so it is stored as a View
    // and cast to AdapterView both here and in unbind().
    view = Utils.findRequiredView(source, R.id.menu_gv, "field 'menuGv' and method 'onItemClick'");
    target.menuGv = Utils.castView(view, R.id.menu_gv, "field 'menuGv'", GridView.class);
    menuGvView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position argument reaches the target. For example, tapping the third grid cell
        // calls target.onItemClick(2); the row id and clicked child view are dropped.
        target.onItemClick(p2);
      }
    });
    // gvLl is bound without a cast, so ChatView holds it as a plain View.
    target.gvLl = Utils.findRequiredView(source, R.id.gv_ll, "field 'gvLl'");
    target.chatMainRefresh = Utils.findRequiredViewAsType(source, R.id.chat_main_refresh, "field 'chatMainRefresh'", SwipeRefreshLayout.class);
    target.activityChat = Utils.findRequiredViewAsType(source, R.id.activity_chat, "field 'activityChat'", LinearLayout.class);
    target.chatLlBottom = Utils.findRequiredViewAsType(source, R.id.chat_ll_bottom, "field 'chatLlBottom'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.facelayout = Utils.findRequiredViewAsType(source, R.id.facelayout, "field 'facelayout'", FaceLayout.class);
    view = Utils.findRequiredView(source, R.id.group_announcement_close, "field 'groupAnnouncementClose' and method 'onCloseClick'");
    target.groupAnnouncementClose = Utils.castView(view, R.id.group_announcement_close, "field 'groupAnnouncementClose'", ImageView.class);
    groupAnnouncementCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // These handlers take no argument, unlike onClick, so the clicked view is not passed on.
        target.onCloseClick();
      }
    });
    target.groupAnnouncementContent = Utils.findRequiredViewAsType(source, R.id.group_announcement_content, "field 'groupAnnouncementContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_announcement_layout, "field 'groupAnnouncementLayout' and method 'onLayoutClick'");
    target.groupAnnouncementLayout = Utils.castView(view, R.id.group_announcement_layout, "field 'groupAnnouncementLayout'", LinearLayout.class);
    groupAnnouncementLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutClick();
      }
    });
    target.chatMessageTv = Utils.findRequiredViewAsType(source, R.id.chat_message_tv, "field 'chatMessageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chat_message, "field 'chatMessage' and method 'unReadMsgClick'");
    target.chatMessage = Utils.castView(view, R.id.chat_message, "field 'chatMessage'", LinearLayout.class);
    chatMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unReadMsgClick(p0);
      }
    });
    // The titleMore field is filled from the navi_action_second id, so renaming that id in the
    // layout breaks this binding even though the field name does not mention it.
    target.titleMore = Utils.findRequiredView(source, R.id.navi_action_second, "field 'titleMore'");
    view = Utils.findRequiredView(source, R.id.at_msg, "field 'atMsgView' and method 'atMsgClick'");
    // atMsgView and sendGoodsV keep the raw View with no cast, so any widget type with these ids
    // is accepted.
    target.atMsgView = view;
    atMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.atMsgClick();
      }
    });
    target.atUser = Utils.findRequiredViewAsType(source, R.id.at_user, "field 'atUser'", TextView.class);
    target.sendGoodsLayut = Utils.findRequiredView(source, R.id.send_goods_layout, "field 'sendGoodsLayut'");
    view = Utils.findRequiredView(source, R.id.send_goods, "field 'sendGoodsV' and method 'sendGoods'");
    target.sendGoodsV = view;
    sendGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendGoods(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields first stops ChatView from reaching views of a layout that is
    // being torn down.
    target.chatBottomVoice = null;
    target.chatInputFrame = null;
    target.chatMore = null;
    target.chatBottomSend = null;
    target.chatMainRecyclerView = null;
    target.chatFace = null;
    target.chatBtnRecorder = null;
    target.chatBottomType = null;
    target.menuGv = null;
    target.gvLl = null;
    target.chatMainRefresh = null;
    target.activityChat = null;
    target.chatLlBottom = null;
    target.rootLayout = null;
    target.facelayout = null;
    target.groupAnnouncementClose = null;
    target.groupAnnouncementContent = null;
    target.groupAnnouncementLayout = null;
    target.chatMessageTv = null;
    target.chatMessage = null;
    target.titleMore = null;
    target.atMsgView = null;
    target.atUser = null;
    target.sendGoodsLayut = null;
    target.sendGoodsV = null;

    // Each anonymous listener captures target, so detaching it lets the views stop referencing
    // ChatView. Nulling the private field afterwards drops this binding's own hold on the view.
    chatBottomVoiceView.setOnClickListener(null);
    chatBottomVoiceView = null;
    chatMoreView.setOnClickListener(null);
    chatMoreView = null;
    chatBottomSendView.setOnClickListener(null);
    chatBottomSendView = null;
    chatFaceView.setOnClickListener(null);
    chatFaceView = null;
    chatBottomTypeView.setOnClickListener(null);
    chatBottomTypeView = null;
    ((AdapterView<?>) menuGvView).setOnItemClickListener(null);
    menuGvView = null;
    groupAnnouncementCloseView.setOnClickListener(null);
    groupAnnouncementCloseView = null;
    groupAnnouncementLayoutView.setOnClickListener(null);
    groupAnnouncementLayoutView = null;
    chatMessageView.setOnClickListener(null);
    chatMessageView = null;
    atMsgClickView.setOnClickListener(null);
    atMsgClickView = null;
    sendGoodsClickView.setOnClickListener(null);
    sendGoodsClickView = null;

    // Clearing target last is what makes the guard above reject a second unbind().
    this.target = null;
  }
}
