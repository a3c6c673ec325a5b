/*
 * Opens the chat area's screens with the extras their UrlSchemeProxy builders would set, signed in
 * as alice (user 1) or bob (user 2). Each test acts on the UI, waits for the asynchronous answers
 * with waitFor or settle, and then checks both the screen and the rows in Store. This confirms
 * that the action reached the server's data and did not only change the view. The group seen as
 * chatterid "1001" is group_id 1 in Store, and "1002" is group 2. fromBob writes messages into
 * Store directly, and they appear on a screen only when it loads or when a pull is forced.
 */
package net.duohuo.magappx.chat;

import static net.duohuo.magappx.Steps.click;
import static net.duohuo.magappx.Steps.open;
import static net.duohuo.magappx.Steps.settle;
import static net.duohuo.magappx.Steps.signIn;
import static net.duohuo.magappx.Steps.waitFor;
import static net.duohuo.magappx.chat.ChatScreensTest.row;
import static net.duohuo.magappx.chat.ChatScreensTest.rowText;
import static net.duohuo.magappx.chat.ChatScreensTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.util.DelayPullMsgManager;
import net.duohuo.magappx.chat.activity.CommunityAssistantActivity;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity;
import net.duohuo.magappx.chat.activity.group.GroupManageAcitivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.chat.fragment.CommunicationFragment;
import net.duohuo.magappx.chat.fragment.ConversationFragment;
import net.duohuo.magappx.chat.fragment.MessageFragment;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.chat.fragment.MessageFromIconFragment;
import net.duohuo.magappx.chat.view.dialog.BottomGroupPanelDialog;
import net.duohuo.magappx.chat.view.dialog.ChatBottomDialog;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.openimui.group.GroupDetailActivity;
import net.duohuo.magappx.openimui.group.GroupListInfoActivity;
import standin.server.Store;

/** The chat area's screens that go through UrlSchemeProxy, opened with the extras their builders set. */
@RunWith(RobolectricTestRunner.class)
public class ChatSchemeScreensTest {

    /**
     * Every call scans the table again, so a waitFor lambda that calls it sees the current row. It
     * returns null once the membership is gone, which the tests use to detect a quit or a removal.
     */
    static JSONObject member(int group, int user) {
        for (Object o : Store.list("chat_group_members")) {
            JSONObject m = (JSONObject) o;
            if (m.getIntValue("group_id") == group && m.getIntValue("user_id") == user) {
                return m;
            }
        }
        return null;
    }

