/*
 * Exercises the circle screens and data views under Robolectric against Store's data. It covers
 * finding and joining circles, pinning and leaving them, business circles and merchant pages,
 * clock-ins with their reminders, and applauds and comments on clock-in posts. The helpers unwrap
 * the list's BeanAdapter and inflate rows with getView, so rows are read without waiting for
 * layout. member checks Store's show_members table, which is how tests confirm that a join or
 * leave reached the server side. Tests that write sign in first, and the starting memberships
 * decide which buttons read 加入 or 已加入.
 */
package net.duohuo.magappx.circle;

import static net.duohuo.magappx.Steps.click;
import static net.duohuo.magappx.Steps.open;
import static net.duohuo.magappx.Steps.signIn;
import static net.duohuo.magappx.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.BusinessHomepageActivity;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.circle.ClassifyAdditionActivity;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.circle.circle.PraiseMemberActivity;
import net.duohuo.magappx.circle.circle.RecommendActivity;
import net.duohuo.magappx.circle.circle.SearchActivity;
import net.duohuo.magappx.circle.circle.ShowAllCircleActivity;
import net.duohuo.magappx.circle.circle.dataview.ActiveUserDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleBasicInfomationDataView;
import net.duohuo.magappx.circle.clockin.ClockInRemindActivity;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.base.SchemeFragmentActivity;
import net.duohuo.magappx.main.user.MerchantHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;

/** The circle area's screens against the server stand-in (seed: alice 1 in circle 1; bob 2 in none). */
@RunWith(RobolectricTestRunner.class)
public class CircleScreensTest {

    static BeanAdapter rows(Activity activity) {
        // The list's adapter is a HeaderViewListAdapter once headers or footers are added;
        // unwrapping gives positions that start at the first data row. The cast fails on a list
        // without them.
        return (BeanAdapter) ((HeaderViewListAdapter) ((ListView) activity.findViewById(R.id.listview)).getAdapter()).getWrappedAdapter();
    }

