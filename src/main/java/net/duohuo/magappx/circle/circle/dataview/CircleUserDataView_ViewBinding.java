/*
 * Binds a CircleUserDataView's icon, name, flipper and update-count fields to views found by id in
 * its row. Taps on the row go to the target's onClick, and long presses go to its onLongClick. A
 * lookup fails fast when a view is missing or has the wrong type. unbind clears those fields and
 * both listeners, and it can only be called once.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class CircleUserDataView_ViewBinding<T extends CircleUserDataView> implements Unbinder {
  protected T target;

  /**
   * The row view, kept so unbind can take off both its click and its long-click listener.
   */
  private View itemClickView;

  @UiThread
  public CircleUserDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.fiipperV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.flipper, "field 'fiipperV'", ViewFlipper.class);
    target.updatecountV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.updatecount, "field 'updatecountV'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemV', method 'onClick', and method 'onLongClick'");
    target.itemV = view;
    itemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Unlike the click, this listener is not debounced. The boolean from onLongClick tells Android
    // whether the long press was consumed, and true stops the same touch from also firing a click.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.iconV = null;
    target.nameV = null;
    target.fiipperV = null;
    target.updatecountV = null;
    target.itemV = null;

    // Both listeners are removed because each anonymous listener holds a reference to target.
    itemClickView.setOnClickListener(null);
    itemClickView.setOnLongClickListener(null);
    itemClickView = null;

    this.target = null;
  }
}
