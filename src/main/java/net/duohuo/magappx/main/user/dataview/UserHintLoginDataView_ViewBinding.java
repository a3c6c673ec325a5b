/*
 * Binds a UserHintLoginDataView. The "more" view gets a debounced click that calls moreClick, and
 * unbind removes that listener and clears the target; a second unbind throws
 * IllegalStateException.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class UserHintLoginDataView_ViewBinding<T extends UserHintLoginDataView> implements Unbinder {
  protected T target;

  private View view2131231883;

  @UiThread
  public UserHintLoginDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Only a click handler is bound here, with no matching field on the target, so this binding
    // keeps its own reference for unbind.
    view = Utils.findRequiredView(source, R.id.more, "method 'moreClick'");
    view2131231883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the listener stops the view from calling back into the released target.
    view2131231883.setOnClickListener(null);
    view2131231883 = null;

    this.target = null;
  }
}
