/*
 * Butter Knife view binding for FroumListHeadDataView. The constructor resolves each required view
 * id in `source` and stores the views in the target's fields, including the two avatar arrays. It
 * also connects the join button to isAddClick through a debounced listener. unbind clears those
 * fields and the listener, then drops the target, so it can run only once.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class FroumListHeadDataView_ViewBinding<T extends FroumListHeadDataView> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the join button's listener.
   */
  private View isAddClickView;

  @UiThread
  public FroumListHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The icon id comes from the core module's R class, imported here, while every other id is
    // qualified with the app's R class.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", FrescoImageView.class);
    target.title = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.store_name, "field 'title'", TextView.class);
    target.leav = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.leav, "field 'leav'", FrescoImageView.class);
    target.inforV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.infor, "field 'inforV'", TextView.class);
    // The join button backs both the isAdd field and the click handler, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.is_add, "field 'isAdd' and method 'isAddClick'");
    target.isAdd = Utils.castView(view, net.duohuo.magapp.R.id.is_add, "field 'isAdd'", TextView.class);
    isAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isAddClick();
      }
    });
    target.des = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'des'", TextView.class);
    target.moderatorsView = Utils.findRequiredView(source, net.duohuo.magapp.R.id.moderators_view, "field 'moderatorsView'");
    target.activeUserView = Utils.findRequiredView(source, net.duohuo.magapp.R.id.active_user, "field 'activeUserView'");
    target.moderatorsCount = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.moderators_count, "field 'moderatorsCount'", TextView.class);
    // Array order sets the indices: userHead[0] to [2] are user_head1 to user_head3, and head[0]
    // to [3] are head1 to head4. bindView relies on these lengths to cap the avatar counts.
    target.userHead = Utils.arrayOf(Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.user_head1, "field 'userHead'", FrescoImageView.class), Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.user_head2, "field 'userHead'", FrescoImageView.class), Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.user_head3, "field 'userHead'", FrescoImageView.class));
    target.head = Utils.arrayOf(Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head1, "field 'head'", FrescoImageView.class), Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head2, "field 'head'", FrescoImageView.class), Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head3, "field 'head'", FrescoImageView.class), Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head4, "field 'head'", FrescoImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again after the target has been cleared throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.icon = null;
    target.title = null;
    target.leav = null;
    target.inforV = null;
    target.isAdd = null;
    target.des = null;
    target.moderatorsView = null;
    target.activeUserView = null;
    target.moderatorsCount = null;
    target.userHead = null;
    target.head = null;

    // Removing the listener drops the button's reference to the anonymous class that captured the
    // target.
    isAddClickView.setOnClickListener(null);
    isAddClickView = null;

    this.target = null;
  }
}
