package com.qiniu.pili.droid.shortvideo;

/** Stand-in for the short-video SDK's save listener (not served by any registry). */
public interface PLVideoSaveListener {
    void onSaveVideoSuccess(String path);

    void onSaveVideoFailed(int errorCode);

    void onSaveVideoCanceled();

    void onProgressUpdate(float percentage);
}
