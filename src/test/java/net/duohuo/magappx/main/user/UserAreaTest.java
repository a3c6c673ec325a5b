/*
 * Drives user-area screens against Store: blacklist, card wallet, friend timeline, profile edits,
 * forum content, settings, collections, user homes, label search and avatar upload. A test signs
 * in where needed, opens a screen, follows each started activity with next, and waits for rows or
 * views to show server data before acting. Dialogs are driven through ShadowDialog's latest
 * dialog. Results go back to the caller by hand because separately built activities are not
 * linked.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.Steps.click;
import static net.duohuo.magappx.Steps.open;
import static net.duohuo.magappx.Steps.signIn;
import static net.duohuo.magappx.Steps.waitFor;
import static net.duohuo.magappx.main.user.UserScreensTest.row;
import static net.duohuo.magappx.main.user.UserScreensTest.rows;
import static net.duohuo.magappx.main.user.UserScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.BusinessHomepageActivity;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.tool.SelectCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;

/**
 * The user area's screens that are reached through UrlSchemeProxy, against the server stand-in. Uses UserScreensTest's
 * helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAreaTest {

    /** The screen the activity started last, built from the intent it started it with. */
    static Activity next(Activity from, Class<? extends Activity> expected) {
        // Pops the last started intent, so calling next twice for one start fails. If the screen
        // started nothing, the intent is null and this throws a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(expected, intent);
    }

    /**
     * Clicks the positive button of the latest dialog, which must be an AlertDialog. It then idles
     * the main looper so that work posted by the click runs before the test goes on.
     */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the choice of the action sheet (or any dialog) that shows the text. */
    static void choose(String text) throws Exception {
        // Only the most recent dialog is searched. If nothing matches, null is passed to click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(find(dialog.getWindow().getDecorView(), text));
    }

    /**
     * Searches depth first in child order and returns the first TextView, or subclass such as
     * Button, whose whole text equals the given text, else null. For a sheet with choices A and B,
     * asking for B returns the second choice's view.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void longPress(Activity activity, int position) {
        ListView list = activity.findViewById(R.id.listview);
        // The listener expects positions that count header rows, so with one header, row 0 is
        // passed as 1, used for both position and id.
        int at = position + list.getHeaderViewsCount();
        list.getOnItemLongClickListener().onItemLongClick(list, row(activity, position), at, at);
    }

    @Test
    public void blacklistRemove() throws Exception {
        signIn(1, "alice");
        PrivacySettingActivity privacy = open(PrivacySettingActivity.class);
        click(privacy.findViewById(R.id.black_list));
        Activity activity = next(privacy, BlackListActivity.class);
        waitFor(() -> rows(activity).getCount() == 1);
        assertEquals("bob", text(row(activity, 0), R.id.user_name));
        longPress(activity, 0);
        confirm();
        // Both the Store table and the list must empty, so a screen that updates only one side
        // fails.
        waitFor(() -> Store.list("blacks").isEmpty() && rows(activity).getCount() == 0);
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardWalletSelectsACard() throws Exception {
        signIn(1, "alice");
        // With type select and from chat, the wallet acts as a picker. Choosing a card finishes it
        // with RESULT_OK and the card as JSON in the cardinfor extra.
        CardPackageActivity wallet = open(CardPackageActivity.class, "type", "select", "from", "chat");
        click(wallet.findViewById(R.id.card));
        Activity picker = next(wallet, SelectCardActivity.class);
        waitFor(() -> rows(picker).getCount() == 1);
        click(row(picker, 0));
        // The choice in the card list closes the wallet behind it, so the result is read from the
        // wallet.
        waitFor(wallet::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(wallet).getResultCode());
        assertEquals("金卡", JSONObject.parseObject(shadowOf(wallet).getResultIntent().getStringExtra("cardinfor")).getString("title"));
    }

    @Test
    public void cardListTabs() throws Exception {
        signIn(1, "alice");
        CardPackageActivity wallet = open(CardPackageActivity.class);
        click(wallet.findViewById(R.id.card));
        Activity cards = next(wallet, CardlistActivity.class);
        waitFor(() -> rows(cards).getCount() == 1);
        assertEquals("金卡", text(row(cards, 0), R.id.title));
        click(row(cards, 0));
        // A tapped card starts an activity whose url extra is the card's page. The intent is
        // popped without opening it.
        assertEquals("http://app.forum-site.example/card/1", shadowOf(cards).getNextStartedActivity().getStringExtra("url"));
        // text_right switches to the other tab, which must replace the single row with a card of a
        // different title.
        click(cards.findViewById(R.id.text_right));
        waitFor(() -> rows(cards).getCount() == 1 && "银卡".equals(text(row(cards, 0), R.id.title)));
    }

    @Test
    public void friendTimeline() throws Exception {
        signIn(1, "alice");
        FriendDynamicActivity activity = open(FriendDynamicActivity.class);
        waitFor(() -> rows(activity).getCount() == 6);
        assertEquals("好友动态", activity.getTitle().toString());
        assertEquals("出一辆自行车", text(row(activity, 0), R.id.title));
        assertEquals("bob", text(row(activity, 0), R.id.user_name));
        View show = row(activity, 4);
        assertEquals("江边的夜景", text(show, R.id.title));
        // With no applauds, the count view shows a label instead of 0. After one applaud it must
        // read 1.
        assertEquals("赞", text(show, R.id.applauds_count));
        click(show.findViewById(R.id.applaudbox));
        waitFor(() -> "1".equals(text(show, R.id.applauds_count)));
        // Exactly one stored applaud for content 2 shows that the tap was sent once.
        assertEquals(1, Store.list("show_applauds").stream().filter(a -> ((JSONObject) a).getIntValue("content_id") == 2).count());
    }

    @Test
    public void profileEditsSexAndSignature() throws Exception {
        signIn(1, "alice");
        UserInfoActivity centre = open(UserInfoActivity.class);
        waitFor(() -> "alice".equals(text(centre.findViewById(R.id.listview), R.id.name)));
        // The name TextView sits two levels inside the clickable row, so the click goes to its
        // grandparent.
        click((View) find(centre.findViewById(R.id.listview), "alice").getParent().getParent());
        UserDetailActivity detail = (UserDetailActivity) next(centre, UserDetailActivity.class);
        waitFor(() -> "女".equals(text(detail.getWindow().getDecorView(), R.id.sex)));
        assertEquals("你好", text(detail.getWindow().getDecorView(), R.id.signature));
        click(detail.findViewById(R.id.birth_layout));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // A date far in the future must be refused with a toast. The birth date read later is
        // still the stored one.
        date.updateDate(2999, 0, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("选择时间不能大于当前时间", ShadowToast.getTextOfLatestToast());
        click(detail.findViewById(R.id.sex_line));
        choose("男");
        // Waits on Store first, then on the screen, since the label may change after the server
        // row does.
        waitFor(() -> "1".equals(Store.find("users", "user_id", 1).getString("sex")));
        waitFor(() -> "男".equals(text(detail.getWindow().getDecorView(), R.id.sex)));
        assertEquals("1990-5-20", text(detail.getWindow().getDecorView(), R.id.birth_date));
        click(detail.findViewById(R.id.signature_layout));
        SimpleEditActivity edit = (SimpleEditActivity) next(detail, SimpleEditActivity.class);
        EditText content = edit.findViewById(net.duohuo.core.R.id.content);
        assertEquals("你好", content.getText().toString());
        click(edit.findViewById(R.id.navi_action_text));
        // Saving unchanged text is refused with a toast and the screen stays open.
        assertEquals("没有修改哈!", ShadowToast.getTextOfLatestToast());
        content.setText("新签名");
        click(edit.findViewById(R.id.navi_action_text));
        waitFor(edit::isFinishing);
        // Only after a real change does saving write sign on the user row and finish the screen.
        assertEquals("新签名", Store.find("users", "user_id", 1).getString("sign"));
        assertEquals("已修改签名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forumPostsAndReplies() throws Exception {
        signIn(2, "bob");
        UserForumContentActivity activity = open(UserForumContentActivity.class);
        waitFor(() -> rows(activity).getCount() == 4);
        assertEquals("出一辆自行车", text(row(activity, 0), R.id.title));
        // show_layout switches from forum posts to shows, so the 4 post rows must give way to the
        // single show.
        click(activity.findViewById(R.id.show_layout));
        waitFor(() -> rows(activity).getCount() == 1 && "去湖边".equals(text(row(activity, 0), R.id.title)));
    }

    @Test
    public void settingsSignOut() throws Exception {
        signIn(1, "alice");
        SettingActivity activity = open(SettingActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_layout).getVisibility());
        // The empty cache file must be gone and the size must read 0KB straight after the click,
        // with no wait.
        File cached = new File(activity.getCacheDir(), "cached");
        cached.createNewFile();
        click(activity.findViewById(R.id.clear_cache));
        assertFalse(cached.exists());
        assertEquals("0KB", text(activity.getWindow().getDecorView(), R.id.cache_size));
        click(activity.findViewById(R.id.account_securitylayout));
        Activity security = next(activity, AccountSecurityActivity.class);
        waitFor(() -> "13800000001".equals(text(security.getWindow().getDecorView(), R.id.phone)));
        // The security screen was only built, not brought forward, so the settings screen's logout
        // button can still be clicked.
        click(activity.findViewById(R.id.logout));
        confirm();
        waitFor(activity::isFinishing);
        // Signing out clears the token on the server row and sets the kept user id back to 0.
        assertNull(Store.find("users", "user_id", 1).get("token"));
        assertEquals(0, Ioc.get(UserPreference.class).getUserId());
    }

    @Test
    public void collectionRemove() throws Exception {
        signIn(1, "alice");
        UserCollectActivity activity = open(UserCollectActivity.class);
        waitFor(() -> rows(activity).getCount() == 1);
        View row = row(activity, 0);
        assertEquals("小区停车怎么办", text(row, R.id.title2));
        // The long press goes to collect_box inside the row, not through the list's item listener.
        row.findViewById(R.id.collect_box).performLongClick();
        confirm();
        waitFor(() -> Store.list("collects").isEmpty() && rows(activity).getCount() == 0);
    }

    @Test
    public void userHomeFollow() throws Exception {
        signIn(2, "bob");
        // Viewed by user 2, user 1's home shows tags, charm value and a follow button.
        UserHomeActivity activity = open(UserHomeActivity.class, "userId", "1");
        waitFor(() -> "alice".equals(String.valueOf(activity.getTitle())));
        assertTrue(find(activity.getWindow().getDecorView(), "ta的标签") != null);
        assertTrue(find(activity.getWindow().getDecorView(), "摄影") != null);
        assertEquals("魅力值  120", text(activity.getWindow().getDecorView(), R.id.charm_vlaue));
        assertEquals("关注", text(activity.getWindow().getDecorView(), R.id.attention_text));
        click(activity.findViewById(R.id.attention));
        waitFor(() -> "已关注".equals(text(activity.getWindow().getDecorView(), R.id.attention_text)));
        // Exactly one follow row made by user 2 must be stored.
        assertEquals(1, Store.list("follows").stream().filter(f -> ((JSONObject) f).getIntValue("user_id") == 2).count());
        waitFor(() -> rows(activity).getCount() == 3);
        assertEquals("晚霞", text(row(activity, 0), net.duohuo.core.R.id.title));
    }

    @Test
    public void ownHomePinsAPost() throws Exception {
        signIn(1, "alice");
        UserHomeActivity activity = open(UserHomeActivity.class);
        assertEquals(View.GONE, activity.findViewById(R.id.attention_chat_layout).getVisibility());
        waitFor(() -> rows(activity).getCount() == 3);
        // The digest button of the first post opens an action sheet. The chosen option asks for
        // confirmation, and the pin is then stored in user_tops with type_value 3.
        click(row(activity, 0).findViewById(R.id.digest));
        choose("置顶");
        confirm();
        waitFor(() -> Store.find("user_tops", "type_value", "3") != null);
    }

    @Test
    public void userHomeSignedOutAsksForSignInThenReloads() throws Exception {
        UserHomeActivity home = open(UserHomeActivity.class, "userId", "2");
        View decor = home.getWindow().getDecorView();
        waitFor(() -> "bob".equals(String.valueOf(home.getTitle())));
        assertEquals("关注", text(decor, R.id.attention_text));
        // The sign-in hint is the parent of the more button. It shows while signed out and must
        // hide after sign-in.
        View hint = (View) home.findViewById(R.id.more).getParent();
        assertEquals(View.VISIBLE, hint.getVisibility());
        click(home.findViewById(R.id.more));
        // Tapping more starts LoginActivity. After signing in there, the home reloads without
        // being reopened and shows the new user's follow state.
        LoginActivity login = (LoginActivity) next(home, LoginActivity.class);
        ((EditText) login.findViewById(R.id.name)).setText("alice");
        ((EditText) login.findViewById(R.id.password)).setText("alice123");
        click(login.findViewById(R.id.login));
        waitFor(() -> "已关注".equals(text(decor, R.id.attention_text)));
        assertEquals(View.GONE, hint.getVisibility());
    }

    @Test
    public void merchantRowOpensTheMerchantsHome() throws Exception {
        BusinessListActivity circle = open(BusinessListActivity.class, "circleId", "4");
        waitFor(() -> rows(circle).getCount() == 2);
        click(row(circle, 0).findViewById(R.id.merchantLayout));
        Activity home = next(circle, UserHomeActivity.class);
        // A UserHomeActivity opened from a merchant row is already finishing after setup, having
        // started BusinessHomepageActivity in its place.
        assertTrue(home.isFinishing());
        BusinessHomepageActivity merchant = (BusinessHomepageActivity) next(home, BusinessHomepageActivity.class);
        waitFor(() -> "老街面馆".equals(merchant.getTitle().toString()));
    }

    @Test
    public void profileLabelRowCountsTheLabels() throws Exception {
        signIn(1, "alice");
        UserDetailActivity detail = open(UserDetailActivity.class);
        // The label row shows how many labels the user has chosen, here 2.
        waitFor(() -> "已选2个".equals(text(detail.getWindow().getDecorView(), R.id.label)));
    }

    @Test
    public void findUsersByLabelAndFollow() throws Exception {
        signIn(2, "bob");
        InterestSearchUserActivity labels = open(InterestSearchUserActivity.class, "type", "1");
        waitFor(() -> rows(labels).getCount() == 1);
        View row = row(labels, 0);
        assertEquals("兴趣", text(row, net.duohuo.core.R.id.text));
        click(row.findViewById(R.id.label_1));
        Activity users = next(labels, LabelSearchUserActivity.class);
        waitFor(() -> rows(users).getCount() == 2);
        View alice = row(users, 0);
        // Only the first user's row offers a follow button; the second row hides it.
        assertEquals(View.GONE, row(users, 1).findViewById(R.id.follow).getVisibility());
        click(alice.findViewById(R.id.follow));
        waitFor(() -> "已关注".equals(text(alice, R.id.follow)));
        // The follow row has the signed-in user 2 as user_id and the followed user 1 as other_id.
        assertTrue(Store.list("follows").stream().anyMatch(f -> ((JSONObject) f).getIntValue("user_id") == 2 && ((JSONObject) f).getIntValue("other_id") == 1));
    }

    @Test
    public void avatarFromAlbumIsCroppedAndUploaded() throws Exception {
        signIn(1, "alice");
        UserDetailActivity detail = open(UserDetailActivity.class);
        click(detail.findViewById(R.id.avatar_layout));
        choose("手机相册中选择");
        Intent pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(PicPickAlbumActivity.class.getName(), pick.getComponent().getClassName());
        // A real 300 by 200 PNG is written to the cache so the crop step has a file to decode.
        File photo = new File(detail.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The album result is a JSON array of file paths in the result extra, here one path.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + photo + "\"]"));
        ImageZoomActivity zoom = (ImageZoomActivity) next(detail, ImageZoomActivity.class);
        click(zoom.findViewById(R.id.navi_action_text));
        // The crop result is handed back to the profile by hand with no data intent, which starts
        // the upload.
        shadowOf(detail).receiveResult(zoom.getIntent(), Activity.RESULT_OK, null);
        // The upload has succeeded once the server's head for user 1 equals the locally kept head.
        waitFor(() -> Store.find("users", "user_id", 1).getString("head").equals(Ioc.get(UserPreference.class).head));
    }
}
