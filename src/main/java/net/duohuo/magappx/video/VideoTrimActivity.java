/*
 * Prepares the shared editor wrapper for a video and forwards the user to VideoEditerActivity,
 * then closes itself.
 */
package net.duohuo.magappx.video;

import android.content.Intent;
import android.os.Bundle;

import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.video.videoedit.VideoEditerActivity;
import net.duohuo.magappx.video.videoedit.VideoEditerWrapper;

/**
 * The step before the video editor: prepares the SDK's editor for the video of extra key_video_editer_path, with
 * its info (VideoEditerWrapper), and opens VideoEditerActivity on it; the editor's result goes to this screen's
 * caller.
 */
public class VideoTrimActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("key_video_editer_path");
        // Prepares the wrapper before the editor opens so the editor finds the video's info ready.
        VideoEditerWrapper.getInstance().prepare(this, path);
        startActivity(new Intent(this, VideoEditerActivity.class).putExtra("key_video_editer_path", path)
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        // Finishing at once keeps this screen out of the back stack, so back from the editor
        // returns to the caller.
        finish();
    }
}
