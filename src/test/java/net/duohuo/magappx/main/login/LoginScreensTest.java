/*
 * Holds the helpers the login tests share and checks screens that are reached from elsewhere:
 * phone bind, password change by SMS code, QQ and WeChat bind screens opened without sign-in data,
 * and country choice. type and tap act on views found by id. smsCode chains phone entry, a code
 * request and a wait until StandInServer has issued a code. The helpers are static so that
 * LoginFlowsTest can import them.
 */
package net.duohuo.magappx.main.login;

import static net.duohuo.magappx.Steps.click;
import static net.duohuo.magappx.Steps.open;
import static net.duohuo.magappx.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.model.UserPreference;
import standin.server.StandInServer;
import standin.server.Store;

/** The sign-in screens, opened with the extras their callers set, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

	public static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	public static void tap(Activity a, int id) {
		click(a.findViewById(id));
	}

	/** Asks for the phone's SMS code on screen a and types what the stand-in sent. */
	static void smsCode(Activity a, String phone) throws Exception {
		type(a, R.id.phone, phone);
		tap(a, R.id.code_get);
		// The request completes asynchronously. Until StandInServer has issued a code for this
		// phone, smsCode returns null.
		waitFor(() -> StandInServer.smsCode(phone) != null);
		type(a, R.id.code, StandInServer.smsCode(phone));
	}

	static Intent started(Activity a) {
		// Pops the intent, so a second call returns the next started intent, or null if there is
		// none.
		return shadowOf(a).getNextStartedActivity();
	}

	static int signedIn() {
		// 0 means nobody is signed in; UserAreaTest expects 0 after signing out.
		return Ioc.get(UserPreference.class).userId;
	}

	@Test
	public void phoneBindScreenSignsInByThePhone() throws Exception {
		PhoneBindActivity bind = open(PhoneBindActivity.class, new Intent().putExtra("type", "account"));
		smsCode(bind, "13800000001");
		tap(bind, R.id.login);
		waitFor(bind::isFinishing);
		assertEquals(1, signedIn());
	}

	@Test
	public void setsANewPasswordByPhone() throws Exception {
		final List<String> events = new ArrayList<>();
		// The listener is registered before the screen opens so that it sees the change_pwd event.
		// It records the event and then defers to the base handling.
		Ioc.get(EventBus.class).registerListener("change_pwd", "test", new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				events.add("change_pwd");
				return super.doInUI(event);
			}
		});
		ChangePasswordActivity change = open(ChangePasswordActivity.class, new Intent());
		smsCode(change, "13800000001");
		type(change, R.id.password, "new123");
		type(change, R.id.new_password, "new124");
		tap(change, R.id.change_password);
		// The toast is read right after the tap with no wait, so the mismatch is caught within the
		// click itself.
		assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
		type(change, R.id.new_password, "new123");
		tap(change, R.id.change_password);
		waitFor(change::isFinishing);
		assertEquals("new123", Store.find("users", "name", "alice").getString("password"));
		assertEquals("[change_pwd]", events.toString());
	}

	@Test
	public void qqAndWeChatBindCloseWhenTheSignInIsCancelled() {
		// Opened without extras, both screens are already finishing by the end of setup.
		assertTrue(open(WxBindActivity.class, new Intent()).isFinishing());
		assertTrue(open(QQBindActivity.class, new Intent()).isFinishing());
	}

	@Test
	public void theChosenCountryGivesTheCodesCountry() {
		Ioc.get(SiteConfig.class).countryCode = "[{\"country\":\"中国\",\"code\":\"86\"},{\"country\":\"中国香港\",\"code\":\"852\"}]";
		ChangePasswordActivity screen = open(ChangePasswordActivity.class, new Intent());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.layout).getVisibility());
		tap(screen, R.id.choice_country);
		Intent asked = started(screen);
		CountryChoiceActivity choice = open(CountryChoiceActivity.class, asked);
		// Position 1 is the second JSON entry, so the region must then read 852.
		shadowOf((ListView) choice.findViewById(R.id.listview)).performItemClick(1);
		assertTrue(choice.isFinishing());
		// The two activities were built separately and are not linked, so the picker's result
		// intent is handed back to the caller by hand.
		shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, shadowOf(choice).getResultIntent());
		assertEquals("852", ((TextView) screen.findViewById(R.id.region)).getText().toString());
		assertEquals("中国香港", ((TextView) screen.findViewById(R.id.country)).getText().toString());
	}
}
