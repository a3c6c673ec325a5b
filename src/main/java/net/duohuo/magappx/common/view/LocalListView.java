/*
 * Overrides only the height measurement of ListView and keeps the width spec it is given.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A list inside a scrolling screen: as tall as all its rows, it scrolls with the screen. */
public class LocalListView extends ListView {

    public LocalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST height this large makes ListView measure every row. The shift keeps the size
        // within the bits a measure spec has for it.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