    /** Says yes to the last confirm dialog shown (not a request's progress dialog). */
    static void confirm() {
        // Searches newest first. ProgressDialog is a subclass of AlertDialog, so without the
        // exclusion a request's spinner could be the dialog clicked. If no confirm dialog is
        // shown, nothing is clicked.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && !(shown.get(i) instanceof ProgressDialog)) {
                ((AlertDialog) shown.get(i)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                // The click's work is posted to the main looper, so it is run before returning.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
    }

    /**
     * Alice owns group 1. Compare the second half of the next test, where bob sees the same screen
     * without owner rights.
     */
    @Test
    public void groupDetailShowsTheGroupMutesPinsOpensItsScreensAndIsDismissedByItsOwner() throws Exception {
        signIn(1, "alice");
        final GroupDetailActivity detail = open(GroupDetailActivity.class, "chatterid", "1001");
        assertEquals("群聊详情", title(detail));
        // The member count arrives with the group's answer, and the group has alice and bob, so it
        // shows "2".
        waitFor(() -> "2".equals(((TextView) detail.findViewById(R.id.group_members)).getText().toString()));
        assertEquals("每周六下午读书会", ((TextView) detail.findViewById(R.id.group_announcement)).getText().toString());
        assertEquals("解散该群", ((TextView) detail.findViewById(R.id.dissolution_group)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.group_manage).getVisibility());
        // This is the local conversation with the same id and type 2, the type a group chat is
        // opened with. It is fetched so the mute and pin flags can be read from it.
        MagappChatConversation group = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("1001", 2);
        click(detail.findViewById(R.id.group_notify_tb));
        // Muting first changes alice's membership row in Store and then the local conversation, so
        // each is waited for.
        waitFor(() -> member(1, 1).getBooleanValue("no_disturb"));
        waitFor(group::isNotice);
        click(detail.findViewById(R.id.group_top_chat));
        // Pinning is checked without waiting, so it changes the local conversation at once.
        assertTrue(group.isTop());
        click(detail.findViewById(R.id.group_member_layout));
        Intent members = shadowOf(detail).getNextStartedActivity();
        assertEquals(GroupListInfoActivity.class.getName(), members.getComponent().getClassName());
        // The members screen gets the short group id "1", not 1001, and is_master true because
        // alice is the owner.
        assertEquals("1", members.getStringExtra("id"));
        assertTrue(members.getBooleanExtra("is_master", false));
        click(detail.findViewById(R.id.group_manage));
        Intent manage = shadowOf(detail).getNextStartedActivity();
        assertEquals(GroupManageAcitivity.class.getName(), manage.getComponent().getClassName());
        assertEquals("1", manage.getStringExtra("groupId"));
        final int[] dissolved = {0};
        // The listener counts dissolveGroup events, so the check below can tell the event was sent
        // exactly once.
        Ioc.get(EventBus.class).registerListener("dissolveGroup", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                dissolved[0]++;
                return false;
            }
        });
        click(detail.findViewById(R.id.dissolution_group));
        confirm();
        // Dissolving fires the event once, removes the group's row from Store and closes the
        // screen.
        waitFor(() -> dissolved[0] == 1);
        assertTrue(Store.find("chat_groups", "group_id", 1) == null);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void groupDetailCountsJoinRequestsForTheOwnerAndLetsAManagerQuit() throws Exception {
        signIn(1, "alice");
        final GroupDetailActivity detail = open(GroupDetailActivity.class, "chatterid", "1002");
        final TextView badge = detail.findViewById(R.id.add_group_number);
        // The badge stays hidden until the join-request count arrives, and group 2 has one pending
        // request.
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());
        click(detail.findViewById(R.id.group_dispose));
        Intent applies = shadowOf(detail).getNextStartedActivity();
        assertEquals(JoinGroupApplysActivity.class.getName(), applies.getComponent().getClassName());
        assertEquals("2", applies.getStringExtra("groupId"));

