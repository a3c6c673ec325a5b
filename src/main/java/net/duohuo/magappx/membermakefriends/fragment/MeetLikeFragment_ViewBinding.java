/*
 * Binds the fragment's listView and stub fields to the list and empty_box views of the given root,
 * and sets them back to null on unbind.
 */
package net.duohuo.magappx.membermakefriends.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;

/**
 * Binds listView (list) and stub (empty_box) and clears them again on unbind.
 */
public class MeetLikeFragment_ViewBinding<T extends MeetLikeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MeetLikeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the view is missing or of
    // another type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", MagScollerRecyclerView.class);
    target.stub = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'stub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.stub = null;

    this.target = null;
  }
}
