/*
 * Drives the comment screens through Robolectric and checks their results in the Store.
 * CommonCommentActivity hands what was written to its static commentCallBack, and CommentActivity
 * posts to the url it was opened with and answers its caller. The video page's comment bar counts
 * and toggles an applaud, and a show comment's reply screen lists a video reply. signIn, count and
 * pickVideo are shared steps. Tests that check rows in the Store sign in first, because the server
 * records the signed-in user as user_id.
 */
package net.duohuo.magappx.common.activity;

import static net.duohuo.magappx.Steps.click;
import static net.duohuo.magappx.Steps.open;
import static net.duohuo.magappx.Steps.settle;
import static net.duohuo.magappx.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.IntSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.ShowCommentDetailActivity;
import net.duohuo.magappx.circle.show.model.CommentDetail;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.VideoDetailActivity;
import net.duohuo.magappx.video.VideoTranscodeActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivityTest.MediaProvider;
import standin.server.Store;

/** Writing a comment (handed to the caller, or posted to a link's url) and the comment bar's applaud on the video page. */
@RunWith(RobolectricTestRunner.class)
public class CommentScreensTest {

    /**
     * Logs in with fixed credentials through UserApi and returns only once onLogin has run, so
     * callers may rely on the session. The one-element array lets the anonymous callback set a
     * flag that the enclosing method can read.
     */
    public static void signIn(Activity activity) throws Exception {
        final boolean[] in = {false};
        new UserApi(activity).login("alice", "alice123", new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                in[0] = true;
            }
        });
        waitFor(() -> in[0]);
    }

    /**
     * Compares as strings: String.valueOf(value) against getString(key). An int 1 therefore
     * matches a stored 1 or "1", so count("video_applauds", "video_id", 1) counts the applauds on
     * video 1. A row without the key gives null and never matches.
     */
    public static long count(String kind, String key, Object value) {
        return Store.list(kind).stream().filter(o -> String.valueOf(value).equals(((JSONObject) o).getString(key))).count();
    }

    @Test
    public void theCommentBoxHandsTextFacesMentionsAndPicturesToItsCaller() throws Exception {
        // The four values the callback receives. inputType is kept as text so that one String
        // array holds all of them.
        final String[] got = new String[4];
        CommonCommentActivity.commentCallBack = (content, pics, users, inputType, pic) -> {
            got[0] = content;
            got[1] = pics;
            got[2] = users;
            got[3] = String.valueOf(inputType);
        };
        // picupload "open" shows the picture strip, and the hint is shown as the reply label, as
        // the next assertion checks.
        CommonCommentActivity box = open(CommonCommentActivity.class, "uploadType", "1", "picupload", "open", "hint", "回复bob");
        assertEquals("回复bob", box.replyNameV.getText().toString());
        // With no content the box only shows a toast and never calls the callback, so got[0] stays
        // null.
        box.onSend();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertNull(got[0]);

        box.contentV.setText("好的");
        // Puts the cursor after both characters, so the face is inserted at the end of the text.
        box.contentV.setSelection(2);
        click(box.faceV);
        assertEquals(View.VISIBLE, box.faceLayout.getVisibility());
        // Tapping the first face inserts its bracketed code at the cursor, which is why the sent
        // text reads text, then face, then mention.
        box.faceLayout.getChildAt(0).performClick();
        click(box.atV);
        Intent at = shadowOf(box).getNextStartedActivityForResult().intent;
        assertEquals(AtFansActivity.class.getName(), at.getComponent().getClassName());
        // The result keys are read as spelled (atUerId). The mention appends "@" and the name to
        // the text and puts the user into the users JSON array.
        shadowOf(box).receiveResult(at, Activity.RESULT_OK, new Intent().putExtra("atName", "bob").putExtra("atUerId", "2"));

        File picture = File.createTempFile("reply", ".jpg");
        // The file starts with the JPEG start-of-image marker, so it is taken as a picture.
        Files.write(picture.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1});
        click(box.picV);
        click(((ViewGroup) box.picUploadLayout.getChildAt(0)).getChildAt(0));
        // The picker's answer is a JSON array holding one absolute path.
        shadowOf(box).receiveResult(shadowOf(box).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("result", JSON.toJSONString(Collections.singletonList(picture.getAbsolutePath()))));
        assertEquals("1", box.picCountV.getText().toString());
        // Sending only after the upload finishes makes getPicAids hold the aid that the callback
        // is compared with.
        waitFor(() -> box.picUploadLayout.isUploadOk());
        click(box.send);

        assertEquals("好的[微笑]@bob", got[0]);
        assertEquals(box.picUploadLayout.getPicAids(), got[1]);
        assertEquals("bob", JSON.parseArray(got[2]).getJSONObject(0).getString("name"));
        assertEquals("1", got[3]);
        assertTrue(box.isFinishing());
    }

    @Test
    public void aCommentLinkPostsToItsUrlAndAnswersTheCaller() throws Exception {
        // tid travels in the url's query string, and the server stores it on the reply, so tid is
        // 2 here.
        CommentActivity box = open(CommentActivity.class, "postUrl", API.Forum.replyAdd + "?tid=2", "contentKey", "content");
        signIn(box);
        box.contentV.setText("我也遇到过");
        click(box.send);
        // CommentActivity finishes only when the server's answer is a success, so reaching
        // isFinishing means the post succeeded.
        waitFor(box::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(box).getResultCode());
        assertTrue(shadowOf(box).getResultIntent().getStringExtra("result").contains("我也遇到过"));
        JSONObject reply = Store.find("forum_replies", "content", "我也遇到过");
        assertEquals(2, reply.getIntValue("tid"));
        assertEquals(1, reply.getIntValue("user_id"));

        // No contentKey or picsKey is given, so the box posts under "content" and "pics".
        // picupload "open" makes the video button available.
        CommentActivity withVideo = open(CommentActivity.class, "postUrl", API.Show.commentAdd + "?content_id=1", "picupload", "open");
        pickVideo(withVideo);
        withVideo.contentV.setText("看视频");
        click(withVideo.send);
        waitFor(withVideo::isFinishing);
        RichContent.Pic video = withVideo.videoThumbnailV.getPic();
        // A video reply sends the video's aid as "video" and its frame's aid under the pictures
        // key, which here defaults to "pics".
        assertEquals(video.videoAid, Store.find("show_comments", "content", "看视频").getString("video"));
        assertEquals(video.thumbAid, Store.find("show_comments", "content", "看视频").getString("pics"));
    }

    @Test
    public void theVideoPagesCommentBarCountsCommentsSharesAndApplaudsTheVideoAndIgnoresADoubleTap() throws Exception {
        // UrlScheme.toUrl needs an activity to start from, so a bare one is built and signed in.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        signIn(from);
        UrlScheme.toUrl(from, UrlScheme.appcode + "://videoContent?contentId=1");
        VideoDetailActivity page = Robolectric.buildActivity(VideoDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        TextView title = (TextView) page.findViewById(R.id.video_title);
        waitFor(() -> "城市的清晨".equals(title.getText().toString()));
        TextView count = (TextView) page.findViewById(R.id.zan_number);
        View applaud = page.findViewById(R.id.applauds_icon);
        // With no applauds the count view is hidden rather than showing 0.
        assertEquals(View.GONE, count.getVisibility());
        assertEquals("1", ((TextView) page.findViewById(R.id.comment_number)).getText().toString());
        click(page.findViewById(R.id.share_icon));
        // Share opens a popup window. Tapping its card starts a screen that carries the video's
        // title and its link.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share_card));
        Intent card = shadowOf(page).getNextStartedActivity();
        assertEquals("城市的清晨", card.getStringExtra("topicTitle"));
        assertTrue(card.getStringExtra("linkUrl").endsWith("/video/1"));

        click(applaud);
        waitFor(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("1", count.getText().toString());
        // The first tap adds exactly one applaud row for video 1 and shows the count 1.
        assertEquals(1, count("video_applauds", "video_id", 1));

        click(applaud);
        // A second tap at the same clock time is ignored, so the row count stays at 1.
        settle();
        assertEquals(1, count("video_applauds", "video_id", 1));
        // Once the clock has moved on one second, the next tap is taken, and it withdraws the
        // applaud: the count hides again and the row is gone.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(applaud);
        waitFor(() -> count.getVisibility() == View.GONE);
        assertEquals(0, count("video_applauds", "video_id", 1));
    }

    /** A video picked from the device's videos in the box and sent as it is, with its first frame uploaded. */
    static File pickVideo(CommonCommentActivity box) throws Exception {
        // Only the file's path matters. Its size, length and frame all come from the shadow
        // metadata set up below.
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24});
        String picked = clip.getAbsolutePath();
        // The MediaProvider lists this path as the only video on the device.
        MediaProvider.rows = new String[]{picked};
        // videoSize is the size limit in megabytes, and the four-byte clip is far below it, so the
        // original may be sent.
        Ioc.get(SiteConfig.class).videoSize = 3;
        // Registers the provider under MediaStore's authority, so the picker's queries reach it.
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);
        ShadowMediaMetadataRetriever.addMetadata(picked, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(picked, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        ShadowMediaMetadataRetriever.addMetadata(picked, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // The frame time is given in microseconds, so 1000000 is the frame at one second.
        ShadowMediaMetadataRetriever.addFrame(picked, 1000000, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        click(box.ivRecordV);
        Intent pick = shadowOf(box).getNextStartedActivityForResult().intent;
        // Answers the picker with its own content uri plus a row id appended.
        shadowOf(box).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(pick.getData(), "7")));
        Intent transcode = shadowOf(box).getNextStartedActivityForResult().intent;
        VideoTranscodeActivity sent = Robolectric.buildActivity(VideoTranscodeActivity.class, transcode).setup().get();
        click(sent.findViewById(R.id.radioButton_male));
        click(sent.findViewById(R.id.complete));
        // Ticking radioButton_male picks the original video. The transcode screen's result is
        // passed back to the box as its answer.
        shadowOf(box).receiveResult(transcode, shadowOf(sent).getResultCode(), shadowOf(sent).getResultIntent());
        assertEquals(View.VISIBLE, box.videoLayoutV.getVisibility());
        // Waits for the frame's upload so that videoAid and thumbAid are filled before sending.
        waitFor(() -> box.videoThumbnailV.getPic().isUpload);
        return clip;
    }

    @Test
    public void aVideoReplyToAShowCommentIsPickedUploadedWithItsFrameAndListed() throws Exception {
        ShowCommentDetailActivity replies = open(ShowCommentDetailActivity.class, "headComment",
                "{\"id\":1,\"content_id\":1,\"user\":{\"id\":2,\"name\":\"bob\"},\"content\":\"看起来不错\"}");
        ListView list = (ListView) replies.findViewById(R.id.listview);
        // Counts only data rows, leaving out the list's header and footer views.
        IntSupplier rows = () -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
        signIn(replies);
        waitFor(() -> rows.getAsInt() == 1);
        click(replies.findViewById(R.id.comment));
        // The comment button starts the box as a plain activity, not for a result.
        CommonCommentActivity box = Robolectric.buildActivity(CommonCommentActivity.class, shadowOf(replies).getNextStartedActivity()).setup().get();
        File clip = pickVideo(box);
        box.contentV.setText("看这段");
        click(box.send);

        // The reply list reloads after sending; the new reply is the second data row.
        waitFor(() -> rows.getAsInt() == 2);
        assertEquals("看这段", ((CommentDetail) list.getItemAtPosition(list.getHeaderViewsCount() + 1)).content);
        RichContent.Pic video = box.videoThumbnailV.getPic();
        JSONObject reply = Store.find("show_comments", "content", "看这段");
        assertEquals(video.videoAid, reply.getString("video"));
        assertEquals(video.thumbAid, reply.getString("pics"));
        // The video attachment keeps the clip's file name, while the uploaded frame is saved as a
        // .jpg.
        assertEquals(clip.getName(), Store.find("attachments", "aid", video.videoAid).getString("name"));
        assertTrue(Store.find("attachments", "aid", video.thumbAid).getString("name").endsWith(".jpg"));
    }
}
