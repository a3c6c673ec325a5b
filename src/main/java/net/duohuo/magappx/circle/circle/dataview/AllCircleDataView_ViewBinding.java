/*
 * Binds an AllCircleDataView's icon, unread dot, name, description, add and exit views from its
 * layout, and fails at once if any id is missing or has the wrong type. The item view is stored in
 * itemV and also given a debouncing listener that calls onClick. unbind nulls each field, removes
 * the listener, and throws if called a second time.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class AllCircleDataView_ViewBinding<T extends AllCircleDataView> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can remove the listener it set.
   */
  private View view2131231659;

  @UiThread
  public AllCircleDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.msgDotV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.msg_dot, "field 'msgDotV'");
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
    target.addV = Utils.findRequiredViewAsType(source, R.id.add, "field 'addV'", ImageView.class);
    target.exitV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.exit, "field 'exitV'", ImageView.class);
    // A single lookup serves both the field and the click binding, so itemV is the same object
    // that receives clicks.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemV' and method 'onClick'");
    target.itemV = view;
    view2131231659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.msgDotV = null;
    target.nameV = null;
    target.desV = null;
    target.addV = null;
    target.exitV = null;
    target.itemV = null;

    view2131231659.setOnClickListener(null);
    view2131231659 = null;

    this.target = null;
  }
}
