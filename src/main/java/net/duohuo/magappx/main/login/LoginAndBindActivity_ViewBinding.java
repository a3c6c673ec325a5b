/*
 * Connects the views of a LoginAndBindActivity layout to the activity's fields, sends their text
 * changes and clicks to its methods, and undoes all of this in unbind. The constructor looks up
 * each required view in source by id and casts it where the field has a narrower type. It keeps
 * its own reference to every view that gets a listener, plus each TextWatcher, so unbind can
 * detach exactly those listeners. Four text fields share the handler target.onTextChanged and
 * three clear buttons share target.onClear. The constructor runs once, and unbind may run at most
 * once after it.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * T may be any subclass of LoginAndBindActivity, so the same wiring fills the fields a subclass
 * inherits.
 */
public class LoginAndBindActivity_ViewBinding<T extends LoginAndBindActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * These private references point to the same views stored in the target's fields, so unbind can
   * still detach listeners after it has nulled those fields.
   */
  private View nameView;

  /**
   * The watcher instance is kept because removeTextChangedListener only removes the exact object
   * that was added.
   */
  private TextWatcher nameTextWatcher;

  private View nameClearView;

  private View passwordView;

  private TextWatcher passwordTextWatcher;

  private View passwordClearView;

  private View passwordShowOrHideView;

  private View phoneView;

  private TextWatcher phoneTextWatcher;

  private View phoneClearView;

  private View codeView;

  private TextWatcher codeTextWatcher;

  private View codeClearView;

  private View loginView;

  private View codeGetView;

  private View choiceCountryView;

  private View loginBindView;

  /**
   * Every findRequiredView lookup fails, with the description string in its message, if the id is
   * absent from source, so the layout must contain all of these ids.
   */
  @UiThread
  public LoginAndBindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each lookup; its value is copied into a private field before the
    // next lookup replaces it.
    View view;
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    nameView = view;
    // Each watcher calls onTextChanged with no arguments, so the activity has to re-read the
    // fields itself instead of receiving the changed text.
    nameTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    // nameClearV is stored as a plain View with no cast, unlike phoneClearV and codeClearV, which
    // are cast to ImageView.
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = view;
    nameClearView = view;
    // The debouncing listener drops a repeated tap that comes before the first one is handled, so
    // onClear does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onTextChanged'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    passwordView = view;
    passwordTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.password_clear, "field 'passwordClearV' and method 'onClear'");
    target.passwordClearV = view;
    passwordClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // Binding fails if the password_show_or_hide view is not a TextView, because castView checks
    // the field's declared type.
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", TextView.class);
    passwordShowOrHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV' and method 'onTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    phoneView = view;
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
    // The cast to ImageView means this view in the layout must be an ImageView, or binding fails
    // here.
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
    phoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code, "field 'codeV' and method 'onTextChanged'");
    target.codeV = Utils.castView(view, R.id.code, "field 'codeV'", EditText.class);
    codeView = view;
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
    codeClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // loginV is an uncast View, so any view type with this id is accepted.
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    target.loginV = view;
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    // The login icon and text get no listener, so no private reference is kept for them and unbind
    // only nulls the fields.
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.code_get, "field 'codeGetV' and method 'codeGet'");
    target.codeGetV = Utils.castView(view, R.id.code_get, "field 'codeGetV'", TextView.class);
    codeGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // codeGet takes no argument, so the clicked view p0 is dropped.
        target.codeGet();
      }
    });
    // These three views are bound as fields only and get no handler.
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    // choice_country and login_bind have a handler but no field on the target, so the private
    // reference is the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.choice_country, "method 'choiceCountry'");
    choiceCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_bind, "method 'onLoginBind'");
    loginBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginBind(p0);
      }
    });
  }

  /**
   * Target fields are nulled first, then the listeners are detached through the private
   * references, and the target is cleared last.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields releases the activity's hold on the views; the private references below
    // still point to the views for the listener removal.
    target.nameV = null;
    target.nameClearV = null;
    target.passwordV = null;
    target.passwordClearV = null;
    target.passwordShowOrHide = null;
    target.phoneV = null;
    target.phoneClearV = null;
    target.codeV = null;
    target.codeClearV = null;
    target.loginV = null;
    target.loginIcon = null;
    target.loginText = null;
    target.codeGetV = null;
    target.layoutV = null;
    target.countryV = null;
    target.regionV = null;

    ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameView = null;
    // Setting the click listener to null drops the debouncing listener and, with it, the
    // listener's reference to the target.
    nameClearView.setOnClickListener(null);
    nameClearView = null;
    ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordView = null;
    passwordClearView.setOnClickListener(null);
    passwordClearView = null;
    passwordShowOrHideView.setOnClickListener(null);
    passwordShowOrHideView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
    ((TextView) codeView).removeTextChangedListener(codeTextWatcher);
    codeTextWatcher = null;
    codeView = null;
    codeClearView.setOnClickListener(null);
    codeClearView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    codeGetView.setOnClickListener(null);
    codeGetView = null;
    choiceCountryView.setOnClickListener(null);
    choiceCountryView = null;
    loginBindView.setOnClickListener(null);
    loginBindView = null;

    // Clearing target last is what makes the guard at the top reject a repeated unbind.
    this.target = null;
  }
}
