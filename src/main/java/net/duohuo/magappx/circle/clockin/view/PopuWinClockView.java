/*
 * A popup sized to its content that shows the given text and a record button. The button closes
 * the popup and opens the record-post screen for circleId. showAtLocation ignores the parent
 * passed in and anchors to the activity's decor view instead, so context must be an Activity or
 * the cast fails.
 */
package net.duohuo.magappx.circle.clockin.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;

/**
 * Tells the result of a clock-in (text) and offers to record the day in the circle (recordPost).
 */
public class PopuWinClockView extends PopupWindow {
    final Context context;

    public PopuWinClockView(final Context context, String text, final String circleId) {
        // The final true makes the window focusable, so it receives touches and key input such as
        // back while it shows.
        super(View.inflate(context, R.layout.popu_clock_view, null), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        ((TextView) getContentView().findViewById(R.id.content)).setText(text);
        getContentView().findViewById(R.id.record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before navigating so the popup is not left attached to the screen
                // being left.
                dismiss();
                UrlSchemeProxy.recordPost(context).circleId(circleId).go();
            }
        });
    }

    /** Shows over the screen of context: the parent callers hand in is freshly inflated, in no window. */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(((Activity) context).getWindow().getDecorView(), gravity, x, y);
    }
}
