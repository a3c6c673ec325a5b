/*
 * Attaches a ShowMemberDataView to the views under `source`. It fills the avatar, badge, name and
 * sex fields, and routes a debounced click on item_member to memberClick, passing the clicked
 * view. That clicked view is kept so unbind can remove its listener; unbind throws if it runs
 * after the bindings were already cleared.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowMemberDataView_ViewBinding<T extends ShowMemberDataView> implements Unbinder {
  protected T target;

  /**
   * Holds the item_member view so that unbind can detach its click listener.
   */
  private View view2131231653;

  @UiThread
  public ShowMemberDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", ImageView.class);
    // The same view fills itemV and receives the listener.
    view = Utils.findRequiredView(source, R.id.item_member, "field 'itemV' and method 'memberClick'");
    target.itemV = view;
    view2131231653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through, which memberClick uses for its touch-alpha effect.
        target.memberClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.headTag = null;
    target.nameV = null;
    target.sexV = null;
    target.itemV = null;

    // Detaching the listener lets the row view stop calling back into a target whose fields are
    // now null.
    view2131231653.setOnClickListener(null);
    view2131231653 = null;

    this.target = null;
  }
}
