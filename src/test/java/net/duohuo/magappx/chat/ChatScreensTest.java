/*
 * Drives the chat area's activities under Robolectric and checks what each one shows and what it
 * writes to Store. Each test opens a screen with the extras that screen reads. It then waits on
 * the main looper until Store's answer has filled the title or list, and checks rows, visibility
 * or Store records after clicks. The helpers title, row and rowText turn a data position into the
 * laid-out child view, so assertions use data positions whatever the headers or scroll. Tests that
 * send or read the user's own data call signIn first, and every expected value comes from the rows
 * Store starts with.
 */
package net.duohuo.magappx.chat;

import static net.duohuo.magappx.Steps.click;
import static net.duohuo.magappx.Steps.open;
import static net.duohuo.magappx.Steps.settle;
import static net.duohuo.magappx.Steps.signIn;
import static net.duohuo.magappx.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.util.DelayPullMsgManager;
import net.duohuo.magappx.chat.activity.CommunityHistoryActivity;
import net.duohuo.magappx.chat.activity.CommunityInfoActivity;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.chat.activity.MagSocketChatActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.activity.ServiceChatActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import standin.server.Store;

/** The chat area's screens, opened with the extras their scheme builders set, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {

    /**
     * The heading is read from the MagBaseActivity navigator, not Activity.getTitle; tests poll it
     * because counts such as "粉丝(1)" only appear after the load.
     */
    static String title(MagBaseActivity activity) {
        return activity.getNavigator().getTitle();
    }

    /** A row as the list shows it, the list's header views left out. */
    static View row(ListView list, int row) {
        // Runs queued main-looper work first so the adapter's latest data has been laid out;
        // without it getChildAt can return a stale view or null.
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt counts only laid-out children from the first visible position, and header
        // views come before data rows. Example: one header and no scrolling gives data row 0 at
        // child 0 + 1 - 0 = 1.
        return list.getChildAt(row + list.getHeaderViewsCount() - list.getFirstVisiblePosition());
    }

    /**
     * Throws a NullPointerException if the row is not laid out or lacks the id, so callers wait on
     * the adapter count first.
     */
    static String rowText(ListView list, int row, int id) {
        return ((TextView) row(list, row).findViewById(id)).getText().toString();
    }

    @Test
    public void fansListShowsAUsersFansWithTheirCountOrTheEmptyHint() throws Exception {
        // The fan count is part of the title, so waiting for "粉丝(1)" also waits for the list's
        // load to finish.
        final FansActivity fans = open(FansActivity.class, "user_id", "2");
        waitFor(() -> title(fans).equals("粉丝(1)"));
        ListView list = fans.findViewById(R.id.fans_listView);
        assertEquals("alice", rowText(list, 0, R.id.friend_fans_name));

        // User 1 has no fans, so no row is shown and list_empty_text carries the hint instead.
        final FansActivity none = open(FansActivity.class, "user_id", "1");
        waitFor(() -> title(none).equals("粉丝(0)"));
        assertEquals("积极发布内容，更容易获得粉丝哦", ((TextView) none.findViewById(R.id.list_empty_text)).getText().toString());
    }

    @Test
    public void followsListShowsTheSignedInUsersFollowsByDefault() throws Exception {
        signIn(1, "alice");
        // No user_id extra is passed, so the list it loads is the signed-in alice's, whose one
        // follow is bob.
        final FollowsActivity follows = open(FollowsActivity.class);
        waitFor(() -> title(follows).equals("关注(1)"));
        assertEquals("bob", rowText((ListView) follows.findViewById(R.id.fans_listView), 0, R.id.friend_fans_name));
    }

    @Test
    public void sendApplyShowsTheRequestAndItsFinishFiresApplyAddGroup() throws Exception {
        // A one-element array lets the anonymous listener count calls, since a captured local must
        // be effectively final.
        final int[] fired = {0};
        Ioc.get(EventBus.class).registerListener("apply_add_group", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                fired[0]++;
                return false;
            }
        });
        // Extras are given as key, value pairs; the screen shows them without any server call, so
        // no wait is needed.
        SendApplyActivity apply = open(SendApplyActivity.class, "content", "我想加入读书会", "des", "等待群主审核");
        assertEquals("申请已发送", title(apply));
        assertEquals("我想加入读书会", ((TextView) apply.findViewById(net.duohuo.core.R.id.content)).getText().toString());
        assertEquals("等待群主审核", ((TextView) apply.findViewById(R.id.des)).getText().toString());
        // The event must already have fired when click returns, and the screen must be finishing;
        // both are checked with no wait.
        click(apply.findViewById(R.id.finish));
        assertEquals(1, fired[0]);
        assertTrue(apply.isFinishing());
    }
    @Test
    public void letterChatShowsTheLettersWithAUserAndSendsOne() throws Exception {
        signIn(1, "alice");
        final LetterChatActivity letters = open(LetterChatActivity.class, "uid", "2", "name", "bob");
        assertEquals("bob", title(letters));
        final ListView list = letters.findViewById(R.id.mail_chat_lv);
        // The adapter count includes header and footer views, so one letter makes it frame + 1.
        waitFor(() -> list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount() + 1);
        assertEquals("你好，alice", rowText(list, 0, R.id.text));
        EditText input = letters.findViewById(R.id.mail_chat_et);
        View send = letters.findViewById(R.id.chat_bottom_send);
        input.setText("你好，bob");
        assertEquals(View.VISIBLE, send.getVisibility());
        click(send);
        // The input is emptied as soon as send is clicked, before any answer comes back.
        assertEquals("", input.getText().toString());
        // Store then holds the seeded letter plus the one just sent.
        waitFor(() -> Store.list("letters").size() == 2);
        // the send's answer reloads the list 500 ms after it came
        settle();
        // settle comes first so the delayed reload has been posted before the clock moves;
        // advancing 500 ms earlier would pass the delay with nothing queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount() + 2);
        // Row 1 is the new letter; the sender's own letters show in the right-hand part of the
        // row.
        View mine = row(list, 1);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.right).getVisibility());
        assertEquals("你好，bob", ((TextView) mine.findViewById(R.id.right).findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void contactIndexShowsCountsThenOfficialAccountsThenFollows() throws Exception {
        signIn(1, "alice");
        final SearchPeopleIndexActivity index = open(SearchPeopleIndexActivity.class);
        assertEquals("找人", title(index));
        // group_count is the signal that the counts have loaded; fans_count and follow_count are
        // read right after without a wait, so they must be set by the same load.
        waitFor(() -> "2".equals(((TextView) index.findViewById(R.id.group_count)).getText().toString()));
        assertEquals("0", ((TextView) index.findViewById(R.id.fans_count)).getText().toString());
        assertEquals("1", ((TextView) index.findViewById(R.id.follow_count)).getText().toString());
        ListView list = index.findViewById(R.id.friend_listView);
        // Each section's first row carries its heading: row 0 opens the official accounts, row 1
        // the follows with their count in the heading.
        assertEquals("官方账号", rowText(list, 0, R.id.heading));
        assertEquals("社区助手", rowText(list, 0, R.id.name));
        assertEquals("我的关注(1)", rowText(list, 1, R.id.heading));
        assertEquals("bob", rowText(list, 1, R.id.name));
    }

    @Test
    public void communityInfoShowsTheAssistantAndOpensItsHistory() throws Exception {
        signIn(1, "alice");
        final CommunityInfoActivity info = open(CommunityInfoActivity.class, "assistantId", "1");
        final TextView go = info.findViewById(R.id.go);
        // The go button's text is only set once the assistant's data has loaded, so it serves as
        // the wait condition.
        waitFor(() -> go.getText().toString().equals("进入社区助手"));
        assertEquals("社区的新鲜事，第一时间告诉你", ((TextView) info.findViewById(R.id.des)).getText().toString());
        click(info.findViewById(R.id.history));
        // The click only records the intent; the test builds CommunityHistoryActivity from it
        // itself.
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(CommunityHistoryActivity.class.getName(), next.getComponent().getClassName());
        CommunityHistoryActivity history = Robolectric.buildActivity(CommunityHistoryActivity.class, next).setup().get();
        final ListView list = history.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        assertEquals("本周六下午读书会，欢迎参加", rowText(list, 0, R.id.text));
        // go is clicked last because it finishes the info screen the earlier steps read.
        click(go);
        assertTrue(info.isFinishing());
    }

    @Test
    public void joinRequestsAreAgreedToOrDeleted() throws Exception {
        signIn(1, "alice");
        JoinGroupApplysActivity applies = open(JoinGroupApplysActivity.class, "groupId", "2");
        final ListView list = applies.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        // The checks after each click read this same view object, so they rely on the row's views
        // being changed in place.
        final View row = row(list, 0);
        assertEquals("我也想一起跑步", ((TextView) row.findViewById(net.duohuo.core.R.id.content)).getText().toString());
        final TextView agree = row.findViewById(R.id.tv_agree);
        assertEquals("同意", agree.getText().toString());
        click(agree);
        waitFor(() -> agree.getText().toString().equals("已同意"));
        // Store rows are matched on their JSON text, looking for both group 2 and user 2.
        assertTrue(Store.list("chat_group_members").stream().anyMatch(m -> m.toString().contains("\"group_id\":2") && m.toString().contains("\"user_id\":2")));
        // Deleting takes the apply out of the list, leaving only header and footer, and out of
        // chat_group_applies.
        click(row.findViewById(R.id.tvDelete));
        waitFor(() -> list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount());
        assertTrue(Store.list("chat_group_applies").isEmpty());
    }
    @Test
    public void chatCorePullsUnreadMessagesIntoTheSendersConversationOnce() throws Exception {
        signIn(1, "alice");
        // The pull's result arrives later, so the conversation is got first and its message list
        // is polled below.
        MagappChatCore.getInstance().pull(DelayPullMsgManager.p2p);
        // createConversatinIfNotExist returns the conversation the pull filled for "user_2" rather
        // than an empty one.
        final MagappChatConversation bob = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user_2", 1);
        waitFor(() -> bob.getMessages().size() == 1);
        assertEquals("在吗？", bob.getMessages().get(0).getString("content"));
        assertEquals("bob", bob.getName());
        // The pulled message is marked read in Store, which is what lets a later pull leave it
        // out.
        assertTrue(Store.list("chat_msgs").getJSONObject(0).getBooleanValue("read"));
    }

    @Test
    public void socketChatLoadsSendsAndClearsAConversation() throws Exception {
        signIn(1, "alice");
        MagSocketChatActivity chat = open(MagSocketChatActivity.class, "chatterid", "user_2", "type", "1");
        final ListView list = chat.findViewById(R.id.listview);
        waitFor(() -> list.getCount() == 1);
        // Rows are plain strings of sender name and content.
        assertEquals("bob: 在吗？", list.getItemAtPosition(0));
        ((EditText) chat.findViewById(R.id.et_input)).setText("收到");
        click(chat.findViewById(R.id.send));
        waitFor(() -> list.getCount() == 2);
        assertEquals("alice: 收到", list.getItemAtPosition(1));
        // The sent text is the third chat_msgs record, after the two already in Store.
        assertEquals("收到", Store.list("chat_msgs").getJSONObject(2).getString("content"));
        // The clear empties the list at once, with no wait.
        click(chat.findViewById(R.id.clear_all));
        assertEquals(0, list.getCount());
        // A second clear on an empty list and then a refresh must still show nothing, so the clear
        // has to outlast a reload.
        click(chat.findViewById(R.id.clear_all));
        click(chat.findViewById(R.id.refreshok));
        settle();
        assertEquals("cleared messages stay away, a second clear included", 0, list.getCount());
    }
    @Test
    public void serviceChatSendsTextAndAPictureAndShowsThemInTimeOrder() throws Exception {
        signIn(1, "alice");
        ServiceChatActivity chat = open(ServiceChatActivity.class, "name", "客服");
        assertEquals("客服", title(chat));
        final ListView list = chat.findViewById(R.id.mail_chat_lv);
        // frame is the fixed count of header and footer views; the waits below add message counts
        // to it.
        final int frame = list.getHeaderViewsCount() + list.getFooterViewsCount();
        waitFor(() -> list.getAdapter().getCount() == frame + 1);
        assertEquals("您好，有什么可以帮您？", rowText(list, 0, R.id.text));
        click(chat.findViewById(R.id.chat_face));
        // Clicking chat_face shows the face panel at once.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.facelayout).getVisibility());
        ((EditText) chat.findViewById(R.id.mail_chat_et)).setText("我的订单没到");
        // chat_more stays hidden while text is waiting in the input; it is clicked only after the
        // send below.
        assertEquals(View.GONE, chat.findViewById(R.id.chat_more).getVisibility());
        click(chat.findViewById(R.id.chat_bottom_send));
        waitFor(() -> Store.list("service_chats").size() == 2);
        click(chat.findViewById(R.id.chat_more));
        // chat_more starts the picker for a result with "single" set to true.
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertTrue(pick.getBooleanExtra("single", false));
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The picker answers with a JSON array of paths under "result"; a three-byte file is
        // written in the cache dir so the path exists.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + photo + "\"]"));
        waitFor(() -> Store.list("service_chats").size() == 3);
        // The third service_chats record is the picture, flagged with is_pic.
        assertTrue(Store.list("service_chats").getJSONObject(2).getBooleanValue("is_pic"));
        // each send's answer reloads the list 500 ms after it came
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> list.getAdapter().getCount() == frame + 3);
        // sent in the same second: either order
        View text = row(list, 1).findViewById(R.id.right), pic = row(list, 2).findViewById(R.id.right);
        // If row 1 already shows a picture, the two sends came back the other way round, so the
        // variables are swapped before asserting.
        if (text.findViewById(R.id.pic).getVisibility() == View.VISIBLE) {
            View first = text;
            text = pic;
            pic = first;
        }
        assertEquals("我的订单没到", ((TextView) text.findViewById(R.id.text)).getText().toString());
        assertEquals(View.VISIBLE, pic.findViewById(R.id.pic).getVisibility());
    }
}
