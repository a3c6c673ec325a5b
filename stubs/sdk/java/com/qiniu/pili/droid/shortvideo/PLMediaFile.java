package com.qiniu.pili.droid.shortvideo;

import android.media.MediaMetadataRetriever;

/**
 * Stand-in for the short-video SDK's media file (not served by any registry): Android's
 * MediaMetadataRetriever reads the video's width and height (0 when unreadable).
 */
public class PLMediaFile {
    private final int width;
    private final int height;

    public PLMediaFile(String path) {
        width = (int) read(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        height = (int) read(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
    }

    public int getVideoWidth() {
        return width;
    }

    public int getVideoHeight() {
        return height;
    }

    /**
     * Empty in this stub, since read() releases each retriever it opens; the SDK's release frees
     * what the media file holds.
     */
    public void release() {
    }

    /** One metadata number of the file at path, or 0 when it can't be read. */
    static long read(String path, int key) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(key);
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (RuntimeException unreadable) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
