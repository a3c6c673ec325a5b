package net.duohuo.magappx.common.comp.share;

import static net.duohuo.magappx.Steps.signIn;
import static net.duohuo.magappx.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.magapp.R;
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
        window.hideRefresh();
        window.showWordOfCommand();
        window.show(activity);
        View sheet = window.getContentView();
        assertEquals(View.GONE, sheet.findViewById(R.id.share_refresh).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.share_word).getVisibility());

        sheet.findViewById(R.id.wx_friend).performClick();
        assertEquals("the share SDK stand-in cancels", "分享已取消", ShadowToast.getTextOfLatestToast());
        assertFalse(window.isShowing());

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        sheet.findViewById(R.id.share_copy_link).performClick();
        assertEquals(share.url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        sheet.findViewById(R.id.share_word).performClick();
        waitFor(() -> !clipboard.getPrimaryClip().getItemAt(0).getText().toString().equals(share.url));
        String word = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(share.originalUrl, Store.find("code_words", "word", word).getString("link"));
    }

    @Test
    public void reportOfAUserReachesTheServerWithThePickedReason() throws Exception {
        signIn(1, "alice");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ReportComp(activity, "42").reportUser("2");
        ArrayList<View> reasons = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(reasons, "辱骂", View.FIND_VIEWS_WITH_TEXT);
        reasons.get(0).performClick();
        waitFor(() -> !Store.list("reports").isEmpty());
        JSONObject report = Store.list("reports").getJSONObject(0);
        assertEquals("辱骂", report.getString("des"));
        assertEquals("2", report.getString("toUserId"));
        assertEquals("the reporter, known by the token", "1", report.getString("user_id"));
    }
}
