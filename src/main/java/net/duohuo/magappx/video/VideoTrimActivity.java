package net.duohuo.magappx.video;

import android.os.Bundle;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Trims the video of extra key_video_editer_path. Cutting needs the video SDK, which the app has
 * only as a stand-in that can't cut: the screen says so and closes without a result, so the
 * caller keeps its video.
 */
public class VideoTrimActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToast("无法剪辑该视频");
        finish();
    }
}
