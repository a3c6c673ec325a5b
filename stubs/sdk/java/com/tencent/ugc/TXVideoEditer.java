package com.tencent.ugc;

import android.content.Context;

/**
 * Stand-in for the UGC SDK's video editor (not served by any registry). It can't re-encode video:
 * generateVideo reports to the listener that the file could not be processed.
 */
public class TXVideoEditer {
    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    private TXVideoGenerateListener listener;

    public TXVideoEditer(Context context) {
    }

    public int setVideoPath(String path) {
        return 0;
    }

    public void setCutFromTime(long startMs, long endMs) {
    }

    public void setVideoBitrate(int bitrate) {
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        this.listener = listener;
    }

    /**
     * Completes on the calling thread before returning, with no progress calls; the SDK generates
     * in the background.
     */
    public void generateVideo(int quality, String outputPath) {
        if (listener != null) {
            TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
            result.retCode = -1;
            result.descMsg = "无法处理该视频";
            listener.onGenerateComplete(result);
        }
    }

    public void cancel() {
    }

    public void release() {
    }
}
