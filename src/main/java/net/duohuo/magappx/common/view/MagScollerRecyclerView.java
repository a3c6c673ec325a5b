/*
 * Adds one query to LRecyclerView, built for XML inflation.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

/** The app's pull-to-refresh, load-more list of cards. */
public class MagScollerRecyclerView extends LRecyclerView {

    public MagScollerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The first row shows from its top: a refresh needs no scroll first. */
    public boolean isOnTop() {
        // canScrollVertically(-1) is false when nothing lies above the view's top, which also
        // holds for an empty list.
        return !canScrollVertically(-1);
    }
}
