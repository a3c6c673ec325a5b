/*
 * Connects SpecialColumnTextHeadDataView to its inflated layout. The constructor finds each view
 * by id, casts it into the target's fields, and attaches debounced click listeners. Avatar and
 * name call toUserHome, and the buy button calls onBuy. Every view that gets a listener is also
 * kept in a private field, so unbind can detach it and clear the target's references.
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
import net.duohuo.magappx.common.view.MagWebView;

public class SpecialColumnTextHeadDataView_ViewBinding<T extends SpecialColumnTextHeadDataView> implements Unbinder {
  protected T target;

  /**
   * Views holding click listeners, kept only so that unbind can remove those listeners.
   */
  private View view2131230958;

  private View view2131231905;

  private View view2131231513;

  @UiThread
  public SpecialColumnTextHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MagWebView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    // The avatar is looked up once and used twice: it is stored as headV and it also gets the
    // toUserHome listener.
    view = Utils.findRequiredView(source, R.id.head, "field 'headV' and method 'toUserHome'");
    target.headV = Utils.castView(view, R.id.head, "field 'headV'", FrescoImageView.class);
    view2131231905 = view;
    // Debounced listeners suppress a rapid second tap while a click is being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'toUserHome'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", TextView.class);
    view2131231513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserHome();
      }
    });
    target.buyLayoutV = Utils.findRequiredView(source, R.id.buy_layout, "field 'buyLayoutV'");
    target.buyDesV = Utils.findRequiredViewAsType(source, R.id.buy_des, "field 'buyDesV'", TextView.class);
    // The buy button has no field on the target; it is bound only for its click method.
    view = Utils.findRequiredView(source, R.id.buy, "method 'onBuy'");
    view2131230958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.titleV = null;
    target.headV = null;
    target.nameV = null;
    target.buyLayoutV = null;
    target.buyDesV = null;

    // Removing the listeners stops the views from keeping the data view reachable through the
    // anonymous listener classes.
    view2131231905.setOnClickListener(null);
    view2131231905 = null;
    view2131231513.setOnClickListener(null);
    view2131231513 = null;
    view2131230958.setOnClickListener(null);
    view2131230958 = null;
  }
}
