package net.duohuo.magappx.circle.show;

import static net.duohuo.magappx.circle.show.ShowTopicsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.UserApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.Store;

/** The show screens reached through links: the feed tab, a post with comments, replies, a circle, a long post. */
@RunWith(RobolectricTestRunner.class)
public class ShowScreensTest {

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void signIn(Activity activity) throws Exception {
        final boolean[] in = {false};
        new UserApi(activity).login("alice", "alice123", new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                in[0] = true;
            }
        });
        waitFor(() -> in[0]);
    }

    static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The text of a view of the adapter's row. */
    static String text(BeanAdapter adapter, int position, ListView list, int id) {
        return ((TextView) adapter.getView(position, null, list).findViewById(id)).getText().toString();
    }

    static long count(String kind, String key, Object value) {
        return Store.list(kind).stream().filter(o -> String.valueOf(value).equals(((JSONObject) o).getString(key))).count();
    }

    @Test
    public void theFirstTabShowsTheTabCirclesPostsAppliesApplaudsAndReloadsOnAPost() throws Exception {
        IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        List<Fragment> tabs = index.getSupportFragmentManager().getFragments();
        waitFor(() -> !tabs.isEmpty() && ((ShowMultipleFragment) tabs.get(0)).adapter.getCount() == 3);
        ShowMultipleFragment fragment = (ShowMultipleFragment) tabs.get(0);
        assertEquals("豆浆油条", text(fragment.adapter, 0, fragment.listview, net.duohuo.core.R.id.content));
        assertEquals("看起来不错", text(fragment.adapter, 2, fragment.listview, R.id.first_comment).split("：")[1]);

        signIn(index);
        View row = fragment.adapter.getView(1, null, fragment.listview);
        row.findViewById(R.id.zan).performClick();
        waitFor(() -> "1人觉得很赞".equals(((TextView) row.findViewById(R.id.applauds_count)).getText().toString()));
        assertEquals(1, count("show_applauds", "content_id", 2));

        Store.list("show_posts").add(new JSONObject().fluentPut("id", 9).fluentPut("circle_id", 1).fluentPut("user_id", 2).fluentPut("content", "新的"));
        Ioc.get(EventBus.class).fireEvent("show_post");
        waitFor(() -> fragment.adapter.getCount() == 4);
    }

    @Test
    public void aPostShowsItsCircleAndCommentsAndTakesANewCommentAndAFollow() throws Exception {
        ShowDetailActivity detail = open(ShowDetailActivity.class, "id", "2");
        waitFor(() -> detail.item != null && detail.adapter.getCount() == 1);
        assertEquals("bob", detail.naviTitle.getText().toString());
        assertEquals("摄影圈", ((TextView) detail.circleDataView.getRootView().findViewById(net.duohuo.core.R.id.title)).getText().toString());
        assertEquals("暂无评论", text(detail.adapter, 0, detail.listview, R.id.list_empty_text));

        signIn(detail);
        detail.commentClick();
        assertEquals(CommonCommentActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        CommonCommentActivity.commentCallBack.onCommentSuccess("真香", null, null, 0, null);
        waitFor(() -> detail.adapter.getValues().size() == 1);
        assertEquals("真香", text(detail.adapter, 0, detail.listview, net.duohuo.core.R.id.content));
        assertEquals(1, count("show_comments", "content_id", 2));

        detail.textAttention.performClick();
        waitFor(() -> "已关注".equals(detail.textAttention.getText().toString()));
        assertEquals(1, count("follows", "other_id", 2));
    }

    @Test
    public void aCommentsRepliesAreListedOrderedAndAnswered() throws Exception {
        ShowCommentDetailActivity replies = open(ShowCommentDetailActivity.class, "headComment",
                "{\"id\":1,\"content_id\":1,\"user\":{\"id\":2,\"name\":\"bob\"},\"content\":\"看起来不错\"}");
        waitFor(() -> replies.adapter.getValues().size() == 1);
        assertEquals("回复 bob：谢谢", text(replies.adapter, 0, replies.listview, net.duohuo.core.R.id.content));
        assertEquals("回复bob:", replies.commentV.getText().toString());

        signIn(replies);
        replies.commentV.performClick();
        CommonCommentActivity.commentCallBack.onCommentSuccess("不客气", null, null, 0, null);
        waitFor(() -> replies.adapter.getValues().size() == 2);
        assertEquals("不客气", text(replies.adapter, 1, replies.listview, net.duohuo.core.R.id.content));
        assertEquals(2, count("show_comments", "comment_id", 1));

        replies.listview.findViewById(R.id.orderlayout).performClick();
        waitFor(() -> text(replies.adapter, 0, replies.listview, net.duohuo.core.R.id.content).equals("不客气"));
    }

    @Test
    public void aCircleListsItsPostsByTimeOrApplaudsAndIsJoined() throws Exception {
        ShowListActivity circle = open(ShowListActivity.class, "circleId", "1");
        ShowListFragment list = (ShowListFragment) circle.getSupportFragmentManager().findFragmentById(android.R.id.content);
        waitFor(() -> list.adapter.getCount() == 3 && list.headDataView.getData() != null);
        assertEquals("摄影圈", ((TextView) circle.findViewById(R.id.navi_title)).getText().toString());
        assertEquals("豆浆油条", text(list.adapter, 0, list.listview, net.duohuo.core.R.id.content));
        TextView hot = (TextView) list.tabsLayout.findViewWithTag(1);
        hot.performClick();
        waitFor(() -> text(list.adapter, 0, list.listview, net.duohuo.core.R.id.content).equals("今天的早餐"));

        Store.list("show_members").clear();
        signIn(circle);
        View join = list.headDataView.getRootView().findViewById(R.id.add);
        assertEquals(View.VISIBLE, join.getVisibility());
        join.performClick();
        waitFor(() -> count("show_members", "user_id", 1) == 1);
    }

    @Test
    public void aLongPostWithANewTopicJoinsTheCircle() throws Exception {
        PostEvents.fired = 0;
        Ioc.get(EventBus.class).registerListener("show_post", "test", new PostEvents());
        LongContentPostAcitivity post = open(LongContentPostAcitivity.class, "circleId", "1");
        signIn(post);
        post.titleV.setText("周末");
        ((EditText) post.richContentBox.getChildAt(0)).setText("第一段");
        post.findViewById(R.id.addContent).performClick();
        ((EditText) post.richContentBox.getChildAt(1)).setText("第二段");
        post.topicV.performClick();
        Intent pick = shadowOf(post).getNextStartedActivity();
        assertEquals("1", pick.getStringExtra("circle_id"));
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("name", "#周末#"));
        post.findViewById(R.id.navi_action_text).performClick();
        waitFor(() -> post.isFinishing());
        JSONObject added = Store.find("show_posts", "title", "周末");
        assertEquals("第一段\n\n第二段", added.getString("content"));
        assertEquals(added.getString("topic_id"), Store.find("show_topics", "name", "#周末#").getString("id"));
        assertEquals(1, PostEvents.fired);
    }

    @Test
    public void aCirclesMembersRecommendedTopicsAndTheLatestPostsAreListed() throws Exception {
        ShowMemberActivity members = open(ShowMemberActivity.class, "circle_id", "1");
        ListView memberList = (ListView) members.findViewById(R.id.listview);
        waitFor(() -> memberList.getAdapter().getCount() == 3);
        RecommendTopicListActivity topics = open(RecommendTopicListActivity.class, "circleId", "1");
        ListView topicList = (ListView) topics.findViewById(R.id.listview);
        waitFor(() -> topicList.getAdapter().getCount() == 5);
        NewPostSquareActivity square = open(NewPostSquareActivity.class, "title", "最新", "linkurl", "http://app.forum-site.example/new");
        ListView squareList = (ListView) square.findViewById(R.id.listview);
        waitFor(() -> squareList.getAdapter().getCount() == 5);
        square.getNavigator().getNaviActionV().performClick();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        sheet.getContentView().findViewById(R.id.cancel).performClick();
        assertFalse(sheet.isShowing());
    }

    /** Counts the "show_post" events. */
    static class PostEvents extends OnEventListener {
        static int fired;

        @Override
        public boolean doInUI(Event event) {
            fired++;
            return super.doInUI(event);
        }
    }
}
