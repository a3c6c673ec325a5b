package net.duohuo.magappx.video.util;

/** The video editor's set-up. */
public class Utils {
    /**
     * Authorises the video SDK before an editor is used. The SDK stand-in (stubs/sdk) takes no
     * licence and this app holds none, so there is nothing to hand it: editing stays refused.
     */
    public static void setAuthor() {
    }
}
