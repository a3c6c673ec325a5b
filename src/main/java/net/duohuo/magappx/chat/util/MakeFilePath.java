/*
 * Names the file after the current milliseconds with an .mp4 extension, in the folder "media" plus
 * the kind. For example, kind 772 uses the folder media772.
 */
package net.duohuo.magappx.chat.util;

import java.io.File;

import net.duohuo.core.util.FileUtil;

/** Paths of the media files the app makes. */
public class MakeFilePath {
    /** A new file path in the folder of the kind of media (772: a video the editor makes). */
    public static String createFilePath(int kind) {
        return new File(FileUtil.getDir("media" + kind), System.currentTimeMillis() + ".mp4").getPath();
    }
}
