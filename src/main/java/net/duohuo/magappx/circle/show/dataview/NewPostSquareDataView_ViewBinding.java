/*
 * Wires the share sheet's layout views into NewPostSquareDataView's fields and connects every
 * button's clicks to its handler method. The constructor looks up each required view and installs
 * a debounced click listener, keeping its own reference to every clicked view. unbind() clears the
 * target's fields, detaches those listeners and drops the target, and may run only once.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binding between a NewPostSquareDataView and its inflated layout; fields and handlers on the
 * target must be non-private for the direct access used here.
 */
public class NewPostSquareDataView_ViewBinding<T extends NewPostSquareDataView> implements Unbinder {
  protected T target;

  /**
   * Each of these holds a view that got a click listener, so unbind() can remove it later.
   */
  private View view2131231085;

  private View view2131233008;

  private View view2131232252;

  private View view2131232255;

  private View view2131232509;

  private View view2131230963;

  @UiThread
  public NewPostSquareDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.circle_friend, "field 'circleFriendView' and method 'shareCircleFriend'");
    target.circleFriendView = view;
    view2131231085 = view;
    // The debouncing listener drops a second click that arrives right after the first, so a double
    // tap starts only one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareCircleFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_friend, "field 'wxFriendView' and method 'shareWx'");
    target.wxFriendView = view;
    view2131233008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "field 'qqView' and method 'shareQq'");
    target.qqView = view;
    view2131232252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQq();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_qzone, "field 'qqZoneView' and method 'shareQqZone'");
    target.qqZoneView = view;
    view2131232255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQqZone();
      }
    });
    view = Utils.findRequiredView(source, R.id.sina, "field 'sinaView' and method 'shareSina'");
    target.sinaView = view;
    view2131232509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareSina();
      }
    });
    // These two views are only bound to fields; they get no click handler.
    target.shareTitltView = Utils.findRequiredView(source, R.id.share_titlt_view, "field 'shareTitltView'");
    target.shareIconView = Utils.findRequiredView(source, R.id.share_icon_view, "field 'shareIconView'");
    // The cancel button is looked up only for its click handler and is never stored on the target.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancelClick'");
    view2131230963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
  }

  /**
   * Throws if called a second time, because target is null after the first run; fields are nulled
   * before listeners are removed, and the target reference is dropped last.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.circleFriendView = null;
    target.wxFriendView = null;
    target.qqView = null;
    target.qqZoneView = null;
    target.sinaView = null;
    target.shareTitltView = null;
    target.shareIconView = null;

    view2131231085.setOnClickListener(null);
    view2131231085 = null;
    view2131233008.setOnClickListener(null);
    view2131233008 = null;
    view2131232252.setOnClickListener(null);
    view2131232252 = null;
    view2131232255.setOnClickListener(null);
    view2131232255 = null;
    view2131232509.setOnClickListener(null);
    view2131232509 = null;
    view2131230963.setOnClickListener(null);
    view2131230963 = null;

    this.target = null;
  }
}