    static View row(Activity activity, int position) {
        // Passing null as convertView builds a fresh row on each call, so a row got earlier only
        // shows later changes when the click changes that view directly.
        return rows(activity).getView(position, null, (ListView) activity.findViewById(R.id.listview));
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static boolean member(int userId, int circleId) {
        // The read holds the Store.class lock so code taking the same lock cannot change
        // show_members while the stream walks it.
        synchronized (Store.class) {
            return Store.list("show_members").stream().map(o -> (JSONObject) o)
                    .anyMatch(m -> m.getIntValue("user_id") == userId && m.getIntValue("circle_id") == circleId);
        }
    }

    static PopupWindow popup() {
        // The latest popup shown anywhere in the application, not one tied to a given activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Picks the choice of the action sheet on screen. */
    static void choose(String choice) {
        // The sheet's content holds one container whose children are the choices; the cast fails
        // if a child is not a TextView.
        ViewGroup box = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < box.getChildCount(); i++) {
            // Every matching choice is clicked, not only the first.
            if (choice.equals(((TextView) box.getChildAt(i)).getText().toString())) {
                box.getChildAt(i).performClick();
            }
        }
        // Idles so the work the click posted has run before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void classesOpenTheirCircles() throws Exception {
        ClassifyAdditionActivity classes = open(ClassifyAdditionActivity.class);
        waitFor(() -> rows(classes).getCount() == 2);
        // The class row starts CircleSortActivity; it is built from the recorded intent, so its
        // title must come from that intent's extras.
        click(row(classes, 0).findViewById(R.id.circle_classify));
        Intent intent = shadowOf(classes).getNextStartedActivity();
        CircleSortActivity sort = Robolectric.buildActivity(CircleSortActivity.class, intent).setup().get();
        assertEquals("生活", sort.getTitle().toString());
        waitFor(() -> rows(sort).getCount() == 2);
        assertEquals("美食圈", text(row(sort, 0), R.id.name));
        click(row(sort, 1).findViewById(R.id.item_view));
        // The second circle of the class opens BusinessListActivity rather than an ordinary circle
        // page.
        assertEquals(BusinessListActivity.class.getName(), shadowOf(sort).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void joiningFromTheSearchAddsToMyCircles() throws Exception {
        signIn(2, "bob");
        // The groupTree fragment is opened before the join so it is alive when the join happens;
        // its list must refresh without being reopened.
        SchemeFragmentActivity mine = open(SchemeFragmentActivity.class, SchemeFragmentActivity.FRAGMENT, "groupTree");
        SearchActivity search = open(SearchActivity.class);
        EditText keyword = search.findViewById(R.id.content);
        keyword.setText("跑步");
        // The search runs on the IME search action, not on text change.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(search).getCount() == 1);
        View running = row(search, 0);
        assertEquals(R.drawable.btn_add_circle, shadowOf(((ImageView) running.findViewById(R.id.add)).getDrawable()).getCreatedFromResId());
        click(running.findViewById(R.id.add));
        // The drawable switches right after the click, before Store confirms the member.
        assertEquals(R.drawable.btn_added_circle, shadowOf(((ImageView) running.findViewById(R.id.add)).getDrawable()).getCreatedFromResId());
        waitFor(() -> member(2, 3));
        waitFor(() -> rows(mine).getCount() == 1);
        assertEquals("跑步圈", text(row(mine, 0), R.id.name));
    }

    @Test
    public void myCirclesCountNewPostsPinAndLeave() throws Exception {
        signIn(1, "alice");
        RecommendActivity recommend = open(RecommendActivity.class);
        // Four recommended circles; the add button on row 0 is hidden because alice is already a
        // member there.
        waitFor(() -> rows(recommend).getCount() == 4);
        View food = row(recommend, 1);
        assertEquals(View.GONE, row(recommend, 0).findViewById(R.id.add).getVisibility());
        click(food.findViewById(R.id.add));
        // The add button hides at once on the clicked row; the membership for circle 2 then
        // arrives in Store.
        assertEquals(View.GONE, food.findViewById(R.id.add).getVisibility());
        waitFor(() -> member(1, 2));

        SchemeFragmentActivity mine = open(SchemeFragmentActivity.class, SchemeFragmentActivity.FRAGMENT, "groupTree");
        waitFor(() -> rows(mine).getCount() == 2);
        View photo = row(mine, 0);
        // updatecount shows new posts; opening the circle hides it on the same row view at once.
        assertEquals("3", text(photo, R.id.updatecount));
        click(photo.findViewById(R.id.item_view));
        assertEquals(View.GONE, photo.findViewById(R.id.updatecount).getVisibility());

        // A long click opens the action sheet; "置顶" pins the food circle so it moves to row 0.
        row(mine, 1).findViewById(R.id.item_view).performLongClick();
        choose("置顶");
        waitFor(() -> "美食圈".equals(text(row(mine, 0), R.id.name)));
        // The photo circle is now row 1, and its count stays hidden after the move.
        assertEquals(View.GONE, row(mine, 1).findViewById(R.id.updatecount).getVisibility());

        row(mine, 0).findViewById(R.id.item_view).performLongClick();
        choose("退出圈子");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows(mine).getCount() == 1);
        assertFalse(member(1, 2));
        assertEquals("摄影圈", text(row(mine, 0), R.id.name));
    }

    @Test
    public void applaudersAndPickingACircle() throws Exception {
        PraiseMemberActivity praise = open(PraiseMemberActivity.class, "circle_id", "1");
        waitFor(() -> rows(praise).getCount() == 1);
        assertEquals("bob", text(row(praise, 0), R.id.user_name));

        // The screen lists user 1's circles and, on a click, finishes with the pick as result
        // extras circleId and title.
        ShowAllCircleActivity pick = open(ShowAllCircleActivity.class, "user_id", "1");
        waitFor(() -> rows(pick).getCount() == 1);
        click(row(pick, 0).findViewById(R.id.item_view));
        assertTrue(pick.isFinishing());
        assertEquals("1", shadowOf(pick).getResultIntent().getStringExtra("circleId"));
        assertEquals("摄影圈", shadowOf(pick).getResultIntent().getStringExtra("title"));
    }

    @Test
    public void circleInfoHeadJoinsAndActiveUsersShow() throws Exception {
        signIn(2, "bob");
        Activity host = open(RecommendActivity.class);
        // Data views are built directly with an open activity as their host, with no list around
        // them.
        CircleBasicInfomationDataView info = new CircleBasicInfomationDataView(host);
        // isjoined false gives the 加入 label; the click joins circle 2 and the label becomes 已加入
        // once answered.
        info.setData(JSON.parseObject("{\"id\":2,\"name\":\"美食圈\",\"isjoined\":false}"));
        TextView add = info.getRootView().findViewById(R.id.add);
        assertEquals("加入", add.getText().toString());
        click(add);
        waitFor(() -> "已加入".equals(add.getText().toString()));
        assertTrue(member(2, 2));

        ActiveUserDataView active = new ActiveUserDataView(host);
        // Moderator types 1 and 2 fill slots 0 and 1 labelled 圈主 and 管理, the one fan fills slot 2,
        // and unfilled slot 3 is INVISIBLE, which keeps its space unlike GONE.
        active.setData(JSON.parseObject("{\"type\":\"show\",\"moderators\":[{\"head\":\"\",\"type\":1},{\"head\":\"\",\"type\":2}],\"fans_list\":[{\"head\":\"\"}]}"));
        ViewGroup slots = active.getRootView().findViewById(R.id.active_user);
        assertEquals("圈主", ((TextView) ((ViewGroup) slots.getChildAt(0)).getChildAt(1)).getText().toString());
        assertEquals("管理", ((TextView) ((ViewGroup) slots.getChildAt(1)).getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, slots.getChildAt(2).getVisibility());
        assertEquals(View.INVISIBLE, slots.getChildAt(3).getVisibility());
    }

    @Test
    public void businessCircleHeadMerchantsAndJoining() throws Exception {
        signIn(2, "bob");
        BusinessListActivity activity = open(BusinessListActivity.class, "circleId", "4");
        TextView join = activity.findViewById(R.id.join);
        // the button says 加入 before the circle's answer too
        waitFor(() -> "老街商家".equals(text(activity.getWindow().getDecorView(), R.id.merchantTitle)));
        assertEquals("加入", join.getText().toString());
        // The head shows the circle's two pictures, its coupon and its icon entry, all from the
        // same circle answer.
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.pic_scroll_item)).getChildCount());
        assertEquals("满50减10", text(activity.findViewById(R.id.couponBox), R.id.name));
        assertEquals("全部商家", text(activity.findViewById(R.id.icon_box), R.id.name));
        waitFor(() -> rows(activity).getCount() == 2);
        View noodles = row(activity, 0);
        // The like count is shown followed by 喜欢, and each topic of a merchant becomes one child
        // of the flow layout.
        assertEquals("1喜欢", text(noodles, R.id.like));
        assertEquals(2, ((ViewGroup) noodles.findViewById(R.id.topic_flow_layout)).getChildCount());
        assertEquals(View.GONE, row(activity, 1).findViewById(R.id.distance).getVisibility());
        click(join);
        waitFor(() -> "已加入".equals(join.getText().toString()));
        assertTrue(member(2, 4));
    }

