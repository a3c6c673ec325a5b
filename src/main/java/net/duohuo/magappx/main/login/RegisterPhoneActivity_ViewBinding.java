/*
 * Binds the views of a phone registration screen to fields of a RegisterPhoneActivity and sends
 * their events to its methods. The constructor looks up each required view in the source layout,
 * casts it, stores it in the target, and attaches a text watcher or a debounced click listener
 * that calls back into the target. Views that carry a listener are also kept in private fields so
 * that unbind can detach those listeners later. unbind is meant to run once after construction: it
 * clears the target's view fields, removes each listener it added, and drops the target reference.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class RegisterPhoneActivity_ViewBinding<T extends RegisterPhoneActivity> implements Unbinder {
  /**
   * The activity whose fields this binding fills. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  protected T target;

  private View view2131232100;

  /**
   * Held so that unbind can pass this same watcher instance to removeTextChangedListener, which
   * needs the object that was added.
   */
  private TextWatcher view2131232100TextWatcher;

  private View view2131232101;

  private View view2131231124;

  private TextWatcher view2131231124TextWatcher;

  private View view2131231125;

  private View view2131231126;

  private View view2131231802;

  private View view2131232177;

  private View view2131231078;

  private View view2131232706;

  private View view2131232106;

  private View view2131232709;

  @UiThread
  public RegisterPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The phone and code fields share one handler. Any edit to either field calls
    // target.onTextChanged with no arguments, so the target has to read the current text itself.
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV' and method 'onTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    view2131232100 = view;
    view2131232100TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131232100TextWatcher);
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
    view2131232101 = view;
    // A DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clear buttons call onClear with the clicked view, so one method serves both buttons
        // and can tell them apart by that view.
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code, "field 'codeV' and method 'onTextChanged'");
    target.codeV = Utils.castView(view, R.id.code, "field 'codeV'", EditText.class);
    view2131231124 = view;
    view2131231124TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231124TextWatcher);
    view = Utils.findRequiredView(source, R.id.code_clear, "field 'codeClearV' and method 'onClear'");
    target.codeClearV = Utils.castView(view, R.id.code_clear, "field 'codeClearV'", ImageView.class);
    view2131231125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_get, "field 'codeGetV' and method 'codeGet'");
    target.codeGetV = Utils.castView(view, R.id.code_get, "field 'codeGetV'", TextView.class);
    view2131231126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeGet();
      }
    });
    // These views get no handler, so they are found and cast in one call and are not kept in a
    // private field; unbind has no listener to remove from them.
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    target.loginV = Utils.castView(view, R.id.login, "field 'loginV'", RelativeLayout.class);
    view2131231802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    target.pcodeV = Utils.findRequiredViewAsType(source, R.id.pcode, "field 'pcodeV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.piccode, "field 'piccodeV' and method 'refreshCode'");
    target.piccodeV = Utils.castView(view, R.id.piccode, "field 'piccodeV'", FrescoImageView.class);
    view2131232177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshCode();
      }
    });
    // These views are stored as plain View with no cast, so any view type under these ids is
    // accepted.
    target.codelayoutlineV = Utils.findRequiredView(source, R.id.codelayoutline, "field 'codelayoutlineV'");
    target.codelayooutV = Utils.findRequiredView(source, R.id.codelayout, "field 'codelayooutV'");
    view = Utils.findRequiredView(source, R.id.choice_country, "field 'choiceCoutryV' and method 'choiceCountry'");
    // This view is assigned without castView, so the target field takes whatever View sits under
    // choice_country.
    target.choiceCoutryV = view;
    view2131231078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    target.registerTextLine = Utils.findRequiredViewAsType(source, R.id.register_text_line, "field 'registerTextLine'", LinearLayout.class);
    target.bindTextLine = Utils.findRequiredViewAsType(source, R.id.bind_text_line, "field 'bindTextLine'", LinearLayout.class);
    target.tipsV = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tipsV'", TextView.class);
    // to_apply and phone_login have click handlers but no target field. Both call the same
    // onClick, which receives the clicked view to tell the two apart.
    view = Utils.findRequiredView(source, R.id.to_apply, "method 'onClick'");
    view2131232706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login, "method 'onClick'");
    view2131232106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_privacy, "method 'toPrivacy'");
    view2131232709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrivacy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is copied to a local and then checked. After one unbind has cleared this.target,
    // any later call finds null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the view fields stops the activity from holding on to the view hierarchy after
    // unbinding.
    target.phoneV = null;
    target.phoneClearV = null;
    target.codeV = null;
    target.codeClearV = null;
    target.codeGetV = null;
    target.loginIcon = null;
    target.loginText = null;
    target.loginV = null;
    target.pcodeV = null;
    target.piccodeV = null;
    target.codelayoutlineV = null;
    target.codelayooutV = null;
    target.choiceCoutryV = null;
    target.layoutV = null;
    target.countryV = null;
    target.regionV = null;
    target.registerTextLine = null;
    target.bindTextLine = null;
    target.tipsV = null;

    ((TextView) view2131232100).removeTextChangedListener(view2131232100TextWatcher);
    view2131232100TextWatcher = null;
    view2131232100 = null;
    view2131232101.setOnClickListener(null);
    view2131232101 = null;
    ((TextView) view2131231124).removeTextChangedListener(view2131231124TextWatcher);
    view2131231124TextWatcher = null;
    view2131231124 = null;
    view2131231125.setOnClickListener(null);
    view2131231125 = null;
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
    view2131231802.setOnClickListener(null);
    view2131231802 = null;
    view2131232177.setOnClickListener(null);
    view2131232177 = null;
    view2131231078.setOnClickListener(null);
    view2131231078 = null;
    view2131232706.setOnClickListener(null);
    view2131232706 = null;
    view2131232106.setOnClickListener(null);
    view2131232106 = null;
    view2131232709.setOnClickListener(null);
    view2131232709 = null;

    // Cleared last, after all listeners are detached, which marks the binding as spent.
    this.target = null;
  }
}
