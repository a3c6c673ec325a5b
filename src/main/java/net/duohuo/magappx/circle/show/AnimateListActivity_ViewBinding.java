/*
 * Attaches and detaches AnimateListActivity's list view in ButterKnife's Unbinder form. The
 * constructor finds R.id.listview in source and stores it on the target, and unbind clears the
 * field and drops the target.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/** Binds AnimateListActivity's list (hand-written in the form of the shipped bindings). */
public class AnimateListActivity_ViewBinding<T extends AnimateListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AnimateListActivity_ViewBinding(T target, View source) {
    this.target = target;
    // Fails with a message naming the field if the view is missing or is not a MagListView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listview = null;
    this.target = null;
  }
}
