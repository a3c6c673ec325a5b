/*
 * Binds RegisterActivity's view fields and its click and text handlers from a source view, and
 * undoes all of it in unbind. The constructor looks up each id with Butter Knife's required-view
 * helpers, assigns the activity fields, and attaches listeners that forward to the activity's
 * methods. Views that carry a listener are also kept here so that unbind can detach them. unbind
 * nulls the activity fields, removes the listeners and clears target, and it can run only once.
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
import net.duohuo.magappx.common.view.DhCheckBox;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses its null value to detect a second
   * call.
   */
  protected T target;

  /**
   * Kept apart from the activity fields because unbind clears those first but still needs these
   * views to detach their listeners.
   */
  private View nameView;
  private TextWatcher nameTextWatcher;
  private View nameClearView;
  private View registerView;
  private View passwordShowOrHideView;
  private View inviteCodeClearView;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so every id bound
    // here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    nameView = view;
    // Only onTextChanged forwards anything: each text change in the name field calls
    // target.onTextChanged to update the button alpha.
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
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = view;
    nameClearView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling doClick, which passes
    // the clicked view on to the activity handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "field 'registerV' and method 'onRegister'");
    target.registerV = view;
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister(p0);
      }
    });
    target.registerIcon = Utils.findRequiredViewAsType(source, R.id.register_icon, "field 'registerIcon'", ImageView.class);
    target.registerText = Utils.findRequiredViewAsType(source, R.id.register_text, "field 'registerText'", TextView.class);
    target.inviteBoxV = Utils.findRequiredView(source, R.id.invite_box, "field 'inviteBoxV'");
    target.inviteTipV = Utils.findRequiredViewAsType(source, R.id.invite_tip, "field 'inviteTipV'", TextView.class);
    target.inviteCodeV = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCodeV'", EditText.class);
    target.sexMan = Utils.findRequiredViewAsType(source, R.id.sex_man, "field 'sexMan'", DhCheckBox.class);
    target.sexWoman = Utils.findRequiredViewAsType(source, R.id.sex_woman, "field 'sexWoman'", DhCheckBox.class);
    target.passwordV = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", TextView.class);
    passwordShowOrHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });
    // invite_code_clear has a handler but no activity field, so only the local reference is kept,
    // for unbind.
    view = Utils.findRequiredView(source, R.id.invite_code_clear, "method 'inviteCodeClear'");
    inviteCodeClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteCodeClear(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here instead of working on views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameV = null;
    target.nameClearV = null;
    target.registerV = null;
    target.registerIcon = null;
    target.registerText = null;
    target.inviteBoxV = null;
    target.inviteTipV = null;
    target.inviteCodeV = null;
    target.sexMan = null;
    target.sexWoman = null;
    target.passwordV = null;
    target.passwordShowOrHide = null;

    ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameView = null;
    nameClearView.setOnClickListener(null);
    nameClearView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    passwordShowOrHideView.setOnClickListener(null);
    passwordShowOrHideView = null;
    inviteCodeClearView.setOnClickListener(null);
    inviteCodeClearView = null;

    // Clearing target last is what makes any later unbind call hit the check above.
    this.target = null;
  }
}
