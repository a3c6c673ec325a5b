/*
 * Adds nothing to CircleProgressbarView, so the recorder's ring draws and takes setPrecent and
 * reset exactly as the player's ring does.
 */
package net.duohuo.magappx.video.videorecord.view;

import android.content.Context;
import android.util.AttributeSet;

import net.duohuo.magappx.video.videoplay.view.CircleProgressbarView;

/** The recorder's ring around the shoot button: the player's progress ring. */
public class CircleProgressBar extends CircleProgressbarView {
    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
