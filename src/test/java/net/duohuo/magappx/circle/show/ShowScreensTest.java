/*
 * Robolectric tests that walk the show screens as a user would. Each opens a tab, post, circle or
 * list, waits for its data, then signs in and taps to applaud, comment, follow, join or post.
 * Every write is checked twice: on the screen, and by counting or finding records in Store.
 * Broadcasts on the EventBus are counted with PostEvents, whose counter is static and reset before
 * each use. Rows and texts are read through ShowListsTest.row and text, and signing in and
 * counting come from CommentScreensTest.
 */
package net.duohuo.magappx.circle.show;

import static net.duohuo.magappx.Steps.click;
import static net.duohuo.magappx.Steps.open;
import static net.duohuo.magappx.Steps.settle;
import static net.duohuo.magappx.Steps.waitFor;
import static net.duohuo.magappx.circle.show.ShowListsTest.row;
import static net.duohuo.magappx.circle.show.ShowListsTest.text;
import static net.duohuo.magappx.common.activity.CommentScreensTest.count;
import static net.duohuo.magappx.common.activity.CommentScreensTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.comp.share.SharePostPopWindow;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.SchemeFragmentActivity;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.MagTestFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.Store;

/**
 * The show screens reached through links: the feed tab, a post with comments, a circle, a long post, a circle's
 * lists. They build with UrlSchemeProxy; MajiaApplication then registers the feed's row types (BeanAdapter.dataViews):
 * show_item and pintu ShowItemDataView, show_friends ShowItemDataViewOld, show_waterfally ShowCircleVideoDataView.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreensTest {

    @Test
    public void theFirstTabShowsTheTabCirclesPostsAppliesApplaudsAndReloadsOnAPost() throws Exception {
        // The tab's fragment can arrive after the screen has started, so it is looked up again
        // inside waitFor instead of being held.
        IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        // the tab comes with the config's answer, maybe after the screen started
        FragmentManager tabs = index.getSupportFragmentManager();
        // The fragment's presence and its item count are polled together. Because of &&, the cast
        // runs only once findFragmentById is not null.
        waitFor(() -> tabs.findFragmentById(R.id.index_tab_content) != null
                && ((ShowMultipleFragment) tabs.findFragmentById(R.id.index_tab_content)).adapter.getCount() == 3);
        ShowMultipleFragment fragment = (ShowMultipleFragment) tabs.findFragmentById(R.id.index_tab_content);
        assertEquals("豆浆油条", text(fragment.adapter, 0, fragment.listview, net.duohuo.core.R.id.content));
        // The first-comment text holds a prefix, a full-width colon and the comment, so index 1
        // after the split is the comment itself.
        assertEquals("看起来不错", text(fragment.adapter, 2, fragment.listview, R.id.first_comment).split("：")[1]);

        signIn(index);
        // row scrolls the item into view, so the zan click reaches the row's listener.
        View row = row(fragment.listview, 1);
        click(row.findViewById(R.id.zan));
        // The applaud count updates in place on the same row view, and then one record with
        // content_id 2 is in show_applauds.
        waitFor(() -> "1人觉得很赞".equals(((TextView) row.findViewById(R.id.applauds_count)).getText().toString()));
        assertEquals(1, count("show_applauds", "content_id", 2));

        // A post added straight to Store stays unseen until the show_post event makes the feed
        // reload. The count rising from 3 to 4 confirms the reload.
        Store.list("show_posts").add(new JSONObject().fluentPut("id", 9).fluentPut("circle_id", 1).fluentPut("user_id", 2).fluentPut("content", "新的"));
        Ioc.get(EventBus.class).fireEvent("show_post");
        waitFor(() -> fragment.adapter.getCount() == 4);
    }

    @Test
    public void aPostShowsItsCircleAndCommentsAndTakesANewCommentAndAFollow() throws Exception {
        ShowDetailActivity detail = open(ShowDetailActivity.class, "id", "2");
        // The post's load fills detail.item, and the adapter's single row is the empty-comments
        // hint.
        waitFor(() -> detail.item != null && detail.adapter.getCount() == 1);
        assertEquals("bob", detail.naviTitle.getText().toString());
        assertEquals("摄影圈", ((TextView) detail.circleDataView.getRootView().findViewById(net.duohuo.core.R.id.title)).getText().toString());
        assertEquals("暂无评论", text(detail.adapter, 0, detail.listview, R.id.list_empty_text));

        signIn(detail);
        // commentClick starts CommonCommentActivity. The callback is then called directly, as the
        // comment screen would call it on success.
        detail.commentClick();
        assertEquals(CommonCommentActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        CommonCommentActivity.commentCallBack.onCommentSuccess("真香", null, null, 0, null);
        // This waits on getValues and not getCount, because getCount was already 1 with the hint
        // row.
        waitFor(() -> detail.adapter.getValues().size() == 1);
        assertEquals("真香", text(detail.adapter, 0, detail.listview, net.duohuo.core.R.id.content));
        assertEquals(1, count("show_comments", "content_id", 2));

        // Following writes a record with other_id 2, and the button text changes once the request
        // returns.
        click(detail.textAttention);
        waitFor(() -> "已关注".equals(detail.textAttention.getText().toString()));
        assertEquals(1, count("follows", "other_id", 2));
    }

    @Test
    public void thePostsOwnCommentButtonOpensTheCommentBox() throws Exception {
        ShowDetailActivity detail = open(ShowDetailActivity.class, "id", "2");
        waitFor(() -> detail.item != null);
        signIn(detail);
        // The comment button inside the post's own DataView leads to the same comment screen as
        // commentClick.
        click(detail.itemDataView.getRootView().findViewById(R.id.comment));
        assertEquals(CommonCommentActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCirclesVideoTabAndItsFragmentLinkListItsPostsWithAVideo() throws Exception {
        IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        ViewGroup tabs = index.findViewById(R.id.index_tabs);
        // The tabs arrive with the config, so the test waits for all three before clicking the
        // third.
        waitFor(() -> tabs.getChildCount() == 3);
        click(tabs.getChildAt(2));
        ShowStaggeredVideoFragment videos = (ShowStaggeredVideoFragment) index.getSupportFragmentManager().findFragmentById(R.id.index_tab_content);
        RecyclerView list = (RecyclerView) videos.getView().findViewById(R.id.list);
        // Both the adapter count and a bound content view are polled, since the RecyclerView lays
        // out its row after the adapter fills.
        waitFor(() -> videos.getRecycleAdapter().getItemCount() == 1 && list.findViewById(net.duohuo.core.R.id.content) != null);
        assertEquals("江边的夜景", ((TextView) list.findViewById(net.duohuo.core.R.id.content)).getText().toString());

        // toUrl starts an activity for the link. The test builds it from the started intent and
        // expects a MagTestFragment2 in android.R.id.content.
        UrlScheme.toUrl(index, UrlScheme.appcode + "://showStaggeredVideoListFragment?circle_id=1");
        SchemeFragmentActivity link = Robolectric.buildActivity(SchemeFragmentActivity.class, shadowOf(index).getNextStartedActivity()).setup().get();
        MagTestFragment2 linked = (MagTestFragment2) link.getSupportFragmentManager().findFragmentById(android.R.id.content);
        waitFor(() -> linked.getRecycleAdapter().getItemCount() == 1);
    }

    @Test
    public void aCircleListsItsPostsByTimeOrApplaudsAndIsJoined() throws Exception {
        ShowListActivity circle = open(ShowListActivity.class, "circleId", "1");
        ShowListFragment list = (ShowListFragment) circle.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The post list and the circle's head data load separately, so both are awaited before the
        // title is read.
        waitFor(() -> list.adapter.getCount() == 3 && list.headDataView.getData() != null);
        assertEquals("摄影圈", ((TextView) circle.findViewById(R.id.navi_title)).getText().toString());
        assertEquals(View.GONE, circle.findViewById(R.id.floatButton).getVisibility());
        assertEquals("豆浆油条", text(list.adapter, 0, list.listview, net.duohuo.core.R.id.content));
        // The sort tabs carry Integer tags. Tag 1 orders by applauds, after which a different post
        // heads the list.
        TextView hot = (TextView) list.tabsLayout.findViewWithTag(1);
        click(hot);
        waitFor(() -> text(list.adapter, 0, list.listview, net.duohuo.core.R.id.content).equals("今天的早餐"));

        // Clearing show_members leaves the signed-in user outside the circle, so the join button
        // shows.
        Store.list("show_members").clear();
        signIn(circle);
        View join = list.headDataView.getRootView().findViewById(R.id.add);
        assertEquals(View.VISIBLE, join.getVisibility());
        // fired is static and shared by every PostEvents, so it is reset before counting. The
        // listener is registered under the key "test".
        PostEvents.fired = 0;
        Ioc.get(EventBus.class).registerListener("circle_join_change", "test", new PostEvents());
        click(join);
        waitFor(() -> count("show_members", "user_id", 1) == 1);
        // settle lets any further deliveries run, so a second circle_join_change would be counted
        // before the assertion.
        settle();
        assertEquals("the circle lists hear of the join once", 1, PostEvents.fired);
    }

    @Test
    public void aLongPostWithANewTopicJoinsTheCircleThenOffersItsShareSheet() throws Exception {
        // fired is reset here because the earlier test may have counted join events.
        PostEvents.fired = 0;
        Ioc.get(EventBus.class).registerListener("show_post", "test", new PostEvents());
        LongContentPostAcitivity post = open(LongContentPostAcitivity.class, "circleId", "1");
        signIn(post);
        post.titleV.setText("周末");
        ((EditText) post.richContentBox.getChildAt(0)).setText("第一段");
        // addContent appends a second EditText to richContentBox, which is why child 1 exists only
        // after this click.
        click(post.findViewById(R.id.addContent));
        ((EditText) post.richContentBox.getChildAt(1)).setText("第二段");
        // The topic picker is started for a result. Its intent must carry the circle's id, and it
        // is then answered with a new topic name.
        click(post.topicV);
        Intent pick = shadowOf(post).getNextStartedActivity();
        assertEquals("1", pick.getStringExtra("circle_id"));
        // receiveResult delivers the picker's answer as if it had returned "#周末#", and the post
        // keeps that topic.
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("name", "#周末#"));
        // The navigation action publishes the post. The share sheet appears only after the request
        // returns, hence waitFor.
        click(post.findViewById(R.id.navi_action_text));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof SharePostPopWindow);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        assertEquals("the post's share came", View.VISIBLE, sheet.getContentView().findViewById(R.id.box).getVisibility());
        // Closing the share sheet also finishes the posting screen.
        click(sheet.getContentView().findViewById(R.id.iv_close));
        assertTrue(post.isFinishing());
        JSONObject added = Store.find("show_posts", "title", "周末");
        // The two paragraphs are stored joined by a blank line.
        assertEquals("第一段\n\n第二段", added.getString("content"));
        // The post's topic_id is the id of the topic record created for the new name.
        assertEquals(added.getString("topic_id"), Store.find("show_topics", "name", "#周末#").getString("id"));
        // show_post fires exactly once for the published post.
        assertEquals(1, PostEvents.fired);
    }

    @Test
    public void aCirclesMembersRecommendedTopicsAndTheLatestPostsAreListed() throws Exception {
        // Each screen takes its circle or source under its own extra names: circle_id, circleId,
        // or title with linkurl.
        ShowMemberActivity members = open(ShowMemberActivity.class, "circle_id", "1");
        ListView memberList = (ListView) members.findViewById(R.id.listview);
        waitFor(() -> memberList.getAdapter().getCount() == 3);
        RecommendTopicListActivity topics = open(RecommendTopicListActivity.class, "circleId", "1");
        ListView topicList = (ListView) topics.findViewById(R.id.listview);
        waitFor(() -> topicList.getAdapter().getCount() == 5);
        NewPostSquareActivity square = open(NewPostSquareActivity.class, "title", "最新", "linkurl", "http://app.forum-site.example/new");
        ListView squareList = (ListView) square.findViewById(R.id.listview);
        waitFor(() -> squareList.getAdapter().getCount() == 5);
        // The navigation action opens a share PopupWindow, and its cancel view dismisses it.
        click(square.getNavigator().getNaviActionV());
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        click(sheet.getContentView().findViewById(R.id.cancel));
        assertFalse(sheet.isShowing());
    }

    /** Counts the events it hears ("show_post", "circle_join_change"). */
    static class PostEvents extends OnEventListener {
        /**
         * The counter is static, so listeners registered in different tests share it, and each
         * test sets it to 0 first.
         */
        static int fired;

        @Override
        public boolean doInUI(Event event) {
            // Every delivery is counted, duplicates included, before the base handling runs.
            fired++;
            return super.doInUI(event);
        }
    }
}
