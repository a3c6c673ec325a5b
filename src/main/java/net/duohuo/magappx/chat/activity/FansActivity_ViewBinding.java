/*
 * Fills a FansActivity's listView from the fans_listView view and contactFans from the
 * contact_fans string. unbind undoes only the view half.
 */
package net.duohuo.magappx.chat.activity;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Binds the list view and the title text onto a FansActivity.
 */
public class FansActivity_ViewBinding<T extends FansActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FansActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming field 'listView' if the layout lacks
    // fans_listView or it isn't a MagListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.fans_listView, "field 'listView'", MagListView.class);

    Resources res = source.getResources();
    target.contactFans = res.getString(R.string.contact_fans);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}
