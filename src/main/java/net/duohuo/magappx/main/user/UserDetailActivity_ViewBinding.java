/*
 * Binds UserDetailActivity's views, click handlers and resources from a root view; unbind undoes
 * the view and listener part. The constructor looks up each id with ButterKnife's Utils and stores
 * the view in the activity's field. It wraps six click targets in debouncing listeners that call
 * the matching handler, and keeps its own reference to each so unbind can detach it. unbind may
 * run only once.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserDetailActivity_ViewBinding<T extends UserDetailActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind; a null target is how a second unbind call is detected.
   */
  protected T target;

  /**
   * These six references let unbind remove listeners after the activity's fields are nulled. The
   * birth layout has only a listener here and no activity field.
   */
  private View sexLineView;

  private View avatarLayoutView;

  private View signatureLayoutView;

  private View labelLayoutView;

  private View authenticationLayoutView;

  private View birthDateView;

  @UiThread
  public UserDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The required lookups fail with the quoted description when an id is missing or of the wrong
    // type, so a layout without any of these ids cannot be bound.
    target.navigatorBar = Utils.findRequiredViewAsType(source, R.id.navigator_bar, "field 'navigatorBar'", LinearLayout.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.birthDateV = Utils.findRequiredViewAsType(source, R.id.birth_date, "field 'birthDateV'", TextView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.signatureV = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signatureV'", TextView.class);
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", TextView.class);
    View view;
    // A view that has both a field and a click method is kept in the activity field and in this
    // binding, and receives a listener.
    view = Utils.findRequiredView(source, R.id.sex_line, "field 'sexLineV' and method 'sexLineClick'");
    target.sexLineV = view;
    sexLineView = view;
    // The debouncing listener drops a rapid repeat tap, so a double tap opens the sheet only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sexLineClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_layout, "field 'avatarLayoutV' and method 'avatarLayoutClick'");
    target.avatarLayoutV = view;
    avatarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatarLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signature_layout, "field 'signatureLayoutV' and method 'signatureLayoutClick'");
    target.signatureLayoutV = view;
    signatureLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signatureLayoutClick(p0);
      }
    });
    target.labelV = Utils.findRequiredViewAsType(source, R.id.label, "field 'labelV'", TextView.class);
    target.otherInfoV = Utils.findRequiredViewAsType(source, R.id.other_info, "field 'otherInfoV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.label_layout, "field 'labelLayoutV' and method 'labelLayoutClick'");
    target.labelLayoutV = view;
    labelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The label and authentication handlers take no view, so the clicked view is not passed
        // on.
        target.labelLayoutClick();
      }
    });
    target.paddingV = Utils.findRequiredView(source, R.id.padding, "field 'paddingV'");
    view = Utils.findRequiredView(source, R.id.authentication_layout, "field 'authenticationLayoutV' and method 'authenticationLayoutClick'");
    target.authenticationLayoutV = view;
    authenticationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authenticationLayoutClick();
      }
    });
    target.paddingViewV = Utils.findRequiredView(source, R.id.padding_view, "field 'paddingViewV'");
    // birth_layout has no field; only its click to birthDateClick is wired.
    view = Utils.findRequiredView(source, R.id.birth_layout, "method 'birthDateClick'");
    birthDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthDateClick();
      }
    });
    // Resources are read once at bind time, using the theme for the colour. white, boy and girl
    // are plain values, and unbind leaves them alone.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.white = Utils.getColor(res, theme, R.color.white);
    target.boy = res.getString(R.string.user_sex_boy);
    target.girl = res.getString(R.string.user_sex_girl);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of calling methods on views it has already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navigatorBar = null;
    target.headV = null;
    target.birthDateV = null;
    target.nameV = null;
    target.signatureV = null;
    target.sexV = null;
    target.sexLineV = null;
    target.avatarLayoutV = null;
    target.signatureLayoutV = null;
    target.labelV = null;
    target.otherInfoV = null;
    target.labelLayoutV = null;
    target.paddingV = null;
    target.authenticationLayoutV = null;
    target.paddingViewV = null;

    // Listeners are removed from the stored views so those views no longer refer to this binding
    // or its target.
    sexLineView.setOnClickListener(null);
    sexLineView = null;
    avatarLayoutView.setOnClickListener(null);
    avatarLayoutView = null;
    signatureLayoutView.setOnClickListener(null);
    signatureLayoutView = null;
    labelLayoutView.setOnClickListener(null);
    labelLayoutView = null;
    authenticationLayoutView.setOnClickListener(null);
    authenticationLayoutView = null;
    birthDateView.setOnClickListener(null);
    birthDateView = null;

    // Cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}