    @Test
    public void merchantHomeLikesAndFollowing() throws Exception {
        signIn(2, "bob");
        BusinessHomepageActivity home = open(BusinessHomepageActivity.class, "userId", "1");
        TextView likes = home.findViewById(R.id.click_count);
        // The merchant's one like belongs to bob, so his click removes it: the count falls to 0
        // and merchant_likes is left empty.
        waitFor(() -> "1喜欢".equals(likes.getText().toString()));
        assertEquals("老街面馆", home.getTitle().toString());
        click(home.findViewById(R.id.like_view));
        waitFor(() -> "0喜欢".equals(likes.getText().toString()));
        assertTrue(Store.list("merchant_likes").isEmpty());
        waitFor(() -> rows(home).getCount() == 1);

        // Signing in as alice switches the user mid-test; with no extras the merchant home shows
        // her own page, whose follow joins circle 4.
        signIn(1, "alice");
        MerchantHomeActivity own = open(MerchantHomeActivity.class);
        TextView follow = own.findViewById(R.id.attention_text);
        waitFor(() -> "关注".equals(follow.getText().toString()));
        click(own.findViewById(R.id.guanzhu_layout));
        waitFor(() -> "已关注".equals(follow.getText().toString()));
        assertTrue(member(1, 4));
    }

