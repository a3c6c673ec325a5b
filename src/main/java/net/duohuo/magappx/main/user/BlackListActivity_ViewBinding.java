/*
 * Binds BlackListActivity's listview field to the R.id.listview view under the given root, and
 * clears that field again on unbind.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SlideMagListView;

/** Hand-written in the shape butterknife-compiler 8.8.1 generates; found by ButterKnife.bind(this) by name. */
public class BlackListActivity_ViewBinding<T extends BlackListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BlackListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a SlideMagListView,
    // naming the field in its message.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SlideMagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;

    this.target = null;
  }
}
