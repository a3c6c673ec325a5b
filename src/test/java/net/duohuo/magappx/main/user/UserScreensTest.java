/*
 * Drives four screens of the user area under Robolectric, each test signing in a seeded user
 * through Steps, opening the activity and acting on its views. It then checks up to three places:
 * what the screen shows, the rows kept in Store on the server side, and local state read through
 * Ioc or shared preferences. The static helpers reach into the screen's ListView to read the rows
 * its BeanAdapter draws.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.Steps.click;
import static net.duohuo.magappx.Steps.open;
import static net.duohuo.magappx.Steps.signIn;
import static net.duohuo.magappx.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.Store;

/** The user area's screens against the server stand-in, signed in as a seed user (alice 1, bob 2). */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {

    /**
     * The ListView returns a HeaderViewListAdapter, as it does when it has header or footer views,
     * so the BeanAdapter holding the data is the wrapped one; the cast fails if the list is set up
     * without them.
     */
    static BeanAdapter rows(Activity activity) {
        return (BeanAdapter) ((HeaderViewListAdapter) ((ListView) activity.findViewById(R.id.listview)).getAdapter()).getWrappedAdapter();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Builds the row afresh with no view to recycle; it is neither attached nor laid out, so it
     * serves for reading text but not for taps.
     */
    static View row(Activity activity, int position) {
        return rows(activity).getView(position, null, (ListView) activity.findViewById(R.id.listview));
    }

    @Test
    public void cardRecordsList() throws Exception {
        signIn(1, "alice");
        CardRecordActivity activity = open(CardRecordActivity.class);
        // The record list loads asynchronously, so the count is awaited before row 0 is read.
        waitFor(() -> rows(activity).getCount() == 1);
        assertEquals("金卡", text(row(activity, 0), R.id.title));
        assertEquals("2026-12-01", text(row(activity, 0), R.id.time));
    }

    @Test
    public void bindPhoneWithSmsCode() throws Exception {
        signIn(2, "bob");
        ChangePhoneActivity activity = open(ChangePhoneActivity.class);
        assertEquals("更换手机号", activity.getTitle().toString());
        ((EditText) activity.findViewById(R.id.phone)).setText("13900000002");
        click(activity.findViewById(R.id.code_get));
        waitFor(() -> StandInServer.smsCode("13900000002") != null);
        ((EditText) activity.findViewById(R.id.code)).setText("000000".equals(StandInServer.smsCode("13900000002")) ? "111111" : "000000");
        click(activity.findViewById(R.id.change_phone));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code keeps the screen open so that another code can be tried.
        assertFalse(activity.isFinishing());
        ((EditText) activity.findViewById(R.id.code)).setText(StandInServer.smsCode("13900000002"));
        click(activity.findViewById(R.id.change_phone));
        waitFor(activity::isFinishing);
        assertEquals("绑定手机号成功", ShadowToast.getTextOfLatestToast());
        // The new number must reach both the server's user row and the local UserPreference.
        assertEquals("13900000002", Store.find("users", "user_id", 2).getString("phone"));
        assertEquals("13900000002", Ioc.get(UserPreference.class).phone);
    }

    @Test
    public void notificationSwitches() throws Exception {
        signIn(1, "alice");
        InfoNotificationActivity activity = open(InfoNotificationActivity.class);
        ToggleButton comment = activity.findViewById(R.id.comment_notify);
        waitFor(comment::isChecked);
        click(comment);
        // The comment switch is kept on the server: unchecking it writes 0 into the user's
        // notify_settings row.
        waitFor(() -> Store.find("notify_settings", "user_id", 1).getIntValue("comment") == 0);
        ToggleButton chat = activity.findViewById(R.id.privacy_chat);
        assertTrue(chat.isChecked());
        click(chat);
        // The other three switches are only local: the chat one in SharedPreferencesUtil, the
        // weather one in AppPreference and the push one in the shared preferences file named push,
        // whose notify flag reads as true when absent.
        assertFalse(Ioc.get(SharedPreferencesUtil.class).getChatNotify());
        click(activity.findViewById(R.id.weather_notify));
        assertTrue(Ioc.get(AppPreference.class).weatherPush);
        click(activity.findViewById(R.id.info_push));
        assertFalse(activity.getSharedPreferences("push", 0).getBoolean("notify", true));
    }

    @Test
    public void reportNeedsContentThenPostsIt() throws Exception {
        signIn(1, "alice");
        // The extras configure the generic editor: contentKey names the field the typed text is
        // posted under, and the fields of commonJsonStr go with it, so the stored report is found
        // by des and carries id 2.
        SimpleEditActivity activity = open(SimpleEditActivity.class, "title", "举报", "contentKey", "des",
                "url", "http://app.forum-site.example/mag/user/v1/User/userReport", "commonJsonStr", "{\"type\":\"user\",\"id\":\"2\"}");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pic_box).getVisibility());
        // Sending with no text and no picture is refused with a toast, and nothing is posted.
        click(activity.findViewById(R.id.navi_action_text));
        assertEquals("请添加内容或图片!", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(net.duohuo.core.R.id.content)).setText("发广告");
        click(activity.findViewById(R.id.navi_action_text));
        waitFor(activity::isFinishing);
        JSONObject report = Store.find("reports", "des", "发广告");
        assertEquals("2", report.getString("id"));
        assertEquals("已举报", ShadowToast.getTextOfLatestToast());
    }
}
