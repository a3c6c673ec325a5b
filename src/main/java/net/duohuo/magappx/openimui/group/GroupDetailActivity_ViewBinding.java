/*
 * Wires a GroupDetailActivity to its layout. The constructor looks up each view, assigns the
 * activity's fields and attaches click handlers that call the activity's methods. Views that carry
 * a handler are also kept here so unbind can detach them. unbind reverses both steps and nulls
 * target, which marks the binding as spent.
 */
package net.duohuo.magappx.openimui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds a GroupDetailActivity's views and its click handlers; unbind may run only once.
 */
public class GroupDetailActivity_ViewBinding<T extends GroupDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-unbound mark.
   */
  protected T target;

  private View memberLayoutView;

  private View announcementLayoutView;

  private View qrCodeView;

  private View disposeView;

  private View reportView;

  private View manageView;

  private View dissolutionView;

  /**
   * Every lookup is a required one, so a layout lacking any of these ids fails here with the
   * quoted field or method name rather than later with a null.
   */
  @UiThread
  public GroupDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.groupMembers = Utils.findRequiredViewAsType(source, R.id.group_members, "field 'groupMembers'", TextView.class);
    target.addGroupNumber = Utils.findRequiredViewAsType(source, R.id.add_group_number, "field 'addGroupNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_manage, "field 'groupManageView' and method 'groupManageClick'");
    target.groupManageView = Utils.castView(view, R.id.group_manage, "field 'groupManageView'", LinearLayout.class);
    // Kept so unbind can remove this listener. QR code, dispose and report are bound to methods
    // only, so they get no target field and are kept only here.
    manageView = view;
    // A debouncing listener ignores a second click that arrives before the first has been handled,
    // so a quick double tap calls groupManageClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.groupManageClick();
      }
    });
    target.applyText = Utils.findRequiredViewAsType(source, R.id.apply_text, "field 'applyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dissolution_group, "field 'dissolutionGroup' and method 'dissolutionGroupClick'");
    target.dissolutionGroup = Utils.castView(view, R.id.dissolution_group, "field 'dissolutionGroup'", TextView.class);
    dissolutionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dissolutionGroupClick();
      }
    });
    target.groupNotifyTb = Utils.findRequiredViewAsType(source, R.id.group_notify_tb, "field 'groupNotifyTb'", ToggleButton.class);
    target.groupAnnouncement = Utils.findRequiredViewAsType(source, R.id.group_announcement, "field 'groupAnnouncement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_announcement_layout, "field 'groupAnnouncementLayout' and method 'click'");
    target.groupAnnouncementLayout = Utils.castView(view, R.id.group_announcement_layout, "field 'groupAnnouncementLayout'", LinearLayout.class);
    announcementLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.group_member_layout, "field 'groupMemberLayout' and method 'onclick'");
    target.groupMemberLayout = Utils.castView(view, R.id.group_member_layout, "field 'groupMemberLayout'", RelativeLayout.class);
    memberLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    target.topChat = Utils.findRequiredViewAsType(source, R.id.group_top_chat, "field 'topChat'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.group_qr_code_layout, "method 'groupQRcodeClick'");
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.groupQRcodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.group_dispose, "method 'groupRisposeClick'");
    disposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.groupRisposeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.group_report, "method 'groupReportClick'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.groupReportClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field so the activity keeps no view reference after unbinding.
    target.groupMembers = null;
    target.addGroupNumber = null;
    target.groupManageView = null;
    target.applyText = null;
    target.dissolutionGroup = null;
    target.groupNotifyTb = null;
    target.groupAnnouncement = null;
    target.groupAnnouncementLayout = null;
    target.groupMemberLayout = null;
    target.topChat = null;

    // The anonymous handlers hold target, so removing them lets the views release the activity.
    for (View view : new View[]{memberLayoutView, announcementLayoutView, qrCodeView, disposeView, reportView, manageView, dissolutionView}) {
      view.setOnClickListener(null);
    }
    memberLayoutView = announcementLayoutView = qrCodeView = disposeView = reportView = manageView = dissolutionView = null;

    this.target = null;
  }
}
