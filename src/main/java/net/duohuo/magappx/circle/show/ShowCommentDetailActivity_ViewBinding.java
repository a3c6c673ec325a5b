/*
 * Binds ShowCommentDetailActivity's views: the constructor finds the list, the head image and the
 * comment text in source, stores them on target, and attaches a debounced click listener to the
 * comment view that calls commentClick. unbind clears those fields and the listener. Calling it a
 * second time throws.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ShowCommentDetailActivity_ViewBinding<T extends ShowCommentDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener after target's field is cleared.
   */
  private View view2131231141;

  @UiThread
  public ShowCommentDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    // One view serves as both the commentV field and the commentClick trigger.
    view = Utils.findRequiredView(source, R.id.comment, "field 'commentV' and method 'commentClick'");
    target.commentV = Utils.castView(view, R.id.comment, "field 'commentV'", TextView.class);
    view2131231141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.headV = null;
    target.commentV = null;

    view2131231141.setOnClickListener(null);
    view2131231141 = null;

    this.target = null;
  }
}