    @Test
    public void clockingInTakesJoiningFirst() throws Exception {
        signIn(1, "alice");
        ClockinActivity activity = open(ClockinActivity.class, "circleId", "3");
        TextView rank = activity.findViewById(R.id.tv_rank);
        waitFor(() -> "暂无排名".equals(rank.getText().toString()));
        assertEquals("跑步圈", activity.getTitle().toString());
        // Clocking in before joining circle 3 fails with a "打卡失败" toast; the same button works
        // once add has joined.
        click(activity.findViewById(R.id.btn_clockin));
        waitFor(() -> "打卡失败".equals(ShadowToast.getTextOfLatestToast()));
        click(activity.findViewById(R.id.add));
        waitFor(() -> member(1, 3));
        click(activity.findViewById(R.id.btn_clockin));
        // After the clock-in the rank text gives the count and the place, btn_clockined shows, and
        // the popup repeats both with the points earned.
        waitFor(() -> "累计打卡1次,总榜第2名".equals(rank.getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_clockined).getVisibility());
        assertEquals("第1次打卡，累计获得10,当前总排名2", text(popup().getContentView(), R.id.content));
    }

    @Test
    public void aClockInReminderShowsInTheHeadAgainAndAfterARestart() throws Exception {
        signIn(1, "alice");
        // Built through a controller so the test can pause and resume this same instance around
        // the reminder screen.
        ActivityController<ClockinActivity> controller = Robolectric.buildActivity(ClockinActivity.class, new Intent().putExtra("circleId", "3")).setup();
        ClockinActivity activity = controller.get();
        waitFor(() -> "暂无排名".equals(text(activity.findViewById(android.R.id.content), R.id.tv_rank)));
        click(activity.findViewById(R.id.add));
        waitFor(() -> member(1, 3));
        click(activity.findViewById(R.id.remind_layout));
        // Pausing before the reminder screen opens matches the lifecycle the device would go
        // through.
        controller.pause();
        ClockInRemindActivity remind = open(ClockInRemindActivity.class, shadowOf(activity).getNextStartedActivity());
        TimePicker time = remind.findViewById(R.id.time);
        time.setCurrentHour(8);
        time.setCurrentMinute(30);
        click(remind.findViewById(R.id.navi_action_text));
        assertTrue(remind.isFinishing());
        // Resuming must refresh remind_text, since the check right after reads the same instance
        // without reopening it.
        controller.resume();
        assertEquals("提醒08:30", text(activity.findViewById(android.R.id.content), R.id.remind_text));

        // A new instance shows the same time, so the reminder is kept beyond the first activity.
        ClockinActivity again = open(ClockinActivity.class, "circleId", "3");
        waitFor(() -> "提醒08:30".equals(text(again.findViewById(android.R.id.content), R.id.remind_text)));
    }

    @Test
    public void clockInPostApplaudCommentAndReply() throws Exception {
        signIn(2, "bob");
        ClockinActivity activity = open(ClockinActivity.class, "circleId", "3");
        waitFor(() -> rows(activity).getCount() == 1);
        View post = row(activity, 0);
        assertEquals("今天跑了五公里", text(post, R.id.content));
        assertEquals("1赞", text(post, R.id.applauds_count));
        assertEquals("alice：厉害", text(post, R.id.fifth_comment));

        // more opens a popup with zan and comment; zan adds bob's applaud, making two records.
        click(post.findViewById(R.id.more));
        click(popup().getContentView().findViewById(R.id.zan));
        waitFor(() -> "2赞".equals(text(post, R.id.applauds_count)));
        assertEquals(2, Store.list("clockin_applauds").size());

        click(post.findViewById(R.id.more));
        click(popup().getContentView().findViewById(R.id.comment));
        // The comment screen is not driven: the static callback the click set is called directly
        // as if that screen reported success.
        CommonCommentActivity.commentCallBack.onCommentSuccess("加油", "", "", 0, null);
        // The new comment shows in fifth_comment at once, before Store has saved it.
        assertEquals("bob：加油", text(post, R.id.fifth_comment));
        waitFor(() -> Store.list("clockin_comments").size() == 2);

        // Clicking alice's comment starts a reply whose hint names her; the reply, stored as id 3,
        // has reply_id 1.
        click(post.findViewById(R.id.forth_comment));
        assertEquals("回复alice", shadowOf(activity).getNextStartedActivity().getStringExtra("hint"));
        CommonCommentActivity.commentCallBack.onCommentSuccess("谢谢", "", "", 0, null);
        waitFor(() -> "bob回复alice：谢谢".equals(text(post, R.id.fifth_comment)));
        assertEquals(1, Store.find("clockin_comments", "id", 3).getIntValue("reply_id"));
    }
}