        // signIn switches the user in the same test, and the screen opened next sees bob.
        signIn(2, "bob");
        final GroupDetailActivity managed = open(GroupDetailActivity.class, "chatterid", "1001");
        // the button says 退出群聊 before the group's answer too
        waitFor(() -> "2".equals(((TextView) managed.findViewById(R.id.group_members)).getText().toString()));
        final TextView quit = managed.findViewById(R.id.dissolution_group);
        assertEquals("退出群聊", quit.getText().toString());
        // Only the owner sees group management, so it is GONE for bob.
        assertEquals(View.GONE, managed.findViewById(R.id.group_manage).getVisibility());
        click(quit);
        confirm();
        // Quitting removes bob's membership row, so member returns null.
        waitFor(() -> member(1, 2) == null);
    }

    @Test
    public void groupMembersAreMutedOrRemovedByTheOwner() throws Exception {
        signIn(1, "alice");
        // All extras are strings here, is_master included.
        GroupMemberActivity members = open(GroupMemberActivity.class, "id", "1", "is_master", "true");
        final ListView list = members.findViewById(R.id.listview);
        // The adapter count includes header and footer views, so they are added to the expected
        // number of members: here 2.
        waitFor(() -> list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount() + 2);
        assertEquals("alice", rowText(list, 0, R.id.name));
        View bob = row(list, 1);
        assertEquals("bob", ((TextView) bob.findViewById(R.id.name)).getText().toString());
        // The mute action sets the "black" flag on bob's membership row.
        click(bob.findViewById(R.id.panel_addBlack));
        waitFor(() -> member(1, 2).getBooleanValue("black"));
        click(bob.findViewById(R.id.remove));
        confirm();
        waitFor(() -> member(1, 2) == null);
        // The removed member also leaves the list, which drops back to one member row.
        waitFor(() -> list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount() + 1);
    }

    @Test
    public void groupManageSwitchesTheAuditAndTakesAManagerRoleAway() throws Exception {
        signIn(1, "alice");
        // The screen starts with audit on ("1"), so one click of the switch turns it off.
        GroupManageAcitivity manage = open(GroupManageAcitivity.class, "groupId", "1", "need_audit", "1", "longGroupId", "1001");
        final ListView list = manage.findViewById(R.id.listview);
        // One row: bob is the group's only manager.
        waitFor(() -> list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount() + 1);
        assertEquals("bob", rowText(list, 0, R.id.name));
        click(manage.findViewById(R.id.audit_tb));
        waitFor(() -> "0".equals(Store.find("chat_groups", "group_id", 1).getString("need_audit")));
        click(row(list, 0).findViewById(R.id.cancel));
        waitFor(() -> member(1, 2).getIntValue("role") == 0);
        // Once bob's role is taken away, the manager list has no rows left.
        waitFor(() -> list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount());

        // the server refuses bob: the switch goes back once, and no other change is sent
        signIn(2, "bob");
        ToggleButton audit = open(GroupManageAcitivity.class, "groupId", "1", "need_audit", "0", "longGroupId", "1001").findViewById(R.id.audit_tb);
        click(audit);
        // settle lets bob's refused request come back before the switch and Store are checked.
        settle();
        assertFalse(audit.isChecked());
        assertEquals("0", Store.find("chat_groups", "group_id", 1).getString("need_audit"));
    }

    @Test
    public void nearbyListsTheUsersNearestFirst() throws Exception {
        signIn(1, "alice");
        NearByActivity nearby = open(NearByActivity.class);
        final ListView list = nearby.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        assertEquals("bob", rowText(list, 0, R.id.near_by_name_tv));
        // The distance is shown rounded to two decimals with a km unit, and bob's row shows a sex
        // icon.
        assertEquals("1.11km", rowText(list, 0, R.id.near_by_distance_time_tv));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.near_by_sex_img).getVisibility());
    }

    /**
     * Own messages are drawn in the R.id.right bubble and others in R.id.left.
     * findViewHolderForAdapterPosition returns null for a position that has not been laid out, so
     * callers idle or settle before calling this.
     */
    static String text(RecyclerView list, int position, boolean self) {
        View row = list.findViewHolderForAdapterPosition(position).itemView.findViewById(self ? R.id.right : R.id.left);
        assertEquals(View.VISIBLE, row.getVisibility());
        return ((TextView) row.findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void chatWithAUserSendsAndItsSheetBlacklistsAndClears() throws Exception {
        signIn(1, "alice");
        // Type "1" opens a chat with a user, while group chats below use type "2".
        final ChatView chat = open(ChatView.class, "chatterid", "user_2", "type", "1");
        final RecyclerView list = chat.findViewById(R.id.chat_main_recyclerView);
        // the messages and the user's name come in answers of their own
        waitFor(() -> list.getAdapter().getItemCount() == 1 && "bob".equals(title(chat)));
        // Layout is posted, so the new row has a view holder only after the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("在吗？", text(list, 0, false));
        ((EditText) chat.findViewById(R.id.chat_input_frame)).setText("在的");
        click(chat.findViewById(R.id.chat_bottom_send));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("在的", text(list, 1, true));
        // The sent message is row 2 of chat_msgs, after the seeded ones, and is addressed to
        // user_2.
        assertEquals("user_2", Store.list("chat_msgs").getJSONObject(2).getString("to"));
        click(chat.findViewById(R.id.navi_action_second));
        // The ⋯ action shows its sheet as a dialog, and the newest dialog is that sheet.
        ChatBottomDialog sheet = (ChatBottomDialog) ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.panel_addBlack));
        confirm();
        waitFor(() -> "加入黑名单成功".equals(ShadowToast.getTextOfLatestToast()));
        click(chat.findViewById(R.id.navi_action_second));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.panel_clearMsg));
        confirm();
        // Clearing the history is checked right after confirm, so it empties the list without
        // waiting for an answer.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * Writes the row into Store as if bob had sent it to alice. No screen sees it until the next
     * load or pull.
     */
    static void fromBob(String content) {
        JSONObject msg = new JSONObject();
        msg.put("from", "user_2");
        msg.put("to", "user_1");
        msg.put("type", 1);
        msg.put("content", content);
        Store.add("chat_msgs", "id", msg);
    }

    /**
     * The counter and the mention marker only show while the list is scrolled away from its end,
     * so the test first scrolls to the top.
     */
    @Test
    public void chatScrolledUpCountsNewMessagesAndPointsAtTheOneNamingTheUser() throws Exception {
        for (int i = 0; i < 15; i++) {
            fromBob("第" + i + "条");
        }
        signIn(1, "alice");
        final ChatView chat = open(ChatView.class, "chatterid", "user_2", "type", "1");
        final RecyclerView list = chat.findViewById(R.id.chat_main_recyclerView);
        final LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // 16 items: the 15 written above plus bob's seeded message.
        waitFor(() -> list.getAdapter().getItemCount() == 16);
        list.scrollToPosition(0);
        settle();
        // The precondition for the counter: the last item, at position 15, must be out of view.
        assertTrue(rows.findLastVisibleItemPosition() < 15);
        fromBob("@alice 记得带书");
        fromBob("明天见");
        // The pull fetches the new messages at once instead of after the pull delay.
        MagappChatCore.getInstance().pull(DelayPullMsgManager.p2p);
        waitFor(() -> chat.findViewById(R.id.chat_message).getVisibility() == View.VISIBLE);
        // Two messages arrived, and one of them names @alice, so the mention marker shows too.
        assertEquals("2条新消息", ((TextView) chat.findViewById(R.id.chat_message_tv)).getText().toString());
        assertEquals("bob@了你", ((TextView) chat.findViewById(R.id.at_user)).getText().toString());

        click(chat.findViewById(R.id.navi_action_second));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.panel_clearMsg));
        confirm();
        assertEquals(View.GONE, chat.findViewById(R.id.chat_message).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.at_msg).getVisibility());
        // The mention comes first, then 15 more, so the mention ends up at position 0 of the
        // cleared list.
        fromBob("@alice 清空了吗");
        for (int i = 0; i < 15; i++) {
            fromBob("第" + i + "条");
        }
        MagappChatCore.getInstance().pull(DelayPullMsgManager.p2p);
        waitFor(() -> chat.findViewById(R.id.at_msg).getVisibility() == View.VISIBLE);
        settle();
        // The cleared list counts as scrolled to its end, so it follows the 16 new messages: the
        // last visible position is 15.
        assertEquals("after a clear the next ones are new: the empty list follows them", 15, rows.findLastVisibleItemPosition());
        click(chat.findViewById(R.id.at_msg));
        settle();
        assertEquals(View.GONE, chat.findViewById(R.id.at_msg).getVisibility());
        // Tapping the mention scrolls to it at position 0 and hides the marker.
        assertEquals(0, rows.findFirstVisibleItemPosition());
        for (int i = 0; i < 3; i++) {
            fromBob("再" + i);
        }
        MagappChatCore.getInstance().pull(DelayPullMsgManager.p2p);
        waitFor(() -> chat.findViewById(R.id.chat_message).getVisibility() == View.VISIBLE);
        // The list is at the top again, so the three new messages at positions 16 to 18 are
        // counted.
        assertEquals("3条新消息", ((TextView) chat.findViewById(R.id.chat_message_tv)).getText().toString());
        click(chat.findViewById(R.id.chat_message));
        settle();
        assertEquals(View.GONE, chat.findViewById(R.id.chat_message).getVisibility());
        // Tapping the counter jumps to the newest message, at position 18, and hides it.
        assertEquals(18, rows.findLastVisibleItemPosition());
    }

    @Test
    public void groupChatShowsItsAnnouncementOpensItsDetailsAndItsMemberPanelMutesAndUnmutes() throws Exception {
        signIn(1, "alice");
        final ChatView chat = open(ChatView.class, "chatterid", "1001", "type", "2");
        final RecyclerView list = chat.findViewById(R.id.chat_main_recyclerView);
        // The message list and the group name arrive in separate answers, so both are waited for.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && "读书会".equals(title(chat)));
        shadowOf(Looper.getMainLooper()).idle();
        // "大家好" is alice's own message, so it is in the right bubble.
        assertEquals("大家好", text(list, 0, true));
        assertEquals("每周六下午读书会", ((TextView) chat.findViewById(R.id.group_announcement_content)).getText().toString());
        click(chat.findViewById(R.id.group_announcement_close));
        assertEquals(View.GONE, chat.findViewById(R.id.group_announcement_layout).getVisibility());
        click(chat.findViewById(R.id.navi_action_second));
        // In a group chat the ⋯ action opens the group's details for a result, not a sheet.
        Intent detail = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(GroupDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("chatterid"));
        // The panel is built directly for bob in this group instead of through a tap on his
        // avatar.
        BottomGroupPanelDialog panel = new BottomGroupPanelDialog(chat, "user_2", "1001", "1", "bob", true);
        panel.show();
        click(panel.findViewById(R.id.panel_addBlack));
        confirm();
        waitFor(() -> member(1, 2).getBooleanValue("black"));
        final BottomGroupPanelDialog again = new BottomGroupPanelDialog(chat, "user_2", "1001", "1", "bob", true);
        again.show();
        // A new panel reads bob's muted state from the server, and only then offers to unmute him.
        waitFor(() -> again.findViewById(R.id.panel_removeBlack).getVisibility() == View.VISIBLE);
        click(again.findViewById(R.id.panel_removeBlack));
        confirm();
        waitFor(() -> !member(1, 2).getBooleanValue("black"));
    }

    @Test
    public void assistantChatShowsItsMessagesAndMenuAndTakesTheUsersMessage() throws Exception {
        signIn(1, "alice");
        final CommunityAssistantActivity assistant = open(CommunityAssistantActivity.class, "id", "1", "name", "社区助手");
        assertEquals("社区助手", title(assistant));
        final RecyclerView list = assistant.findViewById(R.id.chat_main_recyclerView);
        // The history and the bottom menu arrive asynchronously. Until the menu is tapped, the
        // text input stays hidden.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && assistant.findViewById(R.id.bottom_menu_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, assistant.findViewById(R.id.chat_ll_bottom).getVisibility());
        click(assistant.findViewById(R.id.bottom_menu_layout));
        assertEquals(View.VISIBLE, assistant.findViewById(R.id.chat_ll_bottom).getVisibility());
        ((EditText) assistant.findViewById(R.id.mail_chat_et)).setText("报名读书会");
        click(assistant.findViewById(R.id.chat_bottom_send));
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        // Two seeded messages come first, so the user's message is at index 2, on the right.
        assertEquals("报名读书会", text(list, 2, true));
    }

    @Test
    public void messagePageShowsConversationsThenContactsAndOpensItsMenu() throws Exception {
        // A JSON share message is shown as "[分享]" plus its title, both in the conversation row and
        // in the chat.
        fromBob("{\"type\":\"share\",\"title\":\"出一辆自行车\",\"url\":\"magapp://threadInfo\"}");
        signIn(1, "alice");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageFromIconFragment message = new MessageFromIconFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, message).commitNow();
        // commitNow builds the fragment, and idle runs the work it posts, such as setting up its
        // child pages.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager page = host.findViewById(R.id.page);
        // The page opens on item 1, the conversations; the contacts page is item 0.
        assertEquals(1, page.getCurrentItem());
        ListView conversations = null, contacts = null;
        for (Fragment child : message.getChildFragmentManager().getFragments()) {
            if (child instanceof ConversationFragment) {
                conversations = (ListView) child.getView();
            } else if (child instanceof CommunicationFragment) {
                contacts = child.getView().findViewById(R.id.listview);
            }
        }
        final ListView talks = conversations, people = contacts;
        waitFor(() -> talks.getCount() == 1);
        // The row is drawn straight from the adapter, so this does not depend on the ListView's
        // layout.
        View bob = talks.getAdapter().getView(0, null, talks);
        assertEquals("bob", ((TextView) bob.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("[分享] 出一辆自行车", ((TextView) bob.findViewById(android.R.id.text2)).getText().toString());
        // Braces that do not make valid JSON are shown exactly as written.
        fromBob("{周六见} 别忘了");
        MagappChatCore.getInstance().pull(DelayPullMsgManager.p2p);
        waitFor(() -> "{周六见} 别忘了".equals(((TextView) talks.getAdapter().getView(0, null, talks).findViewById(android.R.id.text2)).getText().toString()));
        talks.performItemClick(bob, 0, 0);
        // The click only records the intent, so the chat is built from it here.
        ChatView chat = Robolectric.buildActivity(ChatView.class, shadowOf(host).getNextStartedActivity()).setup().get();
        final RecyclerView list = chat.findViewById(R.id.chat_main_recyclerView);
        // Bob's seeded message comes first, then the share and the braces message.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        settle();
        assertEquals("[分享] 出一辆自行车", text(list, 1, false));
        assertEquals("{周六见} 别忘了", text(list, 2, false));
        click(host.findViewById(R.id.communication));
        assertEquals(0, page.getCurrentItem());
        waitFor(() -> people.getAdapter().getCount() > people.getHeaderViewsCount() + people.getFooterViewsCount());
        assertEquals("bob", rowText(people, 0, R.id.friend_fans_name));
        click(host.findViewById(R.id.navi_action));
        // The ⋯ action opens a PopupWindow, not a dialog, so it is read from the application's
        // shadow.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        click(menu.getContentView().findViewById(R.id.search_layout));
        assertEquals(SearchPeopleIndexActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
    @Test
    public void contactsAskForSignInThenShowTheSignedInUsersFollows() throws Exception {
        // No signIn here, so the fragment starts signed out.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageFromIconFragment message = new MessageFromIconFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, message).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager page = host.findViewById(R.id.page);
        click(host.findViewById(R.id.communication));
        // Without a user, the contacts tab does not switch pages and opens LoginActivity instead.
        assertEquals(1, page.getCurrentItem());
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Signing in goes through the real login call. The callback is left empty because the page
        // switches to contacts by itself once the login is done.
        new UserApi(host).login("alice", "alice123", new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
            }
        });
        waitFor(() -> page.getCurrentItem() == 0);
        ListView people = null;
        for (Fragment child : message.getChildFragmentManager().getFragments()) {
            if (child instanceof CommunicationFragment) {
                people = child.getView().findViewById(R.id.listview);
            }
        }
        final ListView contacts = people;
        // Contacts load after the switch, so the list is empty until bob's row arrives.
        waitFor(() -> contacts.getAdapter().getCount() > contacts.getHeaderViewsCount() + contacts.getFooterViewsCount());
        assertEquals("bob", rowText(contacts, 0, R.id.friend_fans_name));
    }

    @Test
    public void messageTabTakesItsBarFromItsTabAndOffersGroupCreation() throws Exception {
        signIn(1, "alice");
        // groupOpenUserCreate "1" makes the group-creation item visible in the menu checked at the
        // end.
        JSONObject config = new JSONObject();
        config.put("groupOpenUserCreate", "1");
        // Only tabs[1] matters, because homePosition 1 makes the fragment read its bar style from
        // that entry. A navi_left of 0 hides the left box.
        config.put("tabs", JSON.parseArray("[{}, {\"style\": 2, \"navi_color\": \"#FF0000\", \"navi_title_color\": \"#00ff00\", \"navi_left\": 0}]"));
        Ioc.get(SiteConfig.class).setConfig(config);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageFragment message = new MessageFragment();
        Bundle args = new Bundle();
        args.putInt("homePosition", 1);
        message.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, message).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // Colour strings in the config are parsed as opaque ARGB, so "#FF0000" becomes 0xffff0000
        // and "#00ff00" becomes 0xff00ff00.
        assertEquals(0xffff0000, ((ColorDrawable) host.findViewById(R.id.navigator_bar).getBackground()).getColor());
        assertEquals(0xff00ff00, ((TextView) host.findViewById(R.id.tv_message)).getCurrentTextColor());
        assertEquals(View.GONE, host.findViewById(R.id.left_box).getVisibility());
        click(host.findViewById(R.id.navi_action));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(View.VISIBLE, menu.getContentView().findViewById(R.id.setup_layout).getVisibility());
    }
}
