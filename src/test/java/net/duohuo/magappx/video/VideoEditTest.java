/*
 * Drives VideoTranscodeActivity and ShotVideoActivity with Robolectric. The transcode screen
 * enforces SiteConfig.videoSize, and with "original" ticked it returns the picked path, a duration
 * and the media type. Left unticked, it tries to compress first. The recorder marks the chosen
 * speed in red and refuses to record on this device.
 */
package net.duohuo.magappx.video;

import static net.duohuo.magappx.main.login.LoginScreensTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.Steps;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoEditTest {

    public static String video(int megabytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + megabytes + ".mp4");
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // Sets the file to exactly that many mebibytes; for example, 4 gives 4,194,304 bytes,
            // which the screen labels "4.00M". Using 1024L keeps the product a long.
            out.setLength(megabytes * 1024L * 1024L);
        }
        return file.getPath();
    }

    static <T extends Activity> T open(Class<T> screen, String path) {
        // The transcode screen reads the video path from key_video_editer_path.
        return Steps.open(screen, "key_video_editer_path", path);
    }

    @Test
    public void transcodeScreenSendsTheOriginalWithItsLength() throws Exception {
        Ioc.get(SiteConfig.class).videoSize = 3;
        String big = video(4);
        VideoTranscodeActivity screen = open(VideoTranscodeActivity.class, big);
        tap(screen, R.id.radioButton_male);
        assertEquals("原视频(4.00M)", screen.radioButton.getText().toString());
        tap(screen, R.id.complete);
        // With a limit of 3 a 4 MB original is refused with a toast that names the limit.
        assertEquals("该视频尺寸太大，视频大小要小于3M", ShadowToast.getTextOfLatestToast());

        String small = video(1);
        screen = open(VideoTranscodeActivity.class, small);
        tap(screen, R.id.complete);
        assertEquals("unticked, it compresses first", "开始转码失败！", ShadowToast.getTextOfLatestToast());
        // The compression attempt fails, so a toast is shown and no result is set.
        assertNull(shadowOf(screen).getResultIntent());
        tap(screen, R.id.radioButton_male);
        tap(screen, R.id.complete);
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("[\"" + small + "\"]", result.getStringExtra("result"));
        // The result carries the path as a one-element JSON array, the duration as text and
        // mediatype 2.
        assertEquals("0", result.getStringExtra("duration"));
        assertEquals(2, result.getIntExtra("mediatype", 0));
    }

    @Test
    public void recorderLetsASpeedBeChosenAndSaysItCannotRecord() {
        ShotVideoActivity recorder = Robolectric.buildActivity(ShotVideoActivity.class).setup().get();
        int red = recorder.getResources().getColor(R.color.short_red);
        TextView normal = (TextView) recorder.findViewById(R.id.normal_speed_text);
        assertEquals(red, normal.getCurrentTextColor());
        tap(recorder, R.id.slow_speed);
        assertEquals(red, ((TextView) recorder.findViewById(R.id.slow_speed_text)).getCurrentTextColor());
        // Only the chosen speed's label is red; the label that was selected before turns white.
        assertEquals(recorder.getResources().getColor(R.color.white), normal.getCurrentTextColor());
        tap(recorder, R.id.video_shot_icon_suspend);
        // Tapping record only shows a toast saying that this device cannot record video.
        assertEquals("当前设备不支持视频录制", ShadowToast.getTextOfLatestToast());
    }
}
