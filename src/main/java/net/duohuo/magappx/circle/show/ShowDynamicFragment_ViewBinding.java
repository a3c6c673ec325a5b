/*
 * Finds the fragment's list view in an inflated layout and stores it on the fragment, then clears
 * it again on unbind.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/** Binds ShowDynamicFragment's list (hand-written in the form of the shipped bindings). */
public class ShowDynamicFragment_ViewBinding<T extends ShowDynamicFragment> implements Unbinder {
  /**
   * Fragment being bound; it is null after unbind, which is how a second unbind is caught.
   */
  protected T target;

  @UiThread
  public ShowDynamicFragment_ViewBinding(T target, View source) {
    this.target = target;
    // Throws if the layout has no R.id.listview or that view is not a MagListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listView = null;
    this.target = null;
  }
}
