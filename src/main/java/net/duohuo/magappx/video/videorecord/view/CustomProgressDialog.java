/*
 * Sets a ProgressDialog to a horizontal bar with a maximum of 100, so setProgress takes a
 * percentage directly: 50 fills half the bar.
 */
package net.duohuo.magappx.video.videorecord.view;

import android.app.ProgressDialog;
import android.content.Context;

/** A dialog with the message and a bar of the work's progress (0 to 100); back cancels it. */
public class CustomProgressDialog extends ProgressDialog {
    public CustomProgressDialog(Context context, String message) {
        super(context);
        setMessage(message);
        setProgressStyle(STYLE_HORIZONTAL);
        setMax(100);
    }
}
