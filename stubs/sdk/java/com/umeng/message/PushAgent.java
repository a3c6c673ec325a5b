package com.umeng.message;

import android.content.Context;

import com.umeng.message.tag.TagManager;

/** Stand-in for Umeng push's PushAgent (the SDK is not served by any registry): no push service is asked, enable and disable report done. */
public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();
    private final TagManager tagManager = new TagManager();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * enable and disable call back before returning; the SDK answers asynchronously.
     */
    public void enable(IUmengCallback callback) {
        callback.onSuccess();
    }

    public void disable(IUmengCallback callback) {
        callback.onSuccess();
    }

    public TagManager getTagManager() {
        return tagManager;
    }
}
