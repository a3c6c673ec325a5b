/*
 * Extends PhoneLoginActivity to reuse its phone, code and country handling, forcing its own layout
 * through setContentView. onLogin is replaced by two paths. With an account extra, it signs in and
 * binds the phone in one UserApi call; on success it fires "loginSuccess" and returns the stack to
 * IndexTabActivity. Without one, it asks the server to check the SMS code and then opens
 * RegisterActivity with every extra this screen received. Which text row shows depends on whether
 * an openid came in.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.IndexTabActivity;

/**
 * The phone step: of a new account, of a QQ/WeChat identity that no account bound yet (openid and
 * accessToken come along), and of an account that has no phone yet (account and password come
 * along, and sign in with the phone here). Phone, country and SMS code work as in
 * PhoneLoginActivity; a checked code goes on to the profile (RegisterActivity).
 */
public class RegisterPhoneActivity extends PhoneLoginActivity {
	EditText pcodeV;
	FrescoImageView piccodeV;
	View codelayoutlineV;
	View codelayooutV;
	View choiceCoutryV;
	LinearLayout registerTextLine;
	LinearLayout bindTextLine;
	TextView tipsV;

	/**
	 * "register" when not given; LoginActivity passes "bind" or the platform name.
	 */
	@Extra(def = "register")
	String type;
	@Extra
	String qqWx;
	@Extra
	String openid;
	@Extra
	String accessToken;
	@Extra
	String account;
	@Extra
	String password;
	@Extra
	String name;
	@Extra
	String heardUrl;

	/** PhoneLoginActivity's onCreate sets up the phone rows; this screen's layout has them too. */
	@Override
	public void setContentView(int layoutResID) {
		// The id passed by the superclass is ignored, so its onCreate inflates this screen's
		// layout.
		super.setContentView(R.layout.register_phone_activity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// An account means the bind-phone path that follows LoginActivity's 1004 answer.
		setTitle(TextUtils.isEmpty(account) ? "手机号验证" : "绑定手机号");
		// A QQ/WeChat identity may be bound to an account the user has instead.
		bindTextLine.setVisibility(TextUtils.isEmpty(openid) ? View.GONE : View.VISIBLE);
		registerTextLine.setVisibility(TextUtils.isEmpty(openid) ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onLogin(View view) {
		if (loadingIcon.isLoading()) {
			return;
		}
		final String phone = phoneV.getText().toString();
		final String code = codeV.getText().toString();
		if (TextUtils.isEmpty(phone)) {
			showToast("请输入手机号");
			return;
		}
		if (TextUtils.isEmpty(code)) {
			showToast("请输入验证码");
			return;
		}
		if (!TextUtils.isEmpty(account)) {
			// Started by hand because UserApi is not given the icon; both callbacks stop it, or
			// isLoading would stay true and block later taps.
			loadingIcon.loading();
			new UserApi(getActivity()).loginAndBindPhone(account, password, phone, code, accountType, new UserApi.LoginCallBack() {
				@Override
				public void onLoginFail() {
					loadingIcon.stopLoading();
				}

				@Override
				public void onLogin() {
					loadingIcon.stopLoading();
					Ioc.get(EventBus.class).fireEvent("loginSuccess");
					// Closes the screens above the start screen, then this one.
					Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
					finish();
				}
			});
			return;
		}
		// Only checks the code; RegisterActivity gets the phone and code again, along with the
		// other extras.
		Net net = Net.url("https://app.example/mag/user/v1/user/registerPhoneCodeValidate");
		net.param("phone", phone);
		net.param("code", code);
		net.loading(loadingIcon);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					// openid, accessToken, name and heardUrl are null on the plain register path
					// and are passed as they are.
					startActivity(new Intent(getActivity(), RegisterActivity.class).putExtra("type", type).putExtra("phone", phone)
							.putExtra("code", code).putExtra("openid", openid).putExtra("accessToken", accessToken)
							.putExtra("accountType", accountType).putExtra("name", name).putExtra("heardUrl", heardUrl)
							.putExtra("security_code", pcodeV.getText().toString()));
				}
			}
		});
	}

	/** to_apply: bind the QQ/WeChat identity to an existing account; phone_login: sign in by SMS. */
	public void onClick(View v) {
		if (v.getId() == R.id.to_apply) {
			startActivity(new Intent(this, LoginAndBindActivity.class).putExtra("qqWx", qqWx).putExtra("openid", openid).putExtra("accessToken", accessToken));
		} else {
			startActivity(new Intent(this, PhoneLoginActivity.class).putExtra("accountType", accountType));
		}
	}

	public void toPrivacy() {
		// Opens the agreement page through the app's own link handling.
		UrlScheme.toUrl(getActivity(), API.User.agreement);
	}

	/** A new picture captcha. Its row stays hidden: no step here asks for one. */
	public void refreshCode() {
		piccodeV.loadView(API.User.piccode + System.currentTimeMillis(), R.color.image_def);
	}
}
