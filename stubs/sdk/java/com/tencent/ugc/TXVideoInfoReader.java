package com.tencent.ugc;

import android.media.MediaMetadataRetriever;

/**
 * Stand-in for the UGC SDK's video info reader (not served by any registry): Android's
 * MediaMetadataRetriever reads the length and bitrate; what it can't read stays 0.
 */
public class TXVideoInfoReader {
    private static final TXVideoInfoReader INSTANCE = new TXVideoInfoReader();

    public static TXVideoInfoReader getInstance() {
        return INSTANCE;
    }

    public TXVideoEditConstants.TXVideoInfo getVideoFileInfo(String path) {
        TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            info.duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            info.bitrate = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
        } catch (RuntimeException unreadable) {
            // an unreadable file gives an info of zeros
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return info;
    }

    private static long parse(String value) {
        return value == null ? 0 : Long.parseLong(value.trim());
    }
}
