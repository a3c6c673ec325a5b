/*
 * Wires PhoneLoginActivity's layout to that activity. Each view is found by id under the root
 * passed in, cast to its declared type and assigned to the target's field, and input events are
 * forwarded to the target's handlers. The phone and code fields report text changes, while the two
 * clear buttons, code_get, login and choice_country report clicks. A reference to every view given
 * a listener is kept privately, so unbind() can remove exactly those listeners before releasing
 * the target.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PhoneLoginActivity_ViewBinding<T extends PhoneLoginActivity> implements Unbinder {
  protected T target;

  /**
   * removeTextChangedListener needs the same instance that was added, so the watchers are kept in
   * fields next to their views.
   */
  private View phoneViewRef;
  private TextWatcher phoneTextWatcher;
  private View phoneClearViewRef;
  private View codeViewRef;
  private TextWatcher codeTextWatcher;
  private View codeClearViewRef;
  private View codeGetViewRef;
  private View loginViewRef;
  private View choiceCountryViewRef;

  /**
   * Runs on the UI thread with the inflated layout. A missing id makes findRequiredView throw,
   * naming the field or method from the quoted text.
   */
  @UiThread
  public PhoneLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV' and method 'onTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    phoneViewRef = view;
    // Only onTextChanged is forwarded. Both fields call the same target method, which re-reads
    // both fields each time.
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      	target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
      };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
    phoneClearViewRef = view;
    // Clicks are debounced, so a click that arrives before the previous one has been handled is
    // ignored. onClear receives the view that was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      	target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code, "field 'codeV' and method 'onTextChanged'");
    target.codeV = Utils.castView(view, R.id.code, "field 'codeV'", EditText.class);
    codeViewRef = view;
    codeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      	target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
      };
    ((TextView) view).addTextChangedListener(codeTextWatcher);
    view = Utils.findRequiredView(source, R.id.code_clear, "field 'codeClearV' and method 'onClear'");
    target.codeClearV = Utils.castView(view, R.id.code_clear, "field 'codeClearV'", ImageView.class);
    codeClearViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      	target.onClear(p0);
      }
    });
    // code_get is both stored as codeGetV and routed to codeGet(), whose countdown later rewrites
    // this view's text and background.
    view = Utils.findRequiredView(source, R.id.code_get, "field 'codeGetV' and method 'codeGet'");
    target.codeGetV = Utils.castView(view, R.id.code_get, "field 'codeGetV'", TextView.class);
    codeGetViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      	target.codeGet();
      }
    });
    // loginIcon and loginText are fields only, with no listener, so nothing about them is kept for
    // unbind().
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    target.loginV = Utils.castView(view, R.id.login, "field 'loginV'", RelativeLayout.class);
    loginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      	target.onLogin(p0);
      }
    });
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    // layoutV is bound as a plain View, so no cast is applied.
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    // This is a click-only binding: the description names just the method because no field takes
    // this view.
    view = Utils.findRequiredView(source, R.id.choice_country, "method 'choiceCountry'");
    choiceCountryViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      	target.choiceCountry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice throws here, because the first call sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Target fields are nulled first. The listener removals below use this binding's own
    // references rather than the target's fields, so this order still works.
    target.phoneV = null;
    target.phoneClearV = null;
    target.codeV = null;
    target.codeClearV = null;
    target.codeGetV = null;
    target.loginIcon = null;
    target.loginText = null;
    target.loginV = null;
    target.countryV = null;
    target.regionV = null;
    target.layoutV = null;

    ((TextView) phoneViewRef).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneViewRef = null;
    phoneClearViewRef.setOnClickListener(null);
    phoneClearViewRef = null;
    ((TextView) codeViewRef).removeTextChangedListener(codeTextWatcher);
    codeTextWatcher = null;
    codeViewRef = null;
    codeClearViewRef.setOnClickListener(null);
    codeClearViewRef = null;
    codeGetViewRef.setOnClickListener(null);
    codeGetViewRef = null;
    loginViewRef.setOnClickListener(null);
    loginViewRef = null;
    choiceCountryViewRef.setOnClickListener(null);
    choiceCountryViewRef = null;

    // Setting target to null last marks the binding as cleared for the check above.
    this.target = null;
  }
}
