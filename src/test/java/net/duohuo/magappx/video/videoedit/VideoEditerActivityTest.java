package net.duohuo.magappx.video.videoedit;

import static net.duohuo.magappx.main.login.LoginScreensTest.tap;
import static net.duohuo.magappx.video.VideoEditTest.video;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.Steps;

@RunWith(RobolectricTestRunner.class)
public class VideoEditerActivityTest {

    /** The editor on the video, prepared as the screen before it (not in this app) would: an editor and the video's info. */
    static VideoEditerActivity open(String path) {
        VideoEditerWrapper wrapper = VideoEditerWrapper.getInstance();
        wrapper.editer = new TXVideoEditer(RuntimeEnvironment.getApplication());
        wrapper.info = TXVideoInfoReader.getInstance().getVideoFileInfo(path);
        return Steps.open(VideoEditerActivity.class, "key_video_editer_path", path);
    }

    @Test
    public void editorSendsTheOriginalWithinTheSizeLimitAndShowsThatItCannotCompress() throws Exception {
        Ioc.get(SiteConfig.class).videoSize = 3;
        String small = video(2);
        VideoEditerActivity editer = open(small);
        tap(editer, R.id.complete);
        assertEquals("无法处理该视频", ShadowToast.getTextOfLatestToast());

        tap(editer, R.id.radioButton_male);
        tap(editer, R.id.complete);
        assertTrue(editer.isFinishing());
        Intent result = shadowOf(editer).getResultIntent();
        assertEquals("[\"" + small + "\"]", result.getStringExtra("result"));
        assertEquals(2, result.getIntExtra("mediatype", 0));

        editer = open(video(4));
        tap(editer, R.id.radioButton_male);
        tap(editer, R.id.complete);
        assertEquals("原视频大小超过3M，不能直接上传", ShadowToast.getTextOfLatestToast());
    }
}
