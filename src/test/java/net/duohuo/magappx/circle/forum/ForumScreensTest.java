/*
 * Opens the forum screens through the app's URL scheme the way links do, then checks list rows,
 * head views and Store records after joins, replies and applauds. link turns a scheme path into
 * the started intent and builds that activity, so each test also checks that the path routes to
 * the right screen and fragment. The row helper maps adapter positions to laid-out children and
 * gives null before layout, which is why the waits check row(...) != null as well as counts. The
 * sign-in helper from CommentScreensTest is called only right before the steps that write.
 */
package net.duohuo.magappx.circle.forum;

import static net.duohuo.magappx.common.activity.CommentScreensTest.count;
import static net.duohuo.magappx.common.activity.CommentScreensTest.signIn;
import static net.duohuo.magappx.Steps.click;
import static net.duohuo.magappx.Steps.open;
import static net.duohuo.magappx.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.dataview.FroumDataView;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.web.BaseWebActivity;
import standin.server.Store;

/** The forum screens as links open them: a section's threads by style, its info and members, pinned threads; the @ picker. */
@RunWith(RobolectricTestRunner.class)
public class ForumScreensTest {

    /** The screen that the app's link opens. */
    @SuppressWarnings("unchecked")
    static FragmentActivity link(String link) throws Exception {
        // A bare Activity serves as the launcher so the intent the scheme starts can be read from
        // its shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(from, UrlScheme.appcode + "://" + link);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The target class is read from the intent's component; the cast to FragmentActivity fails
        // for any other screen, and callers need it to reach the fragments.
        return (FragmentActivity) Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** The laid-out row of the list at the adapter's position (null until laid out). */
    static View row(ListView list, int position) {
        // Unlike the chat helper it does not idle the looper, so callers poll until the row is
        // laid out.
        return list.getChildAt(list.getHeaderViewsCount() + position - list.getFirstVisiblePosition());
    }

    /** The number of the list's items, its own head and foot left out. */
    static int items(ListView list) {
        // Unwraps the header adapter so the list's own head and foot views are not counted; fails
        // if the adapter is not wrapped.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Takes circle then user, the reverse order of CircleScreensTest.member.
     */
    static boolean member(int circle, int user) {
        return Store.list("show_members").stream().anyMatch(o -> ((JSONObject) o).getIntValue("circle_id") == circle
                && ((JSONObject) o).getIntValue("user_id") == user);
    }

    static ForumStyleListFragment threads(FragmentActivity screen) {
        // The screen's first fragment is taken to be the thread list.
        return (ForumStyleListFragment) screen.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void aSectionShowsItsHeadPinnedThreadsAndFriendsRowsFiltersByTypeAndDigestAndJoins() throws Exception {
        FragmentActivity screen = link("forumThreadList?fid=1&circleId=5");
        ForumStyleListFragment threads = threads(screen);
        ListView list = (ListView) threads.getView().findViewById(R.id.listview);
        // The head fills from its own load, so the wait covers head data as well as the rows.
        waitFor(() -> threads.head.getData() != null && threads.adapter.getCount() == 2 && row(list, 0) != null);
        View head = threads.head.getRootView();
        assertEquals("本地论坛", text(head, R.id.name));
        assertEquals(1, ((ViewGroup) head.findViewById(R.id.tops_box)).getChildCount());
        ViewGroup types = (ViewGroup) head.findViewById(R.id.type_box);
        assertEquals("求助", ((TextView) types.getChildAt(1)).getText().toString());
        // A friends-style row shows the thread's comments, such as bob's, under the post.
        assertEquals("bob：去湖边", text(row(list, 0), R.id.first_comment));

        // Type child 1 reloads to the one thread mentioning 停车; child 0 brings both back.
        click(types.getChildAt(1));
        waitFor(() -> threads.adapter.getCount() == 1 && text(row(list, 0), net.duohuo.core.R.id.content).contains("停车"));
        click(((ViewGroup) head.findViewById(R.id.type_box)).getChildAt(0));
        waitFor(() -> threads.adapter.getCount() == 2);
        // filter_hot then leaves one thread.
        click(head.findViewById(R.id.filter_hot));
        waitFor(() -> threads.adapter.getCount() == 1);

        signIn(screen);
        click(head.findViewById(R.id.join));
        // The join is done once head data reports isJoined, and Store has alice in circle 5.
        waitFor(() -> threads.head.getData().isJoined());
        assertTrue(member(5, 1));
    }

    @Test
    public void aFriendsRowRepliesAndApplaudsInPlace() throws Exception {
        FragmentActivity screen = link("forumThreadList?fid=1&circleId=5");
        ForumStyleListFragment threads = threads(screen);
        ListView list = (ListView) threads.getView().findViewById(R.id.listview);
        waitFor(() -> threads.adapter.getCount() == 2 && row(list, 0) != null);
        signIn(screen);

        click(row(list, 0).findViewById(R.id.more));
        // more opens a popup; its comment entry starts CommonCommentActivity, whose static
        // callback is then called directly.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.comment));
        assertEquals(CommonCommentActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        CommonCommentActivity.commentCallBack.onCommentSuccess("我也去", "", "", 0, null);
        // The reply is counted in Store and shows as the row's second comment, after the one
        // already there.
        waitFor(() -> count("forum_replies", "tid", 1) == 2 && "alice：我也去".equals(text(row(list, 0), R.id.second_comment)));

        click(row(list, 0).findViewById(R.id.more));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.zan));
        waitFor(() -> count("forum_applauds", "tid", 1) == 2 && "2人觉得很赞".equals(text(row(list, 0), R.id.applauds_count)));
    }

    @Test
    public void aColumnInTheBigPictureStylePairsThreadsAndApplauds() throws Exception {
        FragmentActivity screen = link("forumColumn?fid=2");
        ForumStyleListFragment column = threads(screen);
        ListView list = (ListView) column.getView().findViewById(R.id.listview);
        waitFor(() -> column.adapter.getCount() == 2 && row(list, 1) != null);
        // The column style has no head, so head stays null.
        assertNull(column.head);
        assertEquals("雨后", text(row(list, 0), R.id.des));
        // Row 1's second big-picture slot is INVISIBLE, keeping its space in the layout.
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.big_pic_list_two).getVisibility());

        signIn(screen);
        ((FroumDataView) row(list, 0).getTag()).applaudboxClick();
        waitFor(() -> count("forum_applauds", "tid", 5) == 1 && "1".equals(text(row(list, 0), R.id.applauds_count)));
    }

