/*
 * A LinearLayout that adds no behaviour; it only passes its context and XML attributes to the
 * parent constructor.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The comment bar of the long-post editor. */
public class LayoutChangeLayout extends LinearLayout {

    public LayoutChangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
