/*
 * Drives the video screens with Robolectric: the home grid with its album strip, the album list
 * and album page, search, and the video page with playing, commenting and full screen. go follows
 * a UrlScheme link from a bare host activity, checks which screen the link opens, and builds that
 * screen. rows counts views whose text contains a string, and the tests use it to wait for loads
 * to finish.
 */
package net.duohuo.magappx.video;

import static net.duohuo.magappx.Steps.click;
import static net.duohuo.magappx.Steps.signIn;
import static net.duohuo.magappx.Steps.waitFor;
import static net.duohuo.magappx.main.login.LoginScreensTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.video.fragment.VideoGridFragment;
import standin.server.Store;

@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

    /** The screen that the link opens (UrlScheme), started. */
    public static <T extends Activity> T go(Activity from, String link, Class<T> screen) {
        UrlScheme.toUrl(from, link);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once when the link opens a different screen than expected.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The list's rows that show the text. */
    static int rows(View list, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case, so
        // a single view can match several strings.
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }

    static String name(RecyclerView albums, int position) {
        // Needs the holder to be laid out; otherwise findViewHolderForAdapterPosition returns
        // null.
        return ((TextView) albums.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void homeShowsSectionsAndRecommendedAlbumsThatOpenVideosAndAlbums() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoGridFragment home = new VideoGridFragment();
        // commitNow attaches the fragment at once, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        ListView list = (ListView) home.getView().findViewById(R.id.listview);
        // one answer: the recommended albums and a section per album
        waitFor(() -> home.getAdapter().getCount() == 2);
        // The album's title shows both in its section and in the strip.
        assertEquals("a section per album, and the album in the strip", 2, rows(list, "城市风光"));
        RecyclerView albums = (RecyclerView) list.findViewById(R.id.recyclerview);
        assertEquals("2 albums and the more tile", 3, albums.getAdapter().getItemCount());
        Store.add("video_albums", "album_id", new JSONObject().fluentPut("title", "海边").fluentPut("recommend", true));
        home.refresh();
        // After the refresh the strip holds three albums plus the more tile.
        waitFor(() -> albums.getAdapter().getItemCount() == 4);
        albums.measure(0, 0);
        // A 4000 px wide layout makes all four tiles bind, so positions 2 and 3 have holders.
        albums.layout(0, 0, 4000, 400);
        assertEquals("海边", name(albums, 2));
        assertEquals("更多专辑", name(albums, 3));

        click(list.findViewById(R.id.pic_cover));
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("1", video.getStringExtra("contentId"));
        click(list.findViewById(R.id.all));
        assertEquals(AllVideoAlbumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void albumListOpensAnAlbumWhosePageShowsItsVideosInPairsAndSharesIt() throws Exception {
        AllVideoAlbumActivity all = go(host(), "forum://videoAlbumList", AllVideoAlbumActivity.class);
        ListView list = (ListView) all.findViewById(R.id.listview);
        waitFor(() -> rows(list, "山野") == 1);
        View first = list.getChildAt(list.getHeaderViewsCount());
        click(first.findViewById(R.id.item));
        Intent intent = shadowOf(all).getNextStartedActivity();
        VideoAlbumListActivity album = Robolectric.buildActivity(VideoAlbumListActivity.class, intent).setup().get();
        ListView videos = album.listView;
        waitFor(() -> "城市风光".equals(album.getNavigator().getTitle()));
        assertEquals(1, rows(videos, "共3个视频  一座城的早晚"));
        // The page shows its videos two to a row, so three videos take two rows.
        assertEquals("3 videos in rows of 2", 2, album.adapter.getCount());
        assertEquals(1, rows(videos, "江边的日落"));
        tap(album, R.id.navi_action);
        // Sharing builds a link back to the album with its id and title.
        assertEquals("forum://videoAlbum?albumId=1&title=城市风光", album.share.toChatUrl);

        VideoAlbumListActivity gone = go(host(), "forum://videoAlbum?albumId=9", VideoAlbumListActivity.class);
        waitFor(() -> rows(gone.listView, "内容找不到了，请查看其他精彩内容") == 1);
        // An album that does not exist shows the not-found text and hides the share action.
        assertEquals(View.GONE, gone.findViewById(R.id.navi_action).getVisibility());
    }

    @Test
    public void searchShowsTheRecommendedVideosThenTheOnesThatMatch() throws Exception {
        VideoSearchActivity search = go(host(), "forum://videoSearch", VideoSearchActivity.class);
        waitFor(() -> search.adapter.getCount() == 5);
        // Before any search the list shows five recommended videos, ordered by plays.
        assertEquals("most played first", "夜色里的老街", ((TextView) search.listView.getChildAt(1).findViewById(R.id.name)).getText().toString());
        search.shortSearchEdit.setText("日落");
        // With text entered, the cancel button runs the search, which leaves one result.
        tap(search, R.id.short_search_cancel);
        waitFor(() -> search.adapter.getCount() == 1);
        assertEquals("与“日落”相关的", search.reecommendTitleV.getText().toString());
        click(search.listView.getChildAt(1));
        assertEquals("3", shadowOf(search).getNextStartedActivity().getStringExtra("contentId"));
    }

    @Test
    public void videoPageShowsTheVideoItsAlbumContentAndCommentsAndPlaysIt() throws Exception {
        VideoDetailActivity page = go(host(), "forum://videoContent?contentId=1", VideoDetailActivity.class);
        waitFor(() -> rows(page.listview, "拍得真好") == 1);
        View root = page.getWindow().getDecorView();
        waitFor(() -> rows(root, "本站/2:05") == 1);
        assertEquals(1, rows(root, "城市的清晨"));
        assertEquals(1, rows(root, "3个视频"));
        assertEquals("http://app.forum-site.example/video/1.html", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals("http://app.forum-site.example/video/1.mp4", shadowOf(page.videoView).getVideoPath());

        tap(page, R.id.play_icon);
        // On a mobile network the first tap on play only shows the data-use prompt, and the video
        // does not start.
        assertEquals("asked first on the mobile network", "正在使用移动网络，播放将消耗流量", page.videoToastDesV.getText().toString());
        assertTrue(!page.videoView.isPlaying());
        tap(page, R.id.play_textview);
        // Confirming in the prompt starts playback and hides the cover picture.
        assertTrue(page.videoView.isPlaying());
        assertEquals(View.GONE, page.picV.getVisibility());
        tap(page, R.id.play_icon);
        // Tapping play again pauses and shows the stop image.
        assertEquals(View.VISIBLE, page.stopPlayImage.getVisibility());

        tap(page, R.id.album_box);
        assertEquals("1", shadowOf(page).getNextStartedActivity().getStringExtra("albumId"));

        signIn(1, "alice");
        tap(page, R.id.comment);
        Intent write = shadowOf(page).getNextStartedActivity();
        CommonCommentActivity box = Robolectric.buildActivity(CommonCommentActivity.class, write).setup().get();
        ((EditText) box.findViewById(R.id.contentV)).setText("真美");
        // The comment box posts for the signed-in user, and the page lists the new comment.
        tap(box, R.id.send);
        waitFor(() -> rows(page.listview, "真美") == 1);
        assertEquals("1", Store.find("comments", "content", "真美").getString("user_id"));
    }

    @Test
    public void fullScreenShowsTheVideoFillingTheScreenAndBackReturns() throws Exception {
        VideoDetailActivity page = go(host(), "forum://videoContent?contentId=1", VideoDetailActivity.class);
        waitFor(() -> shadowOf(page.videoView).getVideoPath() != null);
        tap(page, R.id.full_screen_image);
        Intent intent = shadowOf(page).getNextStartedActivity();
        VideoPlayFullScreenActivity full = Robolectric.buildActivity(VideoPlayFullScreenActivity.class, intent).setup().get();
        assertEquals("http://app.forum-site.example/video/1.mp4", shadowOf(full.videoView).getVideoPath());
        assertTrue(full.videoView.isPlaying());
        View screen = full.getWindow().getDecorView();
        assertEquals(screen.getWidth(), full.videoView.getWidth());
        // The full-screen player fills the whole window in both width and height.
        assertEquals(screen.getHeight(), full.videoView.getHeight());
        full.onBackPressed();
        assertTrue(full.isFinishing());
    }
}
