/*
 * Butter Knife binding for the forum content screen. The constructor finds the list, the two tab
 * labels and the two underline views by id in the inflated layout and stores them in the
 * activity's fields. Clicks on the forum and show tab layouts are forwarded to liftAdapter and
 * rightAdapter. unbind nulls those fields, removes both click listeners and clears the target so
 * the binding is used once.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class UserForumContentActivity_ViewBinding<T extends UserForumContentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View forumLayoutView;

  private View showLayoutView;

  @UiThread
  public UserForumContentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout, so the layout must be inflated
    // before this binding is created.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.nearbyTextLeft = Utils.findRequiredViewAsType(source, R.id.nearby_left, "field 'nearbyTextLeft'", TextView.class);
    target.listLineLeft = Utils.findRequiredView(source, R.id.list_line_left, "field 'listLineLeft'");
    target.nearbyTextRight = Utils.findRequiredViewAsType(source, R.id.nearby_right, "field 'nearbyTextRight'", TextView.class);
    target.listLineRight = Utils.findRequiredView(source, R.id.list_line_right, "field 'listLineRight'");
    View view;
    view = Utils.findRequiredView(source, R.id.forum_layout, "method 'liftAdapter'");
    forumLayoutView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, which
    // keeps a double tap from swapping adapters twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liftAdapter();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_layout, "method 'rightAdapter'");
    showLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightAdapter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.nearbyTextLeft = null;
    target.listLineLeft = null;
    target.nearbyTextRight = null;
    target.listLineRight = null;

    // The listener is removed before the reference is dropped, so a late click can no longer reach
    // the unbound activity.
    forumLayoutView.setOnClickListener(null);
    forumLayoutView = null;
    showLayoutView.setOnClickListener(null);
    showLayoutView = null;

    this.target = null;
  }
}
