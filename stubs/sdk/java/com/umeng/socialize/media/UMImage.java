package com.umeng.socialize.media;

import android.content.Context;

/** Stand-in for Umeng share's image (the SDK is not served by any registry): a thumbnail given by resource or URL. */
public class UMImage {
    /**
     * Both constructors discard their arguments.
     */
    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, String url) {
    }
}
