/*
 * The real x5 WebView extends FrameLayout instead.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the x5 WebView (not served by any registry): Android's own WebView does the work. */
public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
