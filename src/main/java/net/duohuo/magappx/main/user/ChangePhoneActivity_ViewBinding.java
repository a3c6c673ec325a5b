/*
 * Wires the ChangePhoneActivity layout to its fields and handlers. The constructor finds each
 * required view in source, casts it into the target's field and attaches either a TextWatcher or a
 * debounced click listener that calls the matching activity method. Edits to the phone and code
 * fields go to onTextChanged and the two clear icons go to onClear. The code_get, change_phone and
 * choice_country views go to codeGet, onChangePhone and choiceCountry. unbind reverses all of this
 * by nulling the target's view fields, removing each listener and dropping the held views; calling
 * it twice throws.
 */
package net.duohuo.magappx.main.user;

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

public class ChangePhoneActivity_ViewBinding<T extends ChangePhoneActivity> implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Views with listeners are kept only so unbind can detach those listeners.
   */
  private View view2131232100;

  /**
   * Watcher kept so the same instance can be removed from the phone field in unbind.
   */
  private TextWatcher view2131232100TextWatcher;

  private View view2131232101;

  private View view2131231124;

  private TextWatcher view2131231124TextWatcher;

  private View view2131231125;

  private View view2131231126;

  private View view2131230985;

  private View view2131231078;

  /**
   * Must run on the UI thread after the activity's layout is set, because every lookup is required
   * and throws when its view is absent.
   */
  @UiThread
  public ChangePhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and is used in the error message when the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV' and method 'onTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    view2131232100 = view;
    view2131232100TextWatcher = new TextWatcher() {
      // Fires on every edit of the phone text, keeping clear-icon visibility and button alpha
      // current.
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        target.onTextChanged();
      }

      // The before and after callbacks stay empty because only the on-change step is bound.
      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131232100TextWatcher);
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
    view2131232101 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap runs onClear once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        // Passes the clicked icon, which onClear uses to reach the field beside it.
        target.onClear(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.code, "field 'codeV' and method 'onTextChanged'");
    target.codeV = Utils.castView(view, R.id.code, "field 'codeV'", EditText.class);
    view2131231124 = view;
    view2131231124TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231124TextWatcher);
    view = Utils.findRequiredView(source, R.id.code_clear, "field 'codeClearV' and method 'onClear'");
    target.codeClearV = Utils.castView(view, R.id.code_clear, "field 'codeClearV'", ImageView.class);
    view2131231125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClear(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_get, "field 'codeGetV' and method 'codeGet'");
    target.codeGetV = Utils.castView(view, R.id.code_get, "field 'codeGetV'", TextView.class);
    view2131231126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.codeGet();
      }
    });
    // These views have no handler, so they are found and cast in one call and no reference is
    // kept.
    target.changePhoneIcon = Utils.findRequiredViewAsType(source, R.id.change_phone_icon, "field 'changePhoneIcon'", ImageView.class);
    target.changePhoneText = Utils.findRequiredViewAsType(source, R.id.change_phone_text, "field 'changePhoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_phone, "field 'changePhone' and method 'onChangePhone'");
    target.changePhone = Utils.castView(view, R.id.change_phone, "field 'changePhone'", RelativeLayout.class);
    view2131230985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onChangePhone(p1);
      }
    });
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    // choice_country has a click handler but no field, so it is held only in view2131231078 for
    // unbind.
    view = Utils.findRequiredView(source, R.id.choice_country, "method 'choiceCountry'");
    view2131231078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.choiceCountry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.phoneV = null;
    target.phoneClearV = null;
    target.codeV = null;
    target.codeClearV = null;
    target.codeGetV = null;
    target.changePhoneIcon = null;
    target.changePhoneText = null;
    target.changePhone = null;
    target.countryV = null;
    target.regionV = null;
    target.layoutV = null;

    ((TextView)view2131232100).removeTextChangedListener(view2131232100TextWatcher);
    // The watcher was removed from the field just above, so later edits no longer call into the
    // activity.
    view2131232100TextWatcher = null;
    view2131232100 = null;
    // Clearing click listeners stops taps on a still-attached view from reaching an unbound
    // target.
    view2131232101.setOnClickListener(null);
    view2131232101 = null;
    ((TextView)view2131231124).removeTextChangedListener(view2131231124TextWatcher);
    view2131231124TextWatcher = null;
    view2131231124 = null;
    view2131231125.setOnClickListener(null);
    view2131231125 = null;
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
    view2131230985.setOnClickListener(null);
    view2131230985 = null;
    view2131231078.setOnClickListener(null);
    view2131231078 = null;

    // Cleared last so the check at the top rejects any further unbind.
    this.target = null;
  }
}
