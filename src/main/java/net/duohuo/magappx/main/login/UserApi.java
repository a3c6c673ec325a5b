/*
 * Sends the login screens' sign-in requests and records how each one ends. login, loginByPhone,
 * loginAndBindPhone and register each build a Net request with their own parameters and pass it to
 * signIn. signIn posts the request; a successful answer is stored through loginSuccess before the
 * caller's onLogin runs, and a refused answer or a network error goes to onLoginFail. afterLogin
 * parks an action in the static afterLoginCallBack while the login screen is open, and
 * loginSuccess takes it out and runs it. bindQQ and bindWx post a third-party openid and token
 * through bind.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Signing in (API.User): each way of signing in keeps the user the server answers (loginSuccess)
 * and then calls the screen's LoginCallBack. afterLogin runs an action at once for a signed-in
 * user, else after the sign-in it asks for.
 */
public class UserApi {

	/** How a sign-in ended. The accountType the screens pass along (their extra) doesn't change it. */
	public static abstract class LoginCallBack {

		/**
		 * Called only for a successful answer, after loginSuccess has handled it.
		 */
		public abstract void onLogin();

		/**
		 * Empty by default, so a caller with nothing to do on failure overrides only onLogin; both
		 * a refused answer and a network error land here.
		 */
		public void onLoginFail() {
		}
	}

	/**
	 * Holds one pending action at a time: a second afterLogin call while signed out replaces the
	 * first, and loginSuccess clears it before running it, so it runs at most once.
	 */
	static LoginCallBack afterLoginCallBack;

	/** activity: the screen that signs in; it shows the call with its own loading icon. */
	public UserApi(Activity activity) {
	}

	public static boolean checkLogin() {
		// A userId above zero is the only test; 0 is what UserPreference reads when nothing was
		// kept, and it is what sign-out writes.
		return Ioc.get(UserPreference.class).userId > 0;
	}

	/** Signed in: callBack runs now. Signed out: the login screen opens, and callBack runs once a sign-in succeeds. */
	public static void afterLogin(Activity activity, LoginCallBack callBack) {
		if (checkLogin()) {
			callBack.onLogin();
			return;
		}
		// Kept in a static field because the login screen is a separate activity; any sign-in made
		// through this class reaches it via loginSuccess.
		afterLoginCallBack = callBack;
		UrlSchemeProxy.login(activity).go();
	}

	public void login(String account, String password, LoginCallBack callBack) {
		Net net = Net.url(API.User.login);
		net.param("account", account);
		net.param("password", password);
		signIn(net, callBack);
	}

	public void loginByPhone(String phone, String code, String accountType, LoginCallBack callBack) {
		Net net = Net.url(API.User.phone_login);
		net.param("phone", phone);
		net.param("code", code);
		signIn(net, callBack);
	}

	/** Signs in to an account that has no phone yet and binds the phone (its SMS code checked). */
	public void loginAndBindPhone(String name, String password, String phone, String code, String accountType, LoginCallBack callBack) {
		Net net = Net.url(API.User.login);
		net.param("account", name);
		net.param("password", password);
		net.param("phone", phone);
		net.param("code", code);
		signIn(net, callBack);
	}

	/** Registers the account of params (nickname, password, phone and code, ...) and signs it in. */
	public void register(Map<String, Object> params, String accountType, LoginCallBack callBack) {
		Net net = Net.url(API.User.register);
		for (Map.Entry<String, Object> param : params.entrySet()) {
			net.param(param.getKey(), param.getValue());
		}
		signIn(net, callBack);
	}

	void signIn(Net net, final LoginCallBack callBack) {
		net.showProgress(false);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					// Stored before onLogin, so the caller, and the pending action that
					// loginSuccess posts, both find the user already written.
					loginSuccess(result);
					callBack.onLogin();
				} else {
					callBack.onLoginFail();
				}
			}

			@Override
			public void onError() {
				callBack.onLoginFail();
			}
		});
	}

	/**
	 * Keeps the user of a sign-in's answer (its data: user_id, name, head, phone, token); an answer
	 * without one changes nothing. The action that afterLogin holds runs after the caller's own.
	 */
	public void loginSuccess(Result result) {
		JSONObject data = result.getData();
		// Example: a data object whose user_id is 0 or missing reads as 0 through getIntValue and
		// returns here, leaving the stored user and any pending action untouched.
		if (data == null || data.getIntValue("user_id") <= 0) {
			return;
		}
		UserPreference user = Ioc.get(UserPreference.class);
		user.userId = data.getIntValue("user_id");
		user.name = data.getString("name");
		user.head = data.getString("head");
		user.phone = data.getString("phone");
		user.token = data.getString("token");
		// commit also sets Net.token, so the requests that follow carry the new token.
		user.commit();
		// Taken and cleared before it runs, so a later sign-in can't run it a second time.
		final LoginCallBack callBack = afterLoginCallBack;
		afterLoginCallBack = null;
		if (callBack != null) {
			// Posting to the main looper queues the action behind the work already running on that
			// thread, and it then runs on the UI thread whatever thread delivered the answer.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					callBack.onLogin();
				}
			});
		}
	}

	/** Binds the signed-in user's QQ account; task gets the answer. */
	public void bindQQ(String openid, String accessToken, Task task) {
		bind(API.User.bindQQ, openid, accessToken, task);
	}

	public void bindWx(String openid, String accessToken, Task task) {
		bind(API.User.bindWx, openid, accessToken, task);
	}

	/**
	 * Posts openid and access_token to url; the caller's task gets the answer, and no user data is
	 * stored here.
	 */
	void bind(String url, String openid, String accessToken, Task task) {
		Net net = Net.url(url);
		net.param("openid", openid);
		net.param("access_token", accessToken);
		net.post(task);
	}
}
