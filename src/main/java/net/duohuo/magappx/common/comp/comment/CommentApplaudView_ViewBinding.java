/*
 * Connects a CommentApplaudView to the views under source. It finds each view by id, checks its
 * type and stores it in the target's field. It attaches debouncing click listeners that call the
 * target's handlers and loads the content_bottom_comment string into contentHint. unbind reverses
 * this: it nulls the fields, removes the four listeners and drops the target, so a second unbind
 * throws IllegalStateException.
 */
package net.duohuo.magappx.common.comp.comment;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentApplaudView_ViewBinding<T extends CommentApplaudView> implements Unbinder {
  protected T target;

  /**
   * These four view fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view2131232045;

  private View view2131230845;

  private View view2131231578;

  private View view2131232471;

  @UiThread
  public CommentApplaudView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when source has no such id or the view has the wrong type, so the
    // layout must contain every view bound here.
    target.commentV = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.page, "field 'pageV' and method 'onClick'");
    target.pageV = Utils.castView(view, R.id.page, "field 'pageV'", TextView.class);
    view2131232045 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both page and icon_share send their clicks to the same onClick handler.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'setApplaudIconVClick'");
    target.applaudsIconV = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
    view2131230845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setApplaudIconVClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_share, "field 'iconShareV' and method 'onClick'");
    target.iconShareV = Utils.castView(view, R.id.icon_share, "field 'iconShareV'", ImageView.class);
    view2131231578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pageIcon = Utils.findRequiredViewAsType(source, R.id.page_icon, "field 'pageIcon'", ImageView.class);
    target.applaudCount = Utils.findRequiredViewAsType(source, R.id.zan_number, "field 'applaudCount'", TextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.comment_number, "field 'commentCount'", TextView.class);
    target.shareIconRedV = Utils.findRequiredViewAsType(source, R.id.share_icon_red, "field 'shareIconRedV'", ImageView.class);
    // share_icon has no field on the target; it is kept only here, so that unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.share_icon, "method 'onShare'");
    view2131232471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
    Resources res = source.getResources();
    // The string comes from the resources of source, so it follows that view's configuration.
    target.contentHint = res.getString(R.string.content_bottom_comment);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commentV = null;
    target.pageV = null;
    target.applaudsIconV = null;
    target.iconShareV = null;
    target.pageIcon = null;
    target.applaudCount = null;
    target.commentCount = null;
    target.shareIconRedV = null;

    // Removes each listener so the views no longer hold a reference to the target.
    view2131232045.setOnClickListener(null);
    view2131232045 = null;
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
    view2131231578.setOnClickListener(null);
    view2131231578 = null;
    view2131232471.setOnClickListener(null);
    view2131232471 = null;

    this.target = null;
  }
}
