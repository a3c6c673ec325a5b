/*
 * Checks the video editor reached the way the app reaches it. The transcode screen's trim button
 * leads through the trim screen, which only forwards and finishes, to the editor. The editor
 * cannot cut here. Choosing the original sends it back through the transcode screen as the result
 * when it is within SiteConfig.videoSize, and the editor refuses it with a toast when it is over.
 */
package net.duohuo.magappx.video.videoedit;

import static net.duohuo.magappx.main.login.LoginScreensTest.tap;
import static net.duohuo.magappx.video.VideoEditTest.video;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.Steps;
import net.duohuo.magappx.video.VideoTranscodeActivity;
import net.duohuo.magappx.video.VideoTrimActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoEditerActivityTest {

    /**
     * open() keeps both so the test can hand the editor's result back to the transcode screen,
     * since receiveResult finds the request code by the intent that was started for it.
     */
    VideoTranscodeActivity picked;
    Intent trim;

    /** The editor on the video, as the app opens it: the picked video's trim, through the step that prepares the editor. */
    VideoEditerActivity open(String path) {
        picked = Steps.open(VideoTranscodeActivity.class, "key_video_editer_path", path);
        tap(picked, R.id.video_trim);
        trim = shadowOf(picked).getNextStartedActivityForResult().intent;
        Activity trimmer = Robolectric.buildActivity(VideoTrimActivity.class, trim).setup().get();
        // The trim screen is expected to finish right after starting the editor, whose intent is
        // then read from it.
        assertTrue(trimmer.isFinishing());
        return Robolectric.buildActivity(VideoEditerActivity.class, shadowOf(trimmer).getNextStartedActivity()).setup().get();
    }

    @Test
    public void trimOpensTheEditorWhichCannotCutAndSendsTheOriginalBackWithinTheSizeLimit() throws Exception {
        Ioc.get(SiteConfig.class).videoSize = 3;
        String small = video(2);
        VideoEditerActivity editer = open(small);
        assertEquals(small, shadowOf(editer.mPreview).getVideoPath());
        tap(editer, R.id.complete);
        assertEquals("无法处理该视频", ShadowToast.getTextOfLatestToast());

        tap(editer, R.id.radioButton_male);
        tap(editer, R.id.complete);
        assertTrue(editer.isFinishing());
        // Robolectric does not pass results between separately built activities, so the editor's
        // code and intent are delivered to the transcode screen by hand.
        shadowOf(picked).receiveResult(trim, shadowOf(editer).getResultCode(), shadowOf(editer).getResultIntent());
        assertTrue(picked.isFinishing());
        Intent result = shadowOf(picked).getResultIntent();
        assertEquals("[\"" + small + "\"]", result.getStringExtra("result"));
        assertEquals(2, result.getIntExtra("mediatype", 0));

        // A 4 MB file is over the 3 MB limit, so the editor itself refuses it with the over-limit
        // toast.
        editer = open(video(4));
        tap(editer, R.id.radioButton_male);
        tap(editer, R.id.complete);
        assertEquals("原视频大小超过3M，不能直接上传", ShadowToast.getTextOfLatestToast());
    }
}
