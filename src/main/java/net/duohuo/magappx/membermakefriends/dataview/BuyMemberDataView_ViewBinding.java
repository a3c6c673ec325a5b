/*
 * Binds BuyMemberDataView to its layout. One lookup of the picture view serves both as the image
 * field and as the click target, forwarding taps to picClick. unbind clears the field, removes the
 * listener and drops both references; a second call throws.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class BuyMemberDataView_ViewBinding<T extends BuyMemberDataView> implements Unbinder {
  protected T target;

  private View picView;

  @UiThread
  public BuyMemberDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One required lookup covers both the field and the click method, so the error text names both
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.pic, "field 'frescoImageView' and method 'picClick'");
    target.frescoImageView = Utils.castView(view, R.id.pic, "field 'frescoImageView'", FrescoImageView.class);
    // The view is kept here so unbind can still detach the listener after the target's field is
    // cleared.
    picView = view;
    // The debouncing listener drops clicks that arrive in quick succession before calling
    // picClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frescoImageView = null;

    // Removing the listener stops it holding the target alive through the view.
    picView.setOnClickListener(null);
    picView = null;

    this.target = null;
  }
}
