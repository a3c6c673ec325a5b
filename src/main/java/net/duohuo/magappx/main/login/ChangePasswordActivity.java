/*
 * Resets the password of the account behind a phone number. onTextChanged keeps the clear icons
 * and the submit label's opacity in step with the four fields. codeGet asks the server to text a
 * code to the phone under the chosen calling code and, on success, locks itself for a 60-second
 * countdown. onChangePassword checks the fields in order and posts phone, code and new password.
 * The country row is filled from SiteConfig and changed through CountryChoiceActivity, which
 * answers with the extras "country" and "region".
 */
package net.duohuo.magappx.main.login;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A new password for the account of a phone, proven by the SMS code sent to that phone: for a
 * forgotten password as for a change. Success fires "change_pwd" and closes the screen.
 */
public class ChangePasswordActivity extends MagBaseActivity {
	EditText phoneV;
	ImageView phoneClearV;
	EditText codeV;
	ImageView codeClearV;
	TextView codeGetV;
	EditText passwordV;
	ImageView passwordClearV;
	ImageView changePasswordIcon;
	TextView changePasswordText;
	RelativeLayout changePasswordV;
	EditText newPassword;
	ImageView newPasswordClear;
	LinearLayout passwordBox;
	TextView countryV;
	TextView regionV;
	View layoutV;
	TextView tipsV;
	/**
	 * Colour the tip takes while it is pressed.
	 */
	int textLink;

	/**
	 * Wraps the submit icon; its isLoading check blocks a second submit while a post is running.
	 */
	LoadingIcon loadingIcon;
	/**
	 * Parsed once in onCreate; each entry has a "country" name and a calling "code".
	 */
	JSONArray country;
	/**
	 * True from a successful code request until the countdown resets it; codeGet returns early
	 * while it is set.
	 */
	boolean isCodeGetting = false;
	/**
	 * Request code that onActivityResult matches.
	 */
	private static final int country_choice = 6;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_password_activity);
		setTitle("修改密码");
		// Must exist before any submit, because onChangePassword asks it isLoading.
		loadingIcon = new LoadingIcon(changePasswordIcon);
		// Sets the starting state: with all fields empty, the clear icons are hidden and the label
		// is dimmed.
		onTextChanged();
		// As on the other phone screens: the first configured country is the default, the row
		// shows only when there is a choice.
		country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
		if (country == null || country.size() <= 1) {
			layoutV.setVisibility(View.GONE);
		}
		// Example: two entries leave the row visible and preset to the first; one entry hides the
		// row but still presets it.
		if (country != null && country.size() > 0) {
			countryV.setText(country.getJSONObject(0).getString("country"));
			regionV.setText(country.getJSONObject(0).getString("code"));
		}
	}

	public void onTextChanged() {
		phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText()) ? View.GONE : View.VISIBLE);
		codeClearV.setVisibility(TextUtils.isEmpty(codeV.getText()) ? View.GONE : View.VISIBLE);
		passwordClearV.setVisibility(TextUtils.isEmpty(passwordV.getText()) ? View.GONE : View.VISIBLE);
		newPasswordClear.setVisibility(TextUtils.isEmpty(newPassword.getText()) ? View.GONE : View.VISIBLE);
		// Opacity only: the button stays clickable, and onChangePassword repeats the checks with
		// messages.
		boolean filled = !TextUtils.isEmpty(phoneV.getText()) && !TextUtils.isEmpty(codeV.getText())
				&& !TextUtils.isEmpty(passwordV.getText()) && !TextUtils.isEmpty(newPassword.getText());
		ViewHelper.setAlpha(changePasswordText, filled ? 1f : 0.6f);
	}

	public void onClear(View v) {
		// The EditText is the second child of the clear icon's parent.
		((EditText) ((ViewGroup) v.getParent()).getChildAt(1)).setText("");
	}

	public void choiceCountry() {
		startActivityForResult(new Intent(this, CountryChoiceActivity.class), country_choice);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled choice returns no data, and the RESULT_OK check skips it.
		if (resultCode == RESULT_OK && requestCode == country_choice) {
			countryV.setText(data.getStringExtra("country"));
			regionV.setText(data.getStringExtra("region"));
		}
	}

	public void codeGet() {
		if (isCodeGetting) {
			return;
		}
		if (TextUtils.isEmpty(phoneV.getText())) {
			showToast("请输入手机号");
			return;
		}
		Net net = Net.url(API.User.changePasswordPhoneCode);
		// The calling code is the text of regionV, from the first country or from the last choice.
		net.param("country_code", regionV.getText().toString());
		net.param("phone", phoneV.getText().toString());
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// isCodeGetting is set only on success, so a failed request can be retried at
				// once.
				if (result.success()) {
					isCodeGetting = true;
					codeTime();
					codeV.requestFocus();
				}
			}
		});
	}

	/** 60 s before a new code may be asked for; the button counts them down. */
	void codeTime() {
		ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {
			@Override
			public void doInBackground() {
				// Example: step 0 shows 60s and step 59 shows 1s; a one-second sleep follows each
				// step, so the count spans 60 seconds.
				for (int i = 0; i < 60; i++) {
					// Hands the count to doInUI with marker 1, since labels must be set on the UI
					// thread.
					transfer(60 - i, 1);
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
					}
				}
			}

			@Override
			public void doInUI(Object data, Integer transfer) {
				if (transfer == 1) {
					codeGetV.setText(data + "s后重新获取");
				} else {
					isCodeGetting = false;
					codeGetV.setText("获取验证码");
				}
			}
		});
	}

	public void onChangePassword(View view) {
		if (loadingIcon.isLoading()) {
			return;
		}
		String phone = phoneV.getText().toString();
		String code = codeV.getText().toString();
		String password = passwordV.getText().toString();
		// The first empty field gets the message; the rest are not checked.
		if (TextUtils.isEmpty(phone)) {
			showToast("请输入手机号");
		} else if (TextUtils.isEmpty(code)) {
			showToast("请输入验证码");
		} else if (TextUtils.isEmpty(password)) {
			showToast("请输入新密码");
		} else if (!password.equals(newPassword.getText().toString())) {
			showToast("两次输入的密码不一致");
		} else {
			Net net = Net.url(API.User.changePassword);
			net.param("phone", phone);
			net.param("code", code);
			net.param("password", password);
			// Starts the icon's loading state, which the isLoading check at the top reads.
			net.loading(loadingIcon);
			net.post(new Task<Result>() {
				@Override
				public void onResult(Result result) {
					if (result.success()) {
						showToast("密码修改成功");
						// Listeners of "change_pwd" hear it before the screen closes.
						Ioc.get(EventBus.class).fireEvent("change_pwd");
						finish();
					}
				}
			});
		}
	}

	/** A long press copies the tip. */
	public boolean tipsLongClick(View v) {
		ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText("tips", tipsV.getText()));
		showToast("已复制");
		// Returning true consumes the long press.
		return true;
	}

	/** The tip takes the link colour while it is pressed. */
	public boolean tipsTouchEvent(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			tipsV.setTextColor(textLink);
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			tipsV.setTextColor(getResources().getColor(R.color.grey_light));
		}
		// Returning false leaves the touch unhandled, so the long click still fires.
		return false;
	}
}
