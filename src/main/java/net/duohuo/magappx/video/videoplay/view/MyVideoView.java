/*
 * Measures like VideoView until setVideoWH gives a non-zero size. After that it shrinks one side
 * so the view keeps the video's aspect ratio inside the space offered; with either side zero it
 * keeps the default sizes.
 */
package net.duohuo.magappx.video.videoplay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/** A VideoView that takes the video's width and height and fits that shape into its space. */
public class MyVideoView extends VideoView {
    int videoW;
    int videoH;

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoWH(int width, int height) {
        videoW = width;
        videoH = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(videoW, widthMeasureSpec);
        int height = getDefaultSize(videoH, heightMeasureSpec);
        if (videoW > 0 && videoH > 0) {
            // Compares ratios by cross-multiplying. For a 1920x1080 video in a 1080x1920 space,
            // 1920*1920 > 1080*1080, so height becomes 1080*1080/1920 = 607 with integer division.
            if (videoW * height > width * videoH) {
                height = width * videoH / videoW;
            } else {
                width = height * videoW / videoH;
            }
        }
        setMeasuredDimension(width, height);
    }
}
