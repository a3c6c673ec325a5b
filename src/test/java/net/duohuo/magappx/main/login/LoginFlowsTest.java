/*
 * Runs the sign-in flows end to end: account and password, phone plus SMS code, registration split
 * over two screens, and binding a WeChat openid, all against StandInServer and its Store. A flow
 * counts as done when its last screen finishes. It is then checked through the UserPreference held
 * by Ioc and through the rows in Store. A screen that another screen starts is built from the
 * intent that screen started, so extras arrive exactly as the app sets them.
 */
package net.duohuo.magappx.main.login;

import static net.duohuo.magappx.Steps.open;
import static net.duohuo.magappx.Steps.waitFor;
import static net.duohuo.magappx.main.login.LoginScreensTest.signedIn;
import static net.duohuo.magappx.main.login.LoginScreensTest.smsCode;
import static net.duohuo.magappx.main.login.LoginScreensTest.started;
import static net.duohuo.magappx.main.login.LoginScreensTest.tap;
import static net.duohuo.magappx.main.login.LoginScreensTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.model.UserPreference;
import standin.server.StandInServer;
import standin.server.Store;

/** Sign-in, registration and account binding, through the screens that return to the index. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowsTest {

	@Test
	public void signsInByAccountAndPassword() throws Exception {
		LoginActivity login = open(LoginActivity.class, new Intent());
		type(login, R.id.name, "alice");
		type(login, R.id.password, "wrong");
		tap(login, R.id.login);
		// A wrong password must raise the error toast and leave the screen open. Only the second
		// try, with the right password, finishes it.
		waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
		type(login, R.id.password, "alice123");
		tap(login, R.id.login);
		waitFor(login::isFinishing);
		assertEquals(1, signedIn());
		// The locally kept token must equal the one Store holds on that user's row.
		assertEquals(Store.find("users", "name", "alice").getString("token"), Ioc.get(UserPreference.class).token);
	}

	@Test
	public void anAccountWithoutPhoneBindsOneAndSignsIn() throws Exception {
		LoginActivity login = open(LoginActivity.class, new Intent());
		type(login, R.id.name, "bob");
		type(login, R.id.password, "bob123");
		tap(login, R.id.login);
		// This account has no phone, so instead of finishing, the login screen starts another
		// activity. The next line builds that activity from the intent.
		waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
		// started pops the intent, so each start can be read only once.
		RegisterPhoneActivity phoneStep = open(RegisterPhoneActivity.class, started(login));
		assertEquals("绑定手机号", phoneStep.getNavigator().getTitle());
		smsCode(phoneStep, "13900000002");
		tap(phoneStep, R.id.login);
		waitFor(phoneStep::isFinishing);
		assertEquals(2, signedIn());
		assertEquals("13900000002", Store.find("users", "name", "bob").getString("phone"));
	}

	@Test
	public void registersByPhoneThenProfile() throws Exception {
		RegisterPhoneActivity phoneStep = open(RegisterPhoneActivity.class, new Intent());
		smsCode(phoneStep, "13700000003");
		String code = StandInServer.smsCode("13700000003");
		// smsCode has already typed the real code, and this overwrites it with a wrong one so that
		// rejection is tested first.
		type(phoneStep, R.id.code, "000000");
		tap(phoneStep, R.id.login);
		waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		// A rejected code must not move on to the profile screen.
		assertNull(shadowOf(phoneStep).peekNextStartedActivity());
		type(phoneStep, R.id.code, code);
		tap(phoneStep, R.id.login);
		waitFor(() -> shadowOf(phoneStep).peekNextStartedActivity() != null);
		RegisterActivity profile = open(RegisterActivity.class, started(phoneStep));
		assertEquals("完成", ((TextView) profile.findViewById(R.id.register_text)).getText().toString());
		type(profile, R.id.name, "carol");
		type(profile, R.id.password, "carol123");
		tap(profile, R.id.sex_woman);
		tap(profile, R.id.register);
		waitFor(profile::isFinishing);
		assertEquals("13700000003", Store.find("users", "name", "carol").getString("phone"));
		// Tapping sex_woman stores sex as 2 on the new row.
		assertEquals("2", Store.find("users", "name", "carol").getString("sex"));
		// The new account is signed in straight after registering, as the kept name shows.
		assertEquals("carol", Ioc.get(UserPreference.class).name);
	}

	@Test
	public void signsInByPhoneAndSmsCode() throws Exception {
		PhoneLoginActivity login = open(PhoneLoginActivity.class, new Intent());
		smsCode(login, "13800000001");
		String code = StandInServer.smsCode("13800000001");
		type(login, R.id.code, "000000");
		tap(login, R.id.login);
		waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		type(login, R.id.code, code);
		tap(login, R.id.login);
		waitFor(login::isFinishing);
		assertEquals(1, signedIn());
	}

	@Test
	public void bindsWeChatToAnAccountThatNeedsAPhoneFirst() throws Exception {
		// The extras carry the platform key, the openid to bind and an access token, as the
		// screen's callers set them.
		LoginAndBindActivity bind = open(LoginAndBindActivity.class, new Intent().putExtra("qqWx", "wx").putExtra("openid", "wx-9").putExtra("accessToken", "t"));
		type(bind, R.id.name, "bob");
		type(bind, R.id.password, "bob123");
		tap(bind, R.id.login);
		// For an account without a phone, the screen hides the account-and-password block and
		// shows the phone bind button instead of finishing.
		waitFor(() -> bind.findViewById(R.id.login_bind).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, bind.findViewById(R.id.accout_pswd).getVisibility());
		smsCode(bind, "13900000002");
		tap(bind, R.id.login_bind);
		// The openid appearing on the user row marks the end of the bind, so the phone is checked
		// only after it.
		waitFor(() -> "wx-9".equals(Store.find("users", "name", "bob").getString("wx_openid")));
		assertEquals("13900000002", Store.find("users", "name", "bob").getString("phone"));
		assertEquals(2, signedIn());
	}
}
