/*
 * Runs VideoEditerActivity unchanged except for the trim control. The control is hidden after
 * super.onCreate, which must already have set the layout holding R.id.video_trim.
 */
package net.duohuo.magappx.video.videoedit;

import android.os.Bundle;
import android.view.View;

import net.duohuo.magapp.R;

/** VideoEditerActivity without trimming: preview, then the original or a compressed copy as the result. */
public class VideoCompressActivity extends VideoEditerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.video_trim).setVisibility(View.GONE);
    }
}
