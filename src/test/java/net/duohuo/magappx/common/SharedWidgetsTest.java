/*
 * Robolectric tests of shared widgets and helpers, each built directly on a plain Activity and
 * driven without any screen of the app. Text helpers and adapters are called and their output is
 * checked. Touch-driven layouts are measured and laid out by hand at fixed sizes, then fed
 * synthetic MotionEvent sequences. Work that finishes asynchronously, such as a list load or an
 * upload, is awaited with waitFor. Reply and findText are small aids that let an adapter bind
 * plain JSON rows and let a dialog item be found by its label.
 */
package net.duohuo.magappx.common;

import static net.duohuo.magappx.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.util.FilterUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.DhCheckBox;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.RefreshScollStickyNavLayout;
import net.duohuo.magappx.common.view.SwipeMenuLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SharedWidgetsTest {

    /**
     * JUnit creates a new instance for each test, so every test gets its own Activity from this
     * initializer.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void facesAndLinksAreParsedOutOfText() {
        String link = "https://app.forum-site.example/t?id=1";
        // The text mixes a known face, a link and a bracketed name that is no face. Only the known
        // face becomes an ImageSpan, and the unknown one stays plain text.
        Spanned text = TextFaceUtil.parseFaceLink("看[微笑]再看 " + link + " [没有这个]");
        ImageSpan[] faces = text.getSpans(0, text.length(), ImageSpan.class);
        assertEquals(1, faces.length);
        assertEquals("[微笑]", text.subSequence(text.getSpanStart(faces[0]), text.getSpanEnd(faces[0])).toString());
        // The link gets exactly one URLSpan, whose URL is the full address.
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals(link, links[0].getURL());
        // a tap on the link opens it in the app's web screen
        links[0].onClick(new TextView(activity));
        // The started intent names BaseWebActivity and carries the link under "url".
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(link, opened.getStringExtra("url"));
        // rows that open on their own tap keep the faces, without links
        Spanned name = TextFaceUtil.parseNoticeLink("[赞]" + link);
        assertEquals(1, name.getSpans(0, name.length(), ImageSpan.class).length);
        assertEquals(0, name.getSpans(0, name.length(), URLSpan.class).length);
        // Both labels go before the title when both flags are 1, and none when both are -1.
        assertEquals("置顶 精华 标题", TextFaceUtil.parseTopicAndTopLink("标题", 1, 1).toString());
        assertEquals("标题", TextFaceUtil.parseTopicAndTopLink("标题", -1, -1).toString());
    }

    @Test
    public void facePanelPutsFacesAtTheCursorAndTakesThemBack() {
        // FaceLayout is built without attributes, and bindContentView ties it to the EditText it
        // writes into.
        FaceLayout panel = new FaceLayout(activity, null);
        EditText input = new EditText(activity);
        panel.bindContentView(input);
        input.setText("ab");
        // The cursor sits between a and b, so the face is inserted at index 1.
        input.setSelection(1);
        // The first child inserts a face. The text gets the face code, covered by one ImageSpan.
        panel.getChildAt(0).performClick();
        assertEquals("a[微笑]b", input.getText().toString());
        assertEquals(1, input.getText().getSpans(0, input.length(), ImageSpan.class).length);
        // The last child deletes. The first press removes the whole face code as one unit, and the
        // second removes the character before the cursor.
        View delete = panel.getChildAt(panel.getChildCount() - 1);
        delete.performClick();
        assertEquals("ab", input.getText().toString());
        delete.performClick();
        assertEquals("b", input.getText().toString());
        panel.show();
        assertEquals(View.VISIBLE, panel.getVisibility());
        panel.hide();
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void actionSheetHandsTheChosenIndexToItsCaller() {
        ActionSheet sheet = new ActionSheet(activity);
        sheet.setItems(new String[]{"置顶", "退出圈子"});
        // The listener is set after show and still receives the click, so it is looked up at click
        // time.
        sheet.show(activity);
        final List<Integer> chosen = new ArrayList<>();
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer index) {
                chosen.add(index);
            }
        });
        // ShadowDialog returns the dialog the sheet opened, and findText locates an item in it by
        // its label.
        Dialog dialog = ShadowDialog.getLatestDialog();
        findText(dialog, "退出圈子").performClick();
        assertEquals(1, chosen.size());
        // Index 1 is the item's position in the array given to setItems.
        assertEquals(1, (int) chosen.get(0));
        assertFalse(dialog.isShowing());
        // 取消 closes it without a choice
        sheet.show(activity);
        dialog = ShadowDialog.getLatestDialog();
        findText(dialog, "取消").performClick();
        assertEquals(1, chosen.size());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void checkBoxPairActsAsRadioButtons() {
        final DhCheckBox man = new DhCheckBox(activity, null), woman = new DhCheckBox(activity, null);
        man.setChecked(true);
        man.setOnCheckChangeListener(new DhCheckBox.OnCheckChangeListener() {
            @Override
            public void onChange(View view, boolean isChecked) {
                // Each box's listener sets the other box to the opposite state, so a click on one
                // unchecks the other.
                woman.setChecked(!isChecked);
            }
        });
        woman.setOnCheckChangeListener(new DhCheckBox.OnCheckChangeListener() {
            @Override
            public void onChange(View view, boolean isChecked) {
                man.setChecked(!isChecked);
            }
        });
        woman.performClick();
        assertTrue(woman.isChecked());
        assertFalse(man.isChecked());
    }

    @Test
    public void albumPagesAskForTheNextIdsOfTheWholeList() {
        JSONArray ids = new JSONArray();
        // Ids 1 to 45.
        for (int i = 1; i <= 45; i++) {
            ids.add(i);
        }
        // Pages hold 20 ids each. Page 1 is ids 21 to 40 (indexes 20 to 39), page 2 is only the
        // five left, 41 to 45, and page 3 starts past the end and gives an empty string.
        assertEquals("21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40", FilterUtil.filterVideoIds(1, ids));
        assertEquals("41,42,43,44,45", FilterUtil.filterVideoIds(2, ids));
        assertEquals("", FilterUtil.filterVideoIds(3, ids));
    }

    @Test
    public void swipeRevealsTheMenuAndQuickCloseHidesIt() {
        SwipeMenuLayout row = new SwipeMenuLayout(activity, null);
        // The content child takes the full width at a height of 100.
        row.addView(new TextView(activity), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        // The menu child is 80 wide and asks for MATCH_PARENT height.
        row.addView(new TextView(activity), new ViewGroup.LayoutParams(80, ViewGroup.LayoutParams.MATCH_PARENT));
        // The width is exactly 400 and the height unspecified, so the row takes its content's 100.
        row.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 400, 100);
        // The menu child gets the row's height of 100, although it asked for MATCH_PARENT under an
        // unspecified height.
        assertEquals(100, row.getChildAt(1).getMeasuredHeight());
        long t = SystemClock.uptimeMillis();
        // A leftward drag of 100 px from x 300 to 200, in steps of 20, 40 and 40, which is more
        // than the menu's width of 80.
        float[] xs = {300, 280, 240, 200};
        for (int i = 0; i < xs.length; i++) {
            // The first event is a down and the rest are moves, each 1 ms apart at y 50.
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, xs[i], 50, 0));
        }
        // The scroll ends at the menu width, 80, although the finger moved 100 and no up event was
        // sent.
        assertEquals(80, row.getScrollX());
        // quickClose resets the scroll to 0 at once, since the assertion follows with no waiting.
        row.quickClose();
        assertEquals(0, row.getScrollX());
    }

    @Test
    public void stickyHeadScrollsAwayAndAPullRefreshes() {
        // A vertical layout with three children: a head holding a zero-height observer and a 200
        // px block, a 50 px bar, and a 10 px content.
        RefreshScollStickyNavLayout sticky = new RefreshScollStickyNavLayout(activity, null);
        sticky.setOrientation(LinearLayout.VERTICAL);
        LinearLayout head = new LinearLayout(activity);
        View observer = new View(activity);
        head.addView(observer, new ViewGroup.LayoutParams(10, 0));
        head.addView(new View(activity), new ViewGroup.LayoutParams(10, 200));
        sticky.addView(head);
        sticky.addView(new View(activity), new ViewGroup.LayoutParams(400, 50));
        sticky.addView(new View(activity), new ViewGroup.LayoutParams(400, 10));
        // The observer is the view whose height is expected to grow during a pull, and it is
        // checked back at 0 once the refresh ends.
        sticky.setObserverView(observer);
        final List<Float> rates = new ArrayList<>();
        final List<String> refreshed = new ArrayList<>();
        sticky.setScrollStatedChangeListener(new RefreshScollStickyNavLayout.ScrollStatedChange() {
            @Override
            public void onChange(boolean isAnim, float animRate) {
                rates.add(animRate);
            }
        });
        sticky.setOnRefreshListener(new RefreshScollStickyNavLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                refreshed.add("refresh");
            }
        });
        sticky.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        sticky.layout(0, 0, 400, 600);
        // The third child is stretched to 550, the 600 height minus the 50 px bar, so it fills the
        // view once the head scrolls away.
        assertEquals(550, sticky.getChildAt(2).getMeasuredHeight());
        // Dragging up 400 px scrolls by the head's full 200 and no further, and the last rate
        // reported is 1.
        drag(sticky, 500, 100, MotionEvent.ACTION_UP);
        assertEquals(200, sticky.getScrollY());
        assertEquals(1f, rates.get(rates.size() - 1), 0.001f);
        // Dragging down from the scrolled state returns the scroll to 0.
        drag(sticky, 100, 500, MotionEvent.ACTION_UP);
        assertEquals(0, sticky.getScrollY());
        // A second pull down, now at the top, fires onRefresh once.
        drag(sticky, 100, 500, MotionEvent.ACTION_UP);
        assertEquals(1, refreshed.size());
        // onTopBack ends the refresh with a message and shrinks the observer back to zero height.
        sticky.onTopBack(false, "刷新完成");
        assertEquals(0, observer.getLayoutParams().height);
    }

    /**
     * Sends a down at fromY, four moves at quarter steps and a final end event at toY, all at x 10
     * and 1 ms apart. For example, 500 to 100 moves through 400, 300, 200 and 100.
     */
    static void drag(ViewGroup view, float fromY, float toY, int end) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 10, fromY + (toY - fromY) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, end, 10, toY, 0));
    }

    /**
     * A minimal DataView that shows a JSONObject's content field in a TextView, enough for
     * IncludeEmptyAdapter to bind real items.
     */
    public static class Reply extends DataView<JSONObject> {
        public Reply(Context context) {
            super(context);
            setView(new TextView(context));
        }

        @Override
        public void bindView(JSONObject data) {
            ((TextView) getRootView()).setText(data.getString("content"));
        }
    }

    @Test
    public void anEmptyListShowsItsHintUntilAnItemComes() throws Exception {
        // a section that has no threads
        IncludeEmptyAdapter adapter = new IncludeEmptyAdapter(activity, API.Forum.thread_list + "?fid=99", JSONObject.class, Reply.class);
        // The hint text is set under EMPTY_KEY_HINT before anything loads.
        adapter.set(IncludeEmptyAdapter.EMPTY_KEY_HINT, "暂无回复");
        // Before next(), nothing is loaded and not even the hint row is counted.
        assertEquals(0, adapter.getCount());
        // next() loads the first page, and an empty result gives a single row: the hint.
        adapter.next();
        waitFor(() -> adapter.getCount() == 1);
        View empty = adapter.getView(0, null, new android.widget.ListView(activity));
        assertEquals("暂无回复", ((TextView) empty.findViewById(R.id.list_empty_text)).getText().toString());
        JSONObject reply = new JSONObject();
        reply.put("content", "第一条回复");
        // Adding a real item replaces the hint row, so the count stays 1 and position 0 now binds
        // a Reply.
        adapter.add(reply);
        assertEquals(1, adapter.getCount());
        assertEquals("第一条回复", ((TextView) adapter.getView(0, null, new android.widget.ListView(activity))).getText().toString());
    }

    @Test
    public void aVideoIsReadyOnceItsUploadGaveItsAid() throws Exception {
        // A three-byte file in the cache directory is enough to upload.
        File video = new File(activity.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{1, 2, 3});
        }
        VideoUploadView view = new VideoUploadView(activity, null);
        // With no video, checkUploadVideoOk is true. After displayVideo it turns false until the
        // upload has given an aid.
        assertTrue(view.checkUploadVideoOk());
        view.displayVideo(video);
        assertFalse(view.checkUploadVideoOk());
        waitFor(view::checkUploadVideoOk);
        // The aid kept in getPic().videoAid finds the stored attachment, whose name is the file's
        // name.
        assertEquals("clip.mp4", standin.server.Store.find("attachments", "aid", view.getPic().videoAid).getString("name"));
    }

    static View findText(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText searches the dialog's whole decor view for views whose text contains
        // the label, ignoring case. get(0) throws when nothing matches.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
