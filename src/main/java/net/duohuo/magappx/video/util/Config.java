package net.duohuo.magappx.video.util;

import java.io.File;

import net.duohuo.core.util.FileUtil;

/** Where the video screens write what they make. */
public class Config {
    /** The output of a transcode (each one replaces the last). */
    public static final String TRANSCODE_FILE_PATH = new File(FileUtil.getCacheDir(), "transcoded.mp4").getPath();
}
