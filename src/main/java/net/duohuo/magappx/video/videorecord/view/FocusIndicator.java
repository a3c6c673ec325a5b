/*
 * A plain View with no drawing or behaviour of its own; it shows only what its layout gives it.
 */
package net.duohuo.magappx.video.videorecord.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The mark where the recorder's camera focuses; shown by a recorder that focuses on a tap. */
public class FocusIndicator extends View {
    public FocusIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
