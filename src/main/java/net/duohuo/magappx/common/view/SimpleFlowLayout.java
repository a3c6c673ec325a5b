/*
 * A FlowLayout with nothing added, so children wrap into rows with the same gap.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

/** The flow of tags in search history: a FlowLayout. */
public class SimpleFlowLayout extends FlowLayout {

    public SimpleFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
