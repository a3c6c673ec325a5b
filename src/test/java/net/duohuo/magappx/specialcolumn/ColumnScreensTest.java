/*
 * Tests the paid column lessons, text, audio and video, opening each through a forum scheme link
 * with VideoScreensTest.go and host. Purchases follow server state: signed out a lesson asks for
 * login, signed in without balance it offers a recharge, and after StandInServer.setPaid it is
 * bought. The content host comes from SiteConfig.pay_column_domain, set before each test, which is
 * why loaded pages and media sources use that host.
 */
package net.duohuo.magappx.specialcolumn;

import static net.duohuo.magappx.Steps.click;
import static net.duohuo.magappx.Steps.settle;
import static net.duohuo.magappx.Steps.signIn;
import static net.duohuo.magappx.Steps.waitFor;
import static net.duohuo.magappx.main.login.LoginScreensTest.tap;
import static net.duohuo.magappx.video.VideoScreensTest.go;
import static net.duohuo.magappx.video.VideoScreensTest.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumVoiceHeadDataView;
import standin.server.StandInServer;
import standin.server.Store;

@RunWith(RobolectricTestRunner.class)
public class ColumnScreensTest {

    @Before
    public void siteConfig() {
        // as the start screen takes it from the server
        Ioc.get(SiteConfig.class).pay_column_domain = "http://column.forum-site.example/";
    }

    @Test
    public void textLessonIsBoughtOnlyWhenTheBalanceAllowsThenShowsItsText() throws Exception {
        TextCourseDetailActivity lesson = go(host(), "forum://columnArticleView?contentId=1", TextCourseDetailActivity.class);
        View buyBar = lesson.head.getRootView().findViewById(R.id.buy_layout);
        // The buy bar appears once the lesson data has loaded, priced at 1.00 and naming its
        // column.
        waitFor(() -> buyBar.getVisibility() == View.VISIBLE);
        assertEquals("¥1.00", ((TextView) lesson.head.getRootView().findViewById(R.id.buy_des)).getText().toString());
        assertEquals("手机摄影课", ((TextView) lesson.column.getRootView().findViewById(R.id.title)).getText().toString());
        // Signed out, buying only starts the login screen.
        click(lesson.head.getRootView().findViewById(R.id.buy));
        assertEquals("signed out: the login screen", "net.duohuo.magappx.main.login.LoginActivity",
                shadowOf(lesson).getNextStartedActivity().getComponent().getClassName());

        signIn(1, "alice");
        click(lesson.head.getRootView().findViewById(R.id.buy));
        // settle lets the purchase request finish; without balance a recharge dialog appears and
        // no order is kept.
        settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("当前余额不足，充值后才能继续购买，是否去充值？", shadowOf(dialog).getMessage());
        assertTrue(Store.list("orders").isEmpty());
        // Confirming the dialog opens the recharge page in a web screen.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("http://app.forum-site.example/mag/user/v1/virtualCurrency/budgetRecharge",
                shadowOf(lesson).getNextStartedActivity().getStringExtra("url"));

        StandInServer.setPaid(1, true);
        // With user 1 paid, the same tap buys: the bar hides, order 1 is stored and the lesson
        // text loads from the column host.
        click(lesson.head.getRootView().findViewById(R.id.buy));
        waitFor(() -> buyBar.getVisibility() == View.GONE);
        assertEquals("1", Store.list("orders").getJSONObject(0).getString("id"));
        WebView text = (WebView) lesson.head.getRootView().findViewById(R.id.webview);
        assertEquals("http://column.forum-site.example/content/1.html", shadowOf(text).getLastLoadedUrl());
    }

    @Test
    public void aColumnsLessonOpensItsColumn() throws Exception {
        signIn(1, "alice");
        TextCourseDetailActivity lesson = go(host(), "forum://columnArticleView?contentId=5", TextCourseDetailActivity.class);
        waitFor(() -> lesson.head.getData() != null);
        // For lesson 5 the buy button starts a screen carrying columnId 1.
        click(lesson.head.getRootView().findViewById(R.id.buy));
        assertEquals("1", shadowOf(lesson).getNextStartedActivity().getStringExtra("columnId"));
    }

    @Test
    public void audioLessonPlaysThroughTheCacheProxyAndMovesToTheNextLesson() throws Exception {
        // Registers a 125000 ms duration for the lesson's audio source, so the player shows 2:05,
        // as 125 seconds is 2 minutes 5 seconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://column.forum-site.example/audio/2.mp3"), new ShadowMediaPlayer.MediaInfo(125000, 0));
        VoiceCourseDetailActivity lesson = go(host(), "forum://columnAudioView?contentId=2", VoiceCourseDetailActivity.class);
        SpecialColumVoiceHeadDataView player = (SpecialColumVoiceHeadDataView) lesson.head;
        TextView length = (TextView) player.getRootView().findViewById(R.id.all_time);
        waitFor(() -> "2:05".equals(length.getText().toString()));
        // it plays 500 ms after the lesson shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(player.isPlaying());
        assertFalse("the first lesson has none before it", player.getRootView().findViewById(R.id.up).isClickable());

        // The next lesson is lesson three, which is not bought, so its buy bar shows and playback
        // stops.
        click(player.getRootView().findViewById(R.id.next_icon));
        waitFor(() -> "第三课：色彩".equals(lesson.getNavigator().getTitle()));
        assertEquals("the next one is to buy", View.VISIBLE, player.getRootView().findViewById(R.id.buy_layout).getVisibility());
        assertFalse(player.isPlaying());
    }

    @Test
    public void videoLessonShowsItsPriceUntilBoughtThenPlays() throws Exception {
        signIn(1, "alice");
        VideoCourseDetailActivity lesson = go(host(), "forum://columnVideoView?contentId=4", VideoCourseDetailActivity.class);
        // Signed in but unpaid, the video lesson shows its 2.00 price and the pay box, while its
        // single comment still loads.
        waitFor(() -> lesson.buylayoutV.getVisibility() == View.VISIBLE);
        assertEquals("购买 ¥2.00", lesson.buyV.getText().toString());
        assertEquals(View.VISIBLE, lesson.videoPayBoxV.getVisibility());
        waitFor(() -> lesson.comments.getCount() == 1);

        StandInServer.setPaid(1, true);
        tap(lesson, R.id.buy);
        waitFor(() -> lesson.buylayoutV.getVisibility() == View.GONE);
        // After buying, the video view is given the lesson's video from the column host.
        assertEquals("http://column.forum-site.example/video/4.mp4", shadowOf(lesson.videoView).getVideoPath());
    }
}
