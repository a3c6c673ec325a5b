package net.duohuo.magappx.video.util;

/** Settings of the video recorder and transcoder. */
public class RecordSettings {
    /** Rotations a transcode may turn the video by, in degrees. */
    public static final int[] ROTATION_LEVEL_ARRAY = {0, 90, 180, 270};
}
