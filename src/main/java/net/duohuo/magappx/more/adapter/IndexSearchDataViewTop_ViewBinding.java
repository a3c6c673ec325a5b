/*
 * Routes taps on browse_record_box to IndexSearchDataViewTop.browseRecordBoxClick, keeping that
 * view so unbind can remove the listener. The target has no view fields, so unbind only detaches
 * the listener and drops target. A second unbind throws IllegalStateException.
 */
package net.duohuo.magappx.more.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class IndexSearchDataViewTop_ViewBinding<T extends IndexSearchDataViewTop>
    implements Unbinder {
  protected T target;

  private View view2131230942;

  @UiThread
  public IndexSearchDataViewTop_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.browse_record_box, "method 'browseRecordBoxClick'");
    view2131230942 = view;
    // Debounced: further taps are ignored until the current one has been handled, so a double tap
    // opens the records screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browseRecordBoxClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131230942.setOnClickListener(null);
    view2131230942 = null;

    this.target = null;
  }
}
