/*
 * onTextChanged shows the clear icons and dims the login label while either field is empty.
 * onLogin posts account and password. Its answer either signs in through signedIn, which hands the
 * result to UserApi, fires "loginSuccess" and closes, or sends the account on to the phone step.
 * thirdLogin runs the platform grant through UMShareAPI, then posts the openid and token to the QQ
 * or WeChat endpoint and branches the same way. accountType is carried to every next screen.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Sign-in by account (name or phone) and password, with links to SMS sign-in, a new password and
 * QQ/WeChat sign-in. An account with no phone yet (code 1004) goes on to the phone step with its
 * account and password, and is signed in there once the phone is bound.
 */
public class LoginActivity extends MagBaseActivity {
	EditText nameV;
	View nameClearV;
	EditText passwordV;
	View passwordClearV;
	TextView passwordShowOrHide;
	View loginV;
	ImageView loginIcon;
	TextView loginText;
	View qqLoginV;
	View wxLoginV;
	View phoneLoginV;
	View forgetV;
	EditText codeV;
	FrescoImageView piccodeV;
	View codelayoutlineV;
	View codelayooutV;
	LinearLayout fastLogin;
	TextView fastTipsV;

	@Extra
	String accountType;

	/**
	 * Set in onCreate; its isLoading check blocks a second password sign-in while one runs.
	 */
	LoadingIcon loadingIcon;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_activity);
		setTitle("登录");
		loadingIcon = new LoadingIcon(loginIcon);
		onTextChanged();
	}

	public void onTextChanged() {
		nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText()) ? View.GONE : View.VISIBLE);
		passwordClearV.setVisibility(TextUtils.isEmpty(passwordV.getText()) ? View.GONE : View.VISIBLE);
		ViewHelper.setAlpha(loginText, TextUtils.isEmpty(nameV.getText()) || TextUtils.isEmpty(passwordV.getText()) ? 0.6f : 1f);
	}

	public void onClear(View view) {
		// The EditText is the second child of the clear button's parent.
		((EditText) ((ViewGroup) view.getParent()).getChildAt(1)).setText("");
	}

	public void setPasswordShowOrHide(View view) {
		TextView tv = (TextView) view;
		// The label's own text holds the state: "show" switches to plain text, and anything else
		// switches back to masked.
		if ("显示".equals(tv.getText())) {
			tv.setText("隐藏");
			passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		} else {
			tv.setText("显示");
			passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		// Changing the transformation moves the cursor, so it is put back at the end of the text.
		passwordV.setSelection(passwordV.length());
	}

	public void onLogin(View view) {
		if (loadingIcon.isLoading()) {
			return;
		}
		final String name = nameV.getText().toString();
		final String password = passwordV.getText().toString();
		// Checked in order: an empty name stops before the password is looked at.
		if (TextUtils.isEmpty(name)) {
			showToast("请输入用户名");
			return;
		}
		if (TextUtils.isEmpty(password)) {
			showToast("请输入密码");
			return;
		}
		Net net = Net.url(API.User.login);
		net.param("account", name);
		net.param("password", password);
		net.loading(loadingIcon);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// Checked before success, so a 1004 answer never signs in here; the password goes
				// along so the phone step can sign in after binding.
				if ("1004".equals(result.code())) {
					UrlSchemeProxy.registerPhone(getActivity()).type("bind").account(name).password(password).accountType(accountType).go();
				} else if (result.success()) {
					signedIn(result);
				}
			}
		});
	}

	void signedIn(Result result) {
		// Order matters: UserApi handles the answer first, then "loginSuccess" fires, then the
		// screen closes.
		new UserApi(getActivity()).loginSuccess(result);
		Ioc.get(EventBus.class).fireEvent("loginSuccess");
		finish();
	}

	public void onQQLogin(View view) {
		thirdLogin(SHARE_MEDIA.QQ, "qq");
	}

	public void onWxLogin(View view) {
		thirdLogin(SHARE_MEDIA.WEIXIN, "wx");
	}

	/** QQ Connect signs in with the same QQ identity. */
	public void qqConnectLogin(View view) {
		thirdLogin(SHARE_MEDIA.QQ, "qq");
	}

	/**
	 * The identity the platform hands over signs in the account that bound it; one that no account
	 * bound yet (1006) goes on to the phone step, to register or to bind an existing account.
	 */
	void thirdLogin(SHARE_MEDIA media, final String qqWx) {
		UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), media, new UMAuthListener() {
			@Override
			public void onStart(SHARE_MEDIA platform) {
			}

			@Override
			public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> data) {
				// A missing openid counts as a failed grant and gets the same message as onError.
				if (data == null || TextUtils.isEmpty(data.get("openid"))) {
					showToast("授权失败,请重新授权");
					return;
				}
				// qqWx picks the endpoint and is also passed as the type of the phone step.
				Net net = Net.url("qq".equals(qqWx) ? API.User.qqLogin : API.User.wxLogin);
				net.param("openid", data.get("openid"));
				net.param("access_token", data.get("access_token"));
				// Toasts are off for this post; a 1006 answer is handled below and shows no
				// message.
				net.showToast(false);
				net.post(new Task<Result>() {
					@Override
					public void onResult(Result result) {
						if (result.success()) {
							signedIn(result);
						} else if ("1006".equals(result.code())) {
							// The platform's "name" and "iconurl" go along as name and heardUrl.
							UrlSchemeProxy.registerPhone(getActivity()).type(qqWx).qqWx(qqWx).openid(data.get("openid"))
									.accessToken(data.get("access_token")).name(data.get("name")).heardUrl(data.get("iconurl"))
									.accountType(accountType).go();
						}
					}
				});
			}

			@Override
			public void onError(SHARE_MEDIA platform, int action, Throwable t) {
				showToast("授权失败,请重新授权");
			}

			// A cancelled grant stays silent.
			@Override
			public void onCancel(SHARE_MEDIA platform, int action) {
			}
		});
	}

	public void toPhoneLogin() {
		startActivity(new Intent(this, PhoneLoginActivity.class).putExtra("accountType", accountType));
	}

	/** The one-tap sign-in with this device's number needs a carrier service: its box stays hidden and SMS sign-in stands in. */
	public void fastLogin() {
		toPhoneLogin();
	}

	public void toForget(View view) {
		UrlSchemeProxy.change_pwd(getActivity()).go();
	}

	/** A new picture captcha. Its row stays hidden: no sign-in here asks for one. */
	public void refreshCode() {
		// The timestamp makes each URL new, so the image is fetched again instead of served from
		// cache.
		piccodeV.loadView(API.User.piccode + System.currentTimeMillis(), R.color.image_def);
	}
}
