/*
 * A bare View subclass that adds no drawing or state, only the constructor used for XML inflation.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The progress bar of the video recorder. */
public class SectionProgressBar extends View {

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
