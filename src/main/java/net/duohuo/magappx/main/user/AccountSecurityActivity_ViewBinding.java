/*
 * Connects an AccountSecurityActivity to its layout with ButterKnife. The constructor finds the
 * name, phone, qq-status and wx-status text views and the password row, stores them in the
 * target's fields, and sends clicks on the password, phone, qq and wx rows to the target's
 * handlers. The four clickable rows are also kept in this object's view fields so that unbind can
 * detach their listeners. unbind may run only once; it leaves every field it touches null.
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

public class AccountSecurityActivity_ViewBinding<T extends AccountSecurityActivity> implements Unbinder {
  protected T target;

  private View view2131230983;

  private View view2131230987;

  private View view2131230909;

  private View view2131230910;

  @UiThread
  public AccountSecurityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView. The quoted string names the field in that error message.
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.phoneV = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_password_layout, "field 'changePwdLayoutV' and method 'changPwdLayoutClick'");
    target.changePwdLayoutV = view;
    view2131230983 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this row's handler receives the clicked view; the other three handlers take no
        // argument.
        target.changPwdLayoutClick(p0);
      }
    });
    target.qqStatueV = Utils.findRequiredViewAsType(source, R.id.qqstatue, "field 'qqStatueV'", TextView.class);
    target.wxstatueV = Utils.findRequiredViewAsType(source, R.id.wxstatue, "field 'wxstatueV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_phone_layout, "method 'changePhoneClick'");
    view2131230987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bindqqLayout, "method 'bindQQ'");
    view2131230909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.bindwxlayout, "method 'bindWx'");
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindWx();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here instead of failing later on the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameV = null;
    target.phoneV = null;
    target.changePwdLayoutV = null;
    target.qqStatueV = null;
    target.wxstatueV = null;

    // Each listener is cleared before its reference is dropped, so the row no longer holds an
    // anonymous listener that captures the target.
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    view2131230987.setOnClickListener(null);
    view2131230987 = null;
    view2131230909.setOnClickListener(null);
    view2131230909 = null;
    view2131230910.setOnClickListener(null);
    view2131230910 = null;

    this.target = null;
  }
}
