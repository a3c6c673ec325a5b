package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

/** Stand-in for Umeng push's tag manager (the SDK is not served by any registry): no push service is asked, each tag call reports done. */
public class TagManager {
    public interface TCallBack {
        void onMessage(boolean success, ITagManager.Result result);
    }

    /**
     * Tag calls answer before returning; the SDK answers asynchronously.
     */
    public void addTags(TCallBack callBack, String... tags) {
        callBack.onMessage(true, new ITagManager.Result());
    }

    public void deleteTags(TCallBack callBack, String... tags) {
        callBack.onMessage(true, new ITagManager.Result());
    }
}
