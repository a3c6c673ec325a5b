/*
 * Binds the recycler view and the outer layout of RecentOnlineUserDataView by id, and clears both
 * on unbind. A second unbind throws, because target is already null.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class RecentOnlineUserDataView_ViewBinding<T extends RecentOnlineUserDataView> implements Unbinder {
  protected T target;

  @UiThread
  public RecentOnlineUserDataView_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if recyclerview is missing from source or is not a RecyclerView.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerview = null;
    target.layoutV = null;

    this.target = null;
  }
}
