/*
 * Binds the six views of SpecialColumnInforDataView by id and attaches a debounced click on the
 * layout view that calls toColumnHome. unbind clears the fields and that listener, and it throws
 * if called twice.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class SpecialColumnInforDataView_ViewBinding<T extends SpecialColumnInforDataView> implements Unbinder {
  protected T target;

  /**
   * Keeps the layout view so that unbind can remove its click listener.
   */
  private View view2131231700;

  @UiThread
  public SpecialColumnInforDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the source or the view has a different type.
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    target.priceV = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceV'", TextView.class);
    target.buyV = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buyV'", TextView.class);
    // layoutV is a plain View, so the found view is assigned without a cast.
    view = Utils.findRequiredView(source, R.id.layout, "field 'layoutV' and method 'toColumnHome'");
    target.layoutV = view;
    view2131231700 = view;
    // DebouncingOnClickListener passes a click on to doClick but ignores one that follows another
    // too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toColumnHome();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.titleV = null;
    target.desV = null;
    target.priceV = null;
    target.buyV = null;
    target.layoutV = null;

    // Removing the listener drops its reference to target.
    view2131231700.setOnClickListener(null);
    view2131231700 = null;

    this.target = null;
  }
}
