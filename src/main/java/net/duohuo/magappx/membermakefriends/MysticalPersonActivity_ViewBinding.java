/*
 * Binds the operate text view of MysticalPersonActivity and routes its clicks to operateClick
 * through a debouncing listener. The found view is also kept in operateView so unbind can detach
 * the listener. After unbind both the field and the stored target are null, and calling unbind a
 * second time throws.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class MysticalPersonActivity_ViewBinding<T extends MysticalPersonActivity> implements Unbinder {
  protected T target;

  private View operateView;

  @UiThread
  public MysticalPersonActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, which is why the error text names
    // both 'tvOperateV' and 'operateClick'.
    view = Utils.findRequiredView(source, R.id.tv_operate, "field 'tvOperateV' and method 'operateClick'");
    target.tvOperateV = Utils.castView(view, R.id.tv_operate, "field 'tvOperateV'", TextView.class);
    operateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.operateClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOperateV = null;

    // Removing the listener drops the anonymous class's hold on target, which it captured in the
    // constructor.
    operateView.setOnClickListener(null);
    operateView = null;

    this.target = null;
  }
}
