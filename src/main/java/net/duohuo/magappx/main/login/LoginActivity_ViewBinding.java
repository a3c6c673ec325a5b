/*
 * Connects a LoginActivity to the views under a root view. The constructor looks up each required
 * view, stores it in the activity's fields, and routes text changes and clicks to the activity's
 * handlers. Name and password both feed the same no-argument onTextChanged, and every click goes
 * through a DebouncingOnClickListener. Each view that got a listener is also kept in a private
 * field, so unbind can detach exactly what was attached before it clears the activity's fields and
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null and uses that null to detect a repeated call.
   */
  protected T target;

  /**
   * Views that received a listener are held here, apart from the target's fields, so unbind can
   * still detach listeners after it has nulled those fields; listener-free views such as loginIcon
   * get no such field.
   */
  private View view2131231905;

  /**
   * The watcher instance is kept because removeTextChangedListener only removes the same object
   * that was added.
   */
  private TextWatcher view2131231905TextWatcher;

  private View view2131231912;

  private View view2131232080;

  private TextWatcher view2131232080TextWatcher;

  private View view2131232082;

  private View view2131232084;

  private View view2131231802;

  private View view2131232254;

  private View view2131233009;

  private View view2131232106;

  private View view2131231387;

  private View view2131232177;

  private View view2131231334;

  private View view2131232253;

  /**
   * Must run on the UI thread; source is the root searched for every id, and a missing view makes
   * the lookup throw, quoting the description string, so no later binding happens.
   */
  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'onTextChanged'");
    // castView checks the found view against EditText and fails with the field description if the
    // layout holds another type.
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    view2131231905 = view;
    // Only onTextChanged forwards, and it passes none of the change details, so the activity must
    // reread the field text itself; the before and after callbacks do nothing.
    view2131231905TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131231905TextWatcher);
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = view;
    view2131231912 = view;
    // The debouncing listener ignores a click that follows another too quickly, so fast repeated
    // taps call onClear once; the tapped view is passed on so one handler can tell which clear
    // button was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // Password edits reach the same onTextChanged through a second watcher instance with its own
    // field.
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onTextChanged'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    view2131232080 = view;
    view2131232080TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131232080TextWatcher);
    view = Utils.findRequiredView(source, R.id.password_clear, "field 'passwordClearV' and method 'onClear'");
    target.passwordClearV = view;
    view2131232082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // Kept as a TextView because its handler reads and swaps the label text.
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", TextView.class);
    view2131232084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    target.loginV = view;
    view2131231802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    // Display-only views get no listener, so they are bound in one call and never tracked for
    // unbind.
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qq_login, "field 'qqLoginV' and method 'onQQLogin'");
    target.qqLoginV = view;
    view2131232254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login, "field 'wxLoginV' and method 'onWxLogin'");
    target.wxLoginV = view;
    view2131233009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWxLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login, "field 'phoneLoginV' and method 'toPhoneLogin'");
    target.phoneLoginV = view;
    view2131232106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // toPhoneLogin, refreshCode and fastLogin are called without the clicked view.
        target.toPhoneLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "field 'forgetV' and method 'toForget'");
    target.forgetV = view;
    view2131231387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toForget(p0);
      }
    });
    target.codeV = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.piccode, "field 'piccodeV' and method 'refreshCode'");
    target.piccodeV = Utils.castView(view, R.id.piccode, "field 'piccodeV'", FrescoImageView.class);
    view2131232177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshCode();
      }
    });
    // Plain View lookups need no cast, since these fields are typed as View.
    target.codelayoutlineV = Utils.findRequiredView(source, R.id.codelayoutline, "field 'codelayoutlineV'");
    target.codelayooutV = Utils.findRequiredView(source, R.id.codelayout, "field 'codelayooutV'");
    view = Utils.findRequiredView(source, R.id.fast_login, "field 'fastLogin' and method 'fastLogin'");
    target.fastLogin = Utils.castView(view, R.id.fast_login, "field 'fastLogin'", LinearLayout.class);
    view2131231334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fastLogin();
      }
    });
    target.fastTipsV = Utils.findRequiredViewAsType(source, R.id.fast_tips, "field 'fastTipsV'", TextView.class);
    // This view has a handler but no target field, so unbind only removes its click listener.
    view = Utils.findRequiredView(source, R.id.qq_connect_login, "method 'qqConnectLogin'");
    view2131232253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqConnectLogin(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set up; call it once, since a second call finds target null
   * and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields first loses nothing, because listener removal below works
    // through the private copies.
    target.nameV = null;
    target.nameClearV = null;
    target.passwordV = null;
    target.passwordClearV = null;
    target.passwordShowOrHide = null;
    target.loginV = null;
    target.loginIcon = null;
    target.loginText = null;
    target.qqLoginV = null;
    target.wxLoginV = null;
    target.phoneLoginV = null;
    target.forgetV = null;
    target.codeV = null;
    target.piccodeV = null;
    target.codelayoutlineV = null;
    target.codelayooutV = null;
    target.fastLogin = null;
    target.fastTipsV = null;

    ((TextView) view2131231905).removeTextChangedListener(view2131231905TextWatcher);
    view2131231905TextWatcher = null;
    view2131231905 = null;
    // A null listener detaches the click handler, whose anonymous class holds the captured target.
    view2131231912.setOnClickListener(null);
    view2131231912 = null;
    ((TextView) view2131232080).removeTextChangedListener(view2131232080TextWatcher);
    view2131232080TextWatcher = null;
    view2131232080 = null;
    view2131232082.setOnClickListener(null);
    view2131232082 = null;
    view2131232084.setOnClickListener(null);
    view2131232084 = null;
    view2131231802.setOnClickListener(null);
    view2131231802 = null;
    view2131232254.setOnClickListener(null);
    view2131232254 = null;
    view2131233009.setOnClickListener(null);
    view2131233009 = null;
    view2131232106.setOnClickListener(null);
    view2131232106 = null;
    view2131231387.setOnClickListener(null);
    view2131231387 = null;
    view2131232177.setOnClickListener(null);
    view2131232177 = null;
    view2131231334.setOnClickListener(null);
    view2131231334 = null;
    view2131232253.setOnClickListener(null);
    view2131232253 = null;

    // Marks the binding cleared so any later unbind hits the check above.
    this.target = null;
  }
}
