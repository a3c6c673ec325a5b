/*
 * Robolectric tests for the show module's list screens. Each test builds an activity or fragment,
 * polls with waitFor until the list has filled, then checks rows, list heads and results. The
 * helpers text, row and names read a list from the outside, and ShowScreensTest imports text and
 * row as well. Searches are driven through the input field, the IME action and clicks. After
 * signIn, writes are checked by counting records with CommentScreensTest.count.
 */
package net.duohuo.magappx.circle.show;

import static net.duohuo.magappx.Steps.click;
import static net.duohuo.magappx.Steps.open;
import static net.duohuo.magappx.Steps.waitFor;
import static net.duohuo.magappx.common.activity.CommentScreensTest.count;
import static net.duohuo.magappx.common.activity.CommentScreensTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.dataview.model.IconName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Topic search (all topics, a circle's topics as a picker), a topic's activity ranking, a circle's feed without posts, a comment's replies. */
@RunWith(RobolectricTestRunner.class)
public class ShowListsTest {

    /** The text of a view of the adapter's row. */
    static String text(BeanAdapter adapter, int position, ListView list, int id) {
        // A fresh row is inflated through getView with no convertView, so the text comes from
        // binding the item at position and not from any row on screen. The cast throws if id is
        // not a TextView in that row.
        return ((TextView) adapter.getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** The row of the adapter's item on screen (a view out of the window would keep Butterknife's clicks off). */
    static View row(ListView list, int position) {
        // setSelection takes a list position, which counts header views, so the header count is
        // added to the adapter position. For example, with one header, position 1 selects list
        // position 2.
        list.setSelection(list.getHeaderViewsCount() + position);
        // Draining the main looper lets the list lay out its children after the selection, before
        // they are scanned.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are matched by the DataView kept as the view's tag and by its bound position.
            // Child index i stops matching the adapter position once the list has scrolled.
            Object row = list.getChildAt(i).getTag();
            if (row instanceof DataView && ((DataView) row).getPosition() == position) {
                return list.getChildAt(i);
            }
        }
        // This is reached when no laid-out child carries that position, for instance when the item
        // has not loaded yet.
        throw new AssertionError("no row " + position);
    }

    /**
     * Returns the item names of the list, with headers and footers skipped.
     */
    static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        // The loop runs from the first item after the headers to the last item before the footers.
        // With 1 header, 3 items and 1 footer, getCount is 5 and i takes 1 to 3.
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            // Each item is converted to IconName through SafeJsonUtil, so any item bean with a
            // name field is read the same way.
            names.add(SafeJsonUtil.parseBean(list.getItemAtPosition(i), IconName.class).getName());
        }
        return names;
    }

    @Test
    public void allTopicsAreListedAndTheSearchActionOrCancelSearches() throws Exception {
        // setup() takes the activity through create, start and resume, so its list is attached
        // before polling starts.
        AllTopicSearchActivity activity = Robolectric.buildActivity(AllTopicSearchActivity.class).setup().get();
        waitFor(() -> names(activity.listView).size() == 3);
        assertEquals("[#晒晒早餐#, #城市夜景#, #随手拍#]", names(activity.listView).toString());

        // typing alone does not search; the IME search action does
        activity.contentV.setText("夜景");
        // This is checked right after setText and the count is still three: setting the text alone
        // has not filtered the list.
        assertEquals(3, names(activity.listView).size());
        activity.contentV.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> names(activity.listView).size() == 1);
        assertEquals("#城市夜景#", names(activity.listView).get(0));
        // emptying the text drops the keyword; the cancel button searches too
        activity.contentV.setText("");
        waitFor(() -> names(activity.listView).size() == 3);
        activity.contentV.setText("早餐");
        activity.findViewById(R.id.cancel).performClick();
        waitFor(() -> names(activity.listView).size() == 1);
        assertEquals("#晒晒早餐#", names(activity.listView).get(0));
    }

    @Test
    public void aNewTopicIsOfferedAndThePickedOneReturned() throws Exception {
        // circle_id limits the topics to one circle, and isInput is passed as the string "yes".
        // The picked result is read back through the shadow at the end.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchTopicActivity.class)
                .putExtra("circle_id", "1").putExtra("isInput", "yes");
        SearchTopicActivity activity = Robolectric.buildActivity(SearchTopicActivity.class, intent).setup().get();
        waitFor(() -> names(activity.listView).size() == 3);
        // The head title is looked up with the core R id. It switches between the two headings as
        // the keyword changes.
        TextView headTitle = (TextView) activity.listView.findViewById(net.duohuo.core.R.id.title);
        assertEquals("圈子热门话题", headTitle.getText().toString());

        activity.contentV.setText("滑雪");
        waitFor(() -> "相关话题".equals(headTitle.getText().toString()));
        // No topic matches an unknown keyword, so names is empty, while the head row shows the
        // keyword wrapped in # as a new topic.
        assertEquals(0, names(activity.listView).size());
        TextView name = (TextView) activity.listView.findViewById(R.id.name);
        assertEquals("#滑雪#", name.getText().toString());
        // an existing topic offers none
        activity.contentV.setText("随手拍");
        // Both conditions are polled together because the list and the head title update
        // separately.
        waitFor(() -> names(activity.listView).size() == 1 && "圈子热门话题".equals(headTitle.getText().toString()));

        activity.contentV.setText("滑雪");
        waitFor(() -> "相关话题".equals(headTitle.getText().toString()));
        // Tapping the offered topic ends the picker. The shadow holds the result code, the name
        // extra and the doDeal flag, and isFinishing confirms the screen finished.
        activity.listView.findViewById(R.id.item_view).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("#滑雪#", shadow.getResultIntent().getStringExtra("name"));
        assertTrue(shadow.getResultIntent().getBooleanExtra("doDeal", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTopicsRankingShowsItsInitiatorAndMostActiveUsers() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimateListActivity.class).putExtra("topicId", "1");
        AnimateListActivity activity = Robolectric.buildActivity(AnimateListActivity.class, intent).setup().get();
        ListView list = activity.listview;
        // Only the items are counted, leaving headers and footers out of the total.
        waitFor(() -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
        // The first item after the headers is cast to AnimateItem. Rank 1 with count 1 is what the
        // data gives for the top user.
        AnimateItem first = (AnimateItem) list.getItemAtPosition(list.getHeaderViewsCount());
        assertEquals(1, first.rank);
        assertEquals(1, first.count);
        // poiDetailHeadDataView is the list head. Its item_view is visible and shows the user who
        // started the topic.
        View head = activity.poiDetailHeadDataView.getRootView();
        assertEquals(View.VISIBLE, head.findViewById(R.id.item_view).getVisibility());
        assertEquals("alice", ((TextView) head.findViewById(R.id.user_name)).getText().toString());
        assertEquals("发起了话题 #晒晒早餐#", ((TextView) head.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void aCirclesFeedWithoutPostsSaysSo() throws Exception {
        // A bare FragmentActivity hosts the fragment, so only circle_id in its arguments drives
        // the feed.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShowDynamicFragment feed = new ShowDynamicFragment();
        Bundle arguments = new Bundle();
        arguments.putString("circle_id", "2");
        feed.setArguments(arguments);
        // commitNow attaches the fragment synchronously, so its views exist before waitFor reads
        // emptyView.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        waitFor(() -> feed.emptyView.getVisibility() == View.VISIBLE);
        assertEquals("还没有动态内容哦~", ((TextView) feed.emptyView.findViewById(R.id.list_empty_text)).getText().toString());
    }

    @Test
    public void aCommentsRepliesAreListedOrderedAndAnswered() throws Exception {
        // The head comment is passed to open as a JSON string under headComment. It has id 1 and
        // is by bob.
        ShowCommentDetailActivity replies = open(ShowCommentDetailActivity.class, "headComment",
                "{\"id\":1,\"content_id\":1,\"user\":{\"id\":2,\"name\":\"bob\"},\"content\":\"看起来不错\"}");
        waitFor(() -> replies.adapter.getValues().size() == 1);
        assertEquals("谢谢", text(replies.adapter, 0, replies.listview, net.duohuo.core.R.id.content));
        // The input's text names the head comment's author as the one being answered.
        assertEquals("回复bob:", replies.commentV.getText().toString());

        signIn(replies);
        // After signIn, clicking the input leads to the comment screen. The callback is then
        // invoked directly, as if that screen had succeeded.
        click(replies.commentV);
        CommonCommentActivity.commentCallBack.onCommentSuccess("不客气", null, null, 0, null);
        waitFor(() -> replies.adapter.getValues().size() == 2);
        assertEquals("不客气", text(replies.adapter, 1, replies.listview, net.duohuo.core.R.id.content));
        // Two comments now carry comment_id 1: the reply that was loaded and the one just added.
        assertEquals(2, count("show_comments", "comment_id", 1));

        // The order toggle reverses the list, so the reply just added moves to position 0.
        click(replies.listview.findViewById(R.id.orderlayout));
        waitFor(() -> text(replies.adapter, 0, replies.listview, net.duohuo.core.R.id.content).equals("不客气"));
    }
}
