/*
 * Links the album page's listView to the view with id listview when it is created, and clears it
 * on unbind.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/** Binds the album page's list; written by hand in the form of the shipped bindings. */
public class VideoAlbumListActivity_ViewBinding<T extends VideoAlbumListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VideoAlbumListActivity_ViewBinding(T target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if listview is missing or is not a MagListView, so a wrong
    // layout fails here rather than later.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the view reference so the activity no longer holds the list after unbinding.
    target.listView = null;
    this.target = null;
  }
}
