/*
 * Connects SharePostPopWindow to its inflated layout. It finds each required view, stores sinaV
 * and the WeiXinVs and qqVs arrays on the target, and attaches click listeners that call the
 * target's share and dismiss methods. Each clicked view is also kept in its own field, so that
 * unbind can detach its listener later. The constructor runs on the UI thread when the popup
 * binds, and unbind reverses the binding once.
 */
package net.duohuo.magappx.common.comp.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class SharePostPopWindow_ViewBinding<T extends SharePostPopWindow> implements Unbinder {
  protected T target;

  private View view2131231085;

  private View view2131233008;

  private View view2131232252;

  private View view2131232255;

  private View view2131232509;

  private View view2131231700;

  private View view2131231664;

  @UiThread
  public SharePostPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws when an id is missing from the layout, and the given description
    // goes into the message. A layout that lacks any of these ids therefore fails at bind time
    // rather than on a click.
    View view;
    view = Utils.findRequiredView(source, R.id.sina, "field 'sinaV' and method 'shareSina'");
    target.sinaV = view;
    view2131232509 = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs the re-enable it
    // posted, so a quick double tap starts only one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareSina();
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_friend, "method 'shareCircleFriend'");
    view2131231085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareCircleFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_friend, "method 'shareWx'");
    view2131233008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "method 'shareQq'");
    view2131232252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQq();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_qzone, "method 'shareQqZone'");
    view2131232255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQqZone();
      }
    });
    // The background layer and the close icon both route to sharePostBgClick.
    view = Utils.findRequiredView(source, R.id.layout, "method 'sharePostBgClick'");
    view2131231700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharePostBgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'sharePostBgClick'");
    view2131231664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharePostBgClick();
      }
    });
    // The two WeChat views and the two QQ views are looked up a second time to fill the arrays.
    // The order here sets the array order, with circle_friend first and qq first.
    target.WeiXinVs = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.circle_friend, "field 'WeiXinVs'"), 
        Utils.findRequiredView(source, R.id.wx_friend, "field 'WeiXinVs'"));
    target.qqVs = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.qq, "field 'qqVs'"), 
        Utils.findRequiredView(source, R.id.qq_qzone, "field 'qqVs'"));
  }

  /**
   * A second call throws, because target is cleared at the end of the first call. The target's
   * fields are nulled first, then the listeners are removed from the stored views, and then each
   * stored view reference is dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sinaV = null;
    target.WeiXinVs = null;
    target.qqVs = null;

    view2131232509.setOnClickListener(null);
    view2131232509 = null;
    view2131231085.setOnClickListener(null);
    view2131231085 = null;
    view2131233008.setOnClickListener(null);
    view2131233008 = null;
    view2131232252.setOnClickListener(null);
    view2131232252 = null;
    view2131232255.setOnClickListener(null);
    view2131232255 = null;
    view2131231700.setOnClickListener(null);
    view2131231700 = null;
    view2131231664.setOnClickListener(null);
    view2131231664 = null;

    this.target = null;
  }
}
