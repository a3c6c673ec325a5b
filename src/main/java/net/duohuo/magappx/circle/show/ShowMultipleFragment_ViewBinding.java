/*
 * Binds the views of a ShowMultipleFragment layout into the fragment's fields and wires its
 * navi_bar click, and unbind clears both. Six views are bound to fields without listeners.
 * navi_bar has no field and gets only a debounced handler that calls naviBarClick; the view is
 * kept here so unbind can detach that handler. unbind works once and throws IllegalStateException
 * if called again.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ShowMultipleFragment_ViewBinding<T extends ShowMultipleFragment> implements Unbinder {
  protected T target;

  /**
   * The only view kept here, because navi_bar is the only view with a listener to remove on
   * unbind.
   */
  private View naviBarView;

  @UiThread
  public ShowMultipleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view is not of the given class;
    // the string names the field for that error.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_box, "field 'tabsLayout'", ViewGroup.class);
    target.naviAction = Utils.findRequiredViewAsType(source, R.id.navi_action, "field 'naviAction'", ImageView.class);
    target.floatAdV = Utils.findRequiredViewAsType(source, R.id.floatButton, "field 'floatAdV'", ImageView.class);
    target.shareV = Utils.findRequiredViewAsType(source, R.id.navi_action_second, "field 'shareV'", ImageView.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.navi_action_third, "field 'details'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.navi_bar, "method 'naviBarClick'");
    naviBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBarClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this guard rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.tabsLayout = null;
    target.naviAction = null;
    target.floatAdV = null;
    target.shareV = null;
    target.details = null;

    // The listener holds target, so it is removed before the reference is dropped, leaving the
    // view no path to the fragment.
    naviBarView.setOnClickListener(null);
    naviBarView = null;

    this.target = null;
  }
}
