package net.duohuo.magappx.chat.util;

import android.os.SystemClock;

/** A guard against double taps: a tap within 500 ms of the last one counts as fast. */
public class OnClickUtil {

    static long lastClick;

    public static boolean isFastDoubleClick() {
        long now = SystemClock.uptimeMillis();
        boolean fast = lastClick != 0 && now - lastClick < 500;
        lastClick = now;
        return fast;
    }
}
