/*
 * A LinearLayout forced to vertical in its constructor, which overrides any orientation given in
 * XML.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The editing area of a long post: a vertical box that holds its text and picture items.
 */
public class RichContentEditBox extends LinearLayout {

    public RichContentEditBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
