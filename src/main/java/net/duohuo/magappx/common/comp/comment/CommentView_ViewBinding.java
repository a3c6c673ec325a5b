/*
 * Connects a CommentView to a layout. It finds the required picuploadlayout view and sets a
 * debouncing click listener that calls picupLoadLayoutCilck. unbind removes that listener and
 * clears the target, and throws IllegalStateException if it is called a second time.
 */
package net.duohuo.magappx.common.comp.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentView_ViewBinding<T extends CommentView> implements Unbinder {
  protected T target;

  private View view2131232183;

  @UiThread
  public CommentView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookup: construction throws if source has no picuploadlayout view.
    view = Utils.findRequiredView(source, R.id.picuploadlayout, "method 'picupLoadLayoutCilck'");
    view2131232183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picupLoadLayoutCilck(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listener drops the view's reference to the target.
    view2131232183.setOnClickListener(null);
    view2131232183 = null;

    this.target = null;
  }
}
