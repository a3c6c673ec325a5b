package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.media.MediaMetadataRetriever;

/**
 * Stand-in for the short-video SDK's transcoder (not served by any registry). It reads the source's
 * length through MediaMetadataRetriever but can't re-encode video: transcode answers that it did
 * not start.
 */
public class PLShortVideoTranscoder {
    private final String srcPath;

    public PLShortVideoTranscoder(Context context, String srcPath, String dstPath) {
        this.srcPath = srcPath;
    }

    public long getSrcDurationMs() {
        return PLMediaFile.read(srcPath, MediaMetadataRetriever.METADATA_KEY_DURATION);
    }

    /**
     * Listener never called, dstPath never written; the real SDK re-encodes into dstPath.
     */
    public boolean transcode(int width, int height, int bitrate, int rotateBy, boolean reverse, PLVideoSaveListener listener) {
        return false;
    }

    public void cancelTranscode() {
    }
}
