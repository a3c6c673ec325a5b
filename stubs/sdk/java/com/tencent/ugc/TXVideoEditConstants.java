package com.tencent.ugc;

/** Stand-in for the UGC SDK's editing constants (not served by any registry): the video info and the result of a generation. */
public class TXVideoEditConstants {
    public static class TXVideoInfo {
        /** Length in milliseconds. */
        public long duration;
        /** Bits per second. */
        public int bitrate;
    }

    public static class TXGenerateResult {
        /** 0 when the video was made. */
        public int retCode;
        public String descMsg;
    }
}
