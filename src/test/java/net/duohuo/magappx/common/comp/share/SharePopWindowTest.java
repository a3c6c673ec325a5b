/*
 * Exercises the share sheet, the report dialog and sharing into a chat. Signing in goes through
 * Steps.signIn with a user id and name. The sheet test configures the window before show, then
 * checks that the WeChat share ends in a cancel toast and closes the sheet, that copying the link
 * puts share.url on the clipboard, and that the code-word item copies a word the Store maps back
 * to originalUrl. The chat test shares a forum row to bob twice and checks the messages from both
 * sides.
 */
package net.duohuo.magappx.common.comp.share;

import static net.duohuo.magappx.Steps.click;
import static net.duohuo.magappx.Steps.signIn;
import static net.duohuo.magappx.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.magapp.R;
import net.duohuo.magappx.Steps;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.ForumStyleListActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import standin.server.Store;

@RunWith(RobolectricTestRunner.class)
public class SharePopWindowTest {

    @Test
    public void sheetSharesThroughTheSdkAndCopiesTheLinkAndACodeWord() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Share share = new Share();
        share.url = "http://app.forum-site.example/thread/1";
        share.originalUrl = "magapp://videoAlbum?albumId=3";
        share.title = "专辑";
        SharePopWindow window = new SharePopWindow(activity);
        window.setShare(share);
        // hideRefresh and showWordOfCommand come before show, so the sheet is built with refresh
        // hidden and the code-word item shown.
        window.hideRefresh();
        window.showWordOfCommand();
        window.show(activity);
        View sheet = window.getContentView();
        assertEquals(View.GONE, sheet.findViewById(R.id.share_refresh).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.share_word).getVisibility());

        sheet.findViewById(R.id.wx_friend).performClick();
        assertEquals("the share SDK stand-in cancels", "分享已取消", ShadowToast.getTextOfLatestToast());
        // The content view is still reachable after the sheet closes, so the following clicks go
        // to the same views.
        assertFalse(window.isShowing());

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        sheet.findViewById(R.id.share_copy_link).performClick();
        assertEquals(share.url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        sheet.findViewById(R.id.share_word).performClick();
        // The code word arrives asynchronously; the clipboard changing away from the link marks
        // its arrival.
        waitFor(() -> !clipboard.getPrimaryClip().getItemAt(0).getText().toString().equals(share.url));
        String word = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(share.originalUrl, Store.find("code_words", "word", word).getString("link"));
    }

    @Test
    public void reportOfAUserReachesTheServerWithThePickedReason() throws Exception {
        signIn(1, "alice");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The reason dialog comes up first; the report is sent only once a reason is tapped.
        new ReportComp(activity, "42").reportUser("2");
        ArrayList<View> reasons = new ArrayList<>();
        // Reasons are found by their text in the latest dialog's decor view.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(reasons, "辱骂", View.FIND_VIEWS_WITH_TEXT);
        reasons.get(0).performClick();
        waitFor(() -> !Store.list("reports").isEmpty());
        JSONObject report = Store.list("reports").getJSONObject(0);
        assertEquals("辱骂", report.getString("des"));
        assertEquals("2", report.getString("toUserId"));
        // The user id comes from the signed-in token, not from the ReportComp arguments.
        assertEquals("the reporter, known by the token", "1", report.getString("user_id"));
    }

    @Test
    public void aForumRowIsSentIntoOneOfTheUsersChatsWithANote() throws Exception {
        // the message tab was not opened: the picker pulls the conversations first
        signIn(1, "alice");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(from, UrlScheme.appcode + "://forumThreadList?fid=3&circleId=7");
        Activity threads = Robolectric.buildActivity(ForumStyleListActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ListView list = threads.findViewById(R.id.listview);
        // Waits until the first data row is laid out with its share button.
        waitFor(() -> list.getChildCount() > list.getHeaderViewsCount() && list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.share) != null);
        // The toast count is a baseline, so the later wait counts only toasts from these shares.
        int toasts = ShadowToast.shownToastCount();
        shareToBob(list.getChildAt(list.getHeaderViewsCount()), "这车不错");
        // the card goes once the note's answer has run on the main looper: until then the server holds the note alone
        Thread.sleep(300);
        // The sleep has let the card follow the note, so the Store now holds three chat messages.
        assertEquals(3, Store.list("chat_msgs").size());
        shareToBob(list.getChildAt(list.getHeaderViewsCount()), "");
        // Three toasts after the baseline, the last one reading success, mark the second share as
        // done.
        waitFor(() -> ShadowToast.shownToastCount() == toasts + 3);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals(5, Store.list("chat_msgs").size());

        // Each side signs in and opens the chat with the other user; alice's own messages are on
        // the right, and bob sees them on the left.
        for (String[] side : new String[][] {{"1", "alice", "user_2"}, {"2", "bob", "user_1"}}) {
            signIn(Integer.parseInt(side[0]), side[1]);
            ChatView chat = Steps.open(ChatView.class, "chatterid", side[2], "type", "1");
            RecyclerView messages = chat.findViewById(R.id.chat_main_recyclerView);
            // Waits for four items and for position 3 to be bound; positions 1 to 3 hold the note
            // and the two cards.
            waitFor(() -> messages.getAdapter().getItemCount() == 4 && messages.findViewHolderForAdapterPosition(3) != null);
            String shown = "";
            for (int i = 1; i < 4; i++) {
                shown += ((TextView) messages.findViewHolderForAdapterPosition(i).itemView.findViewById(side[1].equals("alice") ? R.id.right : R.id.left).findViewById(R.id.text)).getText() + "|";
            }
            assertEquals("这车不错|[分享] 出一辆自行车|[分享] 出一辆自行车|", shown);
        }
    }

    /** From the forum row's share: 发送到聊天, bob, the note, 发送 (the main looper does not run after it). */
    private static void shareToBob(View row, String note) {
        click(row.findViewById(R.id.share));
        // The dialog shown before choosing chat is remembered, so the wait can tell when the
        // conversation picker has replaced it.
        Dialog picker = ShadowDialog.getLatestDialog();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share_chat));
        ArrayList<View> bob = new ArrayList<>();
        waitFor(() -> {
            if (ShadowDialog.getLatestDialog() == picker) {
                return false;
            }
            // findViewsWithText appends to the list, so matches build up across polls; only the
            // first match is tapped.
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(bob, "bob", View.FIND_VIEWS_WITH_TEXT);
            return !bob.isEmpty();
        });
        click(bob.get(0));
        View card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        EditText des = card.findViewById(R.id.des);
        click(des);
        des.setText(note);
        // a second tap, as to move the cursor, keeps the note
        click(des);
        Steps.enableClicks();
        // Confirming through performClick leaves the answer pending on the main looper, which is
        // why the caller sleeps and waits afterwards.
        card.findViewById(R.id.confirm).performClick();
    }
}