    @Test
    public void theForumTabShowsEveryThreadInTheNormalStyleAndOpensItsPage() throws Exception {
        FragmentActivity screen = link("forumMultiplelist");
        ForumStyleListFragment tab = threads(screen);
        ListView list = (ListView) tab.getView().findViewById(R.id.listview);
        // The forum tab lists all six threads; the click text joins author and read count.
        waitFor(() -> tab.adapter.getCount() == 6 && row(list, 0) != null);
        assertEquals("alice 12阅读", text(row(list, 0), R.id.click));
        // A row click opens the thread page in BaseWebActivity with a url ending in
        // threadView?tid=1.
        click(row(list, 0));
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/threadView?tid=1"));
    }

    @Test
    public void aWeiboRowOpensItsPicturesAndThumbsUp() throws Exception {
        FragmentActivity screen = link("forumThreadList?fid=3&circleId=7");
        ForumStyleListFragment threads = threads(screen);
        ListView list = (ListView) threads.getView().findViewById(R.id.listview);
        waitFor(() -> threads.adapter.getCount() == 1 && row(list, 0) != null);
        click(row(list, 0).findViewById(R.id.pic_layout_single_pic));
        Intent pictures = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoPagerActivity.class.getName(), pictures.getComponent().getClassName());
        // The extra carries the thread's two pictures even though the row shows one picture view.
        assertEquals(2, pictures.getStringArrayExtra("pics").length);

        signIn(screen);
        click(row(list, 0).findViewById(R.id.thumbs_up));
        waitFor(() -> count("forum_applauds", "tid", 6) == 1 && "1".equals(text(row(list, 0), R.id.applauds_count)));
    }

    @Test
    public void aSectionsInfoShowsModeratorsOpensItsMembersAndJoins() throws Exception {
        ThreadInfoActivity info = open(ThreadInfoActivity.class, new Intent().putExtra("circle_id", "5").putExtra("fid", "1"));
        View page = info.getWindow().getDecorView();
        waitFor(() -> "本地论坛".equals(text(page, R.id.store_name)));
        assertEquals("alice", text(page, R.id.moderators_count));
        info.findViewById(R.id.active_user).performClick();
        Intent members = shadowOf(info).getNextStartedActivity();
        // The member list is opened with the circle_id from the info screen's intent.
        assertEquals("5", members.getStringExtra("circle_id"));

        ThreadMemberActivity memberList = open(ThreadMemberActivity.class, members);
        ListView list = (ListView) memberList.findViewById(R.id.listview);
        waitFor(() -> items(list) == 1 && row(list, 0) != null);
        assertEquals("bob", text(row(list, 0), R.id.user_name));

        // Signed in only now, so the reads above ran as a guest.
        signIn(info);
        click(info.findViewById(R.id.is_add));
        waitFor(() -> "已加入".equals(text(page, R.id.is_add)));
        assertTrue(member(5, 1));
    }

    @Test
    public void thePinnedListShowsTheSectionsPinnedThreads() throws Exception {
        FragmentActivity screen = link("forumToplist?fid=1");
        ForumTopListFragment tops = (ForumTopListFragment) screen.getSupportFragmentManager().getFragments().get(0);
        ListView list = (ListView) tops.getView().findViewById(R.id.listview);
        waitFor(() -> tops.adapter.getCount() == 1 && row(list, 0) != null);
        // The 置顶 prefix is part of the name text.
        assertEquals("置顶 周末去哪儿玩", text(row(list, 0), R.id.name));
    }

    @Test
    public void theMentionPickerListsFansAnswersThePickAndShowsItFirstNextTime() throws Exception {
        // user_id 2 lists that user's fans, of whom alice is the only one.
        AtFansActivity picker = open(AtFansActivity.class, new Intent().putExtra("user_id", "2"));
        ListView list = (ListView) picker.findViewById(R.id.listview);
        waitFor(() -> items(list) == 1 && row(list, 0) != null);
        click(row(list, 0).findViewById(R.id.fans_item));
        // The pick finishes with atName and atUerId in the result.
        assertEquals("alice", shadowOf(picker).getResultIntent().getStringExtra("atName"));
        assertEquals("1", shadowOf(picker).getResultIntent().getStringExtra("atUerId"));

        AtFansActivity again = open(AtFansActivity.class, new Intent().putExtra("user_id", "2"));
        ListView recent = (ListView) again.findViewById(R.id.listview);
        // On reopening there are two items, and the recent pick alice comes first.
        waitFor(() -> items(recent) == 2 && row(recent, 0) != null);
        assertEquals("alice", text(row(recent, 0), R.id.friend_fans_name));
    }
}
