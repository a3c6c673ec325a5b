/*
 * Wires CircleSortView's fields to the views of its inflated row and routes row taps to its
 * onClick, and unbind reverses this. The constructor looks up each view by id and fails at once if
 * a view is missing or has the wrong type. It keeps the row view so unbind can remove its
 * listener, and a second unbind throws.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class CircleSortView_ViewBinding<T extends CircleSortView> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener after the target's fields have been cleared.
   */
  private View itemClickView;

  @UiThread
  public CircleSortView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemV' and method 'onClick'");
    target.itemV = view;
    itemClickView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first is handled, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so this guard turns a second call into an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.iconV = null;
    target.nameV = null;
    target.desV = null;
    target.itemV = null;

    itemClickView.setOnClickListener(null);
    itemClickView = null;

    this.target = null;
  }
}
