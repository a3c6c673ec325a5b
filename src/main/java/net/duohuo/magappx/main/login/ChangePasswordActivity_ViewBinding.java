/*
 * Binds a change-password screen's views to its activity and routes their events to it. The
 * constructor finds each required view under the given root, stores it in the activity's field,
 * and attaches listeners that forward text edits, clicks, long clicks and touches to activity
 * methods. All four text fields feed edits into one parameterless onTextChanged, and all four
 * clear icons share onClear. Views that carry listeners, and the text watchers, are also kept in
 * this object so unbind can detach exactly what was attached. The constructor must run before
 * unbind, and unbind works once, since a second call throws.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
	/**
	 * Non-null from construction until unbind finishes, so it doubles as the "still bound" flag
	 * that unbind checks.
	 */
	protected T target;

	/**
	 * These hold the same view instances as the target's fields, kept here so unbind can still
	 * reach them after clearing the target. Watchers are kept because removeTextChangedListener
	 * only removes the exact instance that was added.
	 */
	private View phoneEditView;
	private TextWatcher phoneEditWatcher;
	private View phoneClearView;
	private View codeEditView;
	private TextWatcher codeEditWatcher;
	private View codeClearView;
	private View codeGetView;
	private View passwordEditView;
	private TextWatcher passwordEditWatcher;
	private View passwordClearView;
	private View changePasswordView;
	private View newPasswordEditView;
	private TextWatcher newPasswordEditWatcher;
	private View newPasswordClearView;
	private View tipsView;
	private View choiceCountryView;

	/**
	 * source is the root searched by id. Each findRequiredView call fails with an exception
	 * carrying its description string if the id is missing, so the layout must contain every id
	 * used below.
	 */
	@UiThread
	public ChangePasswordActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV' and method 'onTextChanged'");
		target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
		phoneEditView = view;
		// Only onTextChanged forwards, and it drops the text and offsets, so the activity must
		// read the current contents from its own fields. It fires on every edit, including
		// programmatic setText calls.
		phoneEditWatcher = new TextWatcher() {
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
		((TextView) view).addTextChangedListener(phoneEditWatcher);
		view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
		target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
		phoneClearView = view;
		// DebouncingOnClickListener suppresses a rapid repeat click, so a double tap on an icon
		// runs its handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				// The tapped view is passed on so one onClear method can tell which of the four
				// clear icons was pressed.
				target.onClear(p1);
			}
		});
		view = Utils.findRequiredView(source, R.id.code, "field 'codeV' and method 'onTextChanged'");
		target.codeV = Utils.castView(view, R.id.code, "field 'codeV'", EditText.class);
		codeEditView = view;
		codeEditWatcher = new TextWatcher() {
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
		((TextView) view).addTextChangedListener(codeEditWatcher);
		view = Utils.findRequiredView(source, R.id.code_clear, "field 'codeClearV' and method 'onClear'");
		target.codeClearV = Utils.castView(view, R.id.code_clear, "field 'codeClearV'", ImageView.class);
		codeClearView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.onClear(p1);
			}
		});
		view = Utils.findRequiredView(source, R.id.code_get, "field 'codeGetV' and method 'codeGet'");
		target.codeGetV = Utils.castView(view, R.id.code_get, "field 'codeGetV'", TextView.class);
		codeGetView = view;
		// Unlike the clear icons, codeGet takes no view, because only this one button calls it.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.codeGet();
			}
		});
		view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onTextChanged'");
		target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
		passwordEditView = view;
		passwordEditWatcher = new TextWatcher() {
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
		((TextView) view).addTextChangedListener(passwordEditWatcher);
		view = Utils.findRequiredView(source, R.id.password_clear, "field 'passwordClearV' and method 'onClear'");
		target.passwordClearV = Utils.castView(view, R.id.password_clear, "field 'passwordClearV'", ImageView.class);
		passwordClearView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.onClear(p1);
			}
		});
		// These two are looked up and typed in one step because no listener is attached, so unbind
		// only has to null them.
		target.changePasswordIcon = Utils.findRequiredViewAsType(source, R.id.change_password_icon, "field 'changePasswordIcon'", ImageView.class);
		target.changePasswordText = Utils.findRequiredViewAsType(source, R.id.change_password_text, "field 'changePasswordText'", TextView.class);
		view = Utils.findRequiredView(source, R.id.change_password, "field 'changePasswordV' and method 'onChangePassword'");
		target.changePasswordV = Utils.castView(view, R.id.change_password, "field 'changePasswordV'", RelativeLayout.class);
		changePasswordView = view;
		// The button is a RelativeLayout rather than a Button, and it receives the click through
		// the same debounced listener.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.onChangePassword(p1);
			}
		});
		view = Utils.findRequiredView(source, R.id.new_password, "field 'newPassword' and method 'onTextChanged'");
		target.newPassword = Utils.castView(view, R.id.new_password, "field 'newPassword'", EditText.class);
		newPasswordEditView = view;
		// This is the fourth watcher calling the same onTextChanged, so any edit to phone, code,
		// password or new password triggers the same activity logic.
		newPasswordEditWatcher = new TextWatcher() {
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
		((TextView) view).addTextChangedListener(newPasswordEditWatcher);
		view = Utils.findRequiredView(source, R.id.new_password_clear, "field 'newPasswordClear' and method 'onClear'");
		target.newPasswordClear = Utils.castView(view, R.id.new_password_clear, "field 'newPasswordClear'", ImageView.class);
		newPasswordClearView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.onClear(p1);
			}
		});
		// The views from here to layoutV are display-only and get no listeners.
		target.passwordBox = Utils.findRequiredViewAsType(source, R.id.password_box, "field 'passwordBox'", LinearLayout.class);
		target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
		target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
		target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
		// The tips text gets both a long-click and a touch listener. If tipsTouchEvent returns
		// true, the view does not process the touch itself, so its long-click detection never runs
		// and tipsLongClick is not called.
		view = Utils.findRequiredView(source, R.id.tips, "field 'tipsV', method 'tipsLongClick', and method 'tipsTouchEvent'");
		target.tipsV = Utils.castView(view, R.id.tips, "field 'tipsV'", TextView.class);
		tipsView = view;
		view.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View p1) {
				return target.tipsLongClick(p1);
			}
		});
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View p1, MotionEvent p2) {
				return target.tipsTouchEvent(p1, p2);
			}
		});
		// The country picker has no field on the activity, so only this object holds a reference
		// to it, kept only for unbinding.
		view = Utils.findRequiredView(source, R.id.choice_country, "method 'choiceCountry'");
		choiceCountryView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.choiceCountry();
			}
		});

		// The link color is resolved against the view's context theme, so it follows the theme the
		// activity is running with.
		Context context = source.getContext();
		Resources res = context.getResources();
		// This is stored as a plain color int on the activity, and unbind leaves it unchanged.
		target.textLink = Utils.getColor(res, context.getTheme(), R.color.text_link);
	}

	@Override
	@CallSuper
	public void unbind() {
		// A null target here means unbind already ran on this object.
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling these fields drops the activity's references to the views.
		target.phoneV = null;
		target.phoneClearV = null;
		target.codeV = null;
		target.codeClearV = null;
		target.codeGetV = null;
		target.passwordV = null;
		target.passwordClearV = null;
		target.changePasswordIcon = null;
		target.changePasswordText = null;
		target.changePasswordV = null;
		target.newPassword = null;
		target.newPasswordClear = null;
		target.passwordBox = null;
		target.countryV = null;
		target.regionV = null;
		target.layoutV = null;
		target.tipsV = null;

		((TextView) phoneEditView).removeTextChangedListener(phoneEditWatcher);
		phoneEditWatcher = null;
		phoneEditView = null;
		// Clearing the listener releases the anonymous listener, which captures target, so the
		// view no longer refers back to the activity.
		phoneClearView.setOnClickListener(null);
		phoneClearView = null;
		((TextView) codeEditView).removeTextChangedListener(codeEditWatcher);
		codeEditWatcher = null;
		codeEditView = null;
		codeClearView.setOnClickListener(null);
		codeClearView = null;
		codeGetView.setOnClickListener(null);
		codeGetView = null;
		((TextView) passwordEditView).removeTextChangedListener(passwordEditWatcher);
		passwordEditWatcher = null;
		passwordEditView = null;
		passwordClearView.setOnClickListener(null);
		passwordClearView = null;
		changePasswordView.setOnClickListener(null);
		changePasswordView = null;
		((TextView) newPasswordEditView).removeTextChangedListener(newPasswordEditWatcher);
		newPasswordEditWatcher = null;
		newPasswordEditView = null;
		newPasswordClearView.setOnClickListener(null);
		newPasswordClearView = null;
		// Both listeners on tips are removed, matching the two the constructor attached.
		tipsView.setOnLongClickListener(null);
		tipsView.setOnTouchListener(null);
		tipsView = null;
		choiceCountryView.setOnClickListener(null);
		choiceCountryView = null;

		// Clearing target last is what makes a second unbind call throw, via the null check above.
		this.target = null;
	}
}
