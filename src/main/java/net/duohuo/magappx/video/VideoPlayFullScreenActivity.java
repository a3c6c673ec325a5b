/*
 * Plays a video full screen in landscape. It uses a plain VideoView made in code, with the
 * navigator bar hidden, and starts from a given offset.
 */
package net.duohuo.magappx.video;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.VideoView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** The video of extra videoPath filling the screen, sideways, from videoPross (ms); back returns to the page. */
@SchemeName("fullScreen")
public class VideoPlayFullScreenActivity extends MagBaseActivity {
    @Extra
    String videoPath;
    /**
     * The start offset in milliseconds; the default "0" plays from the beginning.
     */
    @Extra(def = "0")
    int videoPross;

    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Landscape is requested and the full-screen flag set before any content is shown.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        videoView = new VideoView(this);
        setContentView(videoView);
        // Hides the app's navigator bar and its line, so only the video shows.
        getNavigator().hide();
        getNavigator().hideLineV();
        videoView.setVideoPath(videoPath);
        // A seek made before preparing is kept by VideoView and applied once the video is ready.
        // For example, videoPross 15000 starts 15 s in.
        videoView.seekTo(videoPross);
        videoView.start();
    }
}
