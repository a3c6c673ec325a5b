/*
 * Sets SearchPeopleIndexActivity's friendListView to the MagListView with id friend_listView when
 * constructed, and clears it in unbind. Butterknife's findRequiredViewAsType throws when that view
 * is missing or of another type.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Binds the list view onto a SearchPeopleIndexActivity.
 */
public class SearchPeopleIndexActivity_ViewBinding<T extends SearchPeopleIndexActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SearchPeopleIndexActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.friendListView = Utils.findRequiredViewAsType(source, R.id.friend_listView, "field 'friendListView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.friendListView = null;

    this.target = null;
  }
}
