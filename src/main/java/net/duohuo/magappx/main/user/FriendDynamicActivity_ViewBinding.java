/*
 * Binds FriendDynamicActivity's listView to the R.id.listview view and stores the grey_bg color;
 * unbind drops the list reference again.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/** Hand-written in the shape butterknife-compiler 8.8.1 generates; found by ButterKnife.bind(this) by name. */
public class FriendDynamicActivity_ViewBinding<T extends FriendDynamicActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FriendDynamicActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time if R.id.listview is absent or is not a MagListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    // Read once from the source's resources and theme; being an int, it needs no clearing on
    // unbind.
    target.grey_bg = Utils.getColor(source.getResources(), source.getContext().getTheme(), R.color.grey_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind: target is null once the first call ends.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}
