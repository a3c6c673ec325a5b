/*
 * Keeps the time of the last tap in one static field shared by all callers. Any two taps anywhere
 * in the app within 500 ms therefore count as a double tap.
 */
package net.duohuo.magappx.chat.util;

import android.os.SystemClock;

/** A guard against double taps: a tap within 500 ms of the last one counts as fast. */
public class OnClickUtil {

    static long lastClick;

    public static boolean isFastDoubleClick() {
        long now = SystemClock.uptimeMillis();
        // a clock that started again (a new test run in the same process) finds no earlier tap
        boolean fast = lastClick != 0 && now >= lastClick && now - lastClick < 500;
        lastClick = now;
        return fast;
    }
}
