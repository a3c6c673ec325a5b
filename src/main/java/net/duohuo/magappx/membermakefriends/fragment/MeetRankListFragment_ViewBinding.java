/*
 * Binds the listView field of a MeetRankListFragment: the constructor finds R.id.listview in the
 * source view as a MagListView. unbind clears that field and the stored target.
 */
package net.duohuo.magappx.membermakefriends.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class MeetRankListFragment_ViewBinding<T extends MeetRankListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MeetRankListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}
