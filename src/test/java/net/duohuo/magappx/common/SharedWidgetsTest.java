package net.duohuo.magappx.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magappx.common.util.FilterUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.DhCheckBox;
import net.duohuo.magappx.common.view.FaceLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SharedWidgetsTest {

    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void facesAndLinksAreParsedOutOfText() {
        String link = "https://app.forum-site.example/t?id=1";
        Spanned text = TextFaceUtil.parseFaceLink("看[微笑]再看 " + link + " [没有这个]");
        ImageSpan[] faces = text.getSpans(0, text.length(), ImageSpan.class);
        assertEquals(1, faces.length);
        assertEquals("[微笑]", text.subSequence(text.getSpanStart(faces[0]), text.getSpanEnd(faces[0])).toString());
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals(link, links[0].getURL());
        // a tap on the link opens it
        links[0].onClick(new TextView(activity));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link, opened.getDataString());
        // rows that open on their own tap keep the faces, without links
        Spanned name = TextFaceUtil.parseNoticeLink("[赞]" + link);
        assertEquals(1, name.getSpans(0, name.length(), ImageSpan.class).length);
        assertEquals(0, name.getSpans(0, name.length(), URLSpan.class).length);
        assertEquals("置顶 精华 标题", TextFaceUtil.parseTopicAndTopLink("标题", 1, 1).toString());
        assertEquals("标题", TextFaceUtil.parseTopicAndTopLink("标题", -1, -1).toString());
    }

    @Test
    public void facePanelPutsFacesAtTheCursorAndTakesThemBack() {
        FaceLayout panel = new FaceLayout(activity, null);
        EditText input = new EditText(activity);
        panel.bindContentView(input);
        input.setText("ab");
        input.setSelection(1);
        panel.getChildAt(0).performClick();
        assertEquals("a[微笑]b", input.getText().toString());
        assertEquals(1, input.getText().getSpans(0, input.length(), ImageSpan.class).length);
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
        sheet.show(activity);
        final List<Integer> chosen = new ArrayList<>();
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer index) {
                chosen.add(index);
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup box = (ViewGroup) dialog.findViewById(android.R.id.content);
        findText(box, "退出圈子").performClick();
        assertEquals(1, chosen.size());
        assertEquals(1, (int) chosen.get(0));
        assertFalse(dialog.isShowing());
        // 取消 closes it without a choice
        sheet.show(activity);
        dialog = ShadowDialog.getLatestDialog();
        findText((ViewGroup) dialog.findViewById(android.R.id.content), "取消").performClick();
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
        for (int i = 1; i <= 45; i++) {
            ids.add(i);
        }
        assertEquals("21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40", FilterUtil.filterVideoIds(1, ids));
        assertEquals("41,42,43,44,45", FilterUtil.filterVideoIds(2, ids));
        assertEquals("", FilterUtil.filterVideoIds(3, ids));
    }

    static View findText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) {
                return child;
            }
            if (child instanceof ViewGroup && findText((ViewGroup) child, text) != null) {
                return findText((ViewGroup) child, text);
            }
        }
        return null;
    }
}
