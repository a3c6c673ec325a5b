/*
 * Binds the views of a ShowListFragment layout into the fragment's fields and attaches click
 * handlers, and unbind undoes both. The constructor looks up each required view by id in source; a
 * view that also gets a click handler is kept in a private field here so unbind can detach its
 * listener later. Each DebouncingOnClickListener forwards the click to a method on the fragment.
 * unbind works once: it nulls target, so a second call throws IllegalStateException.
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

public class ShowListFragment_ViewBinding<T extends ShowListFragment> implements Unbinder {
  protected T target;

  /**
   * These private view references exist only so unbind can remove the listeners; the fragment's
   * own fields are cleared separately.
   */
  private View naviActionView;

  private View floatButtonView;

  private View detailsView;

  /**
   * navi_bar has a click handler but no fragment field, so this reference is the only way unbind
   * can reach it.
   */
  private View naviBarView;

  @UiThread
  public ShowListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_box, "field 'tabsLayout'", ViewGroup.class);
    View view;
    // The description string names the field and the handler that need this view, and it is used
    // in the error raised when the id is not in source.
    view = Utils.findRequiredView(source, R.id.navi_action, "field 'naviAction' and method 'onNavActionClick'");
    target.naviAction = Utils.castView(view, R.id.navi_action, "field 'naviAction'", ImageView.class);
    naviActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onNavActionClick receives the clicked view, while the other handlers below take no
        // argument.
        target.onNavActionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.floatButton, "field 'floatAdV' and method 'floatButtonClick'");
    target.floatAdV = Utils.castView(view, R.id.floatButton, "field 'floatAdV'", ImageView.class);
    floatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.floatButtonClick();
      }
    });
    // shareV gets no listener, so unbind only has to null its field.
    target.shareV = Utils.findRequiredViewAsType(source, R.id.navi_action_second, "field 'shareV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.navi_action_third, "field 'details' and method 'detail'");
    target.details = Utils.castView(view, R.id.navi_action_third, "field 'details'", ImageView.class);
    detailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detail();
      }
    });
    // Only a click handler is wired for navi_bar; the fragment keeps no field for it.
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

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds target and would otherwise keep the fragment reachable from the view.
    naviActionView.setOnClickListener(null);
    naviActionView = null;
    floatButtonView.setOnClickListener(null);
    floatButtonView = null;
    detailsView.setOnClickListener(null);
    detailsView = null;
    naviBarView.setOnClickListener(null);
    naviBarView = null;

    this.target = null;
  }
}
