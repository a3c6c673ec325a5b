/*
 * Links a GiftBoxDataView.ReViewHolder's four view fields to the child views of a given item view,
 * and clears them again on unbind.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/** Hand-written in the shape butterknife-compiler 8.8.1 generates; found by ButterKnife.bind(this, view) by name. */
public class GiftBoxDataView$ReViewHolder_ViewBinding<T extends GiftBoxDataView.ReViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GiftBoxDataView$ReViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or, for typed lookups, of the wrong type; the quoted
    // field name appears in that error.
    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
    target.viewV = Utils.findRequiredViewAsType(source, R.id.view, "field 'viewV'", ViewGroup.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.numberV = Utils.findRequiredViewAsType(source, R.id.number, "field 'numberV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled so the holder no longer references the item's views.
    target.item = null;
    target.viewV = null;
    target.picV = null;
    target.numberV = null;

    this.target = null;
  }
}
