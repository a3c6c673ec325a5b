/*
 * Minutes are not wrapped into hours, so 3600 gives "60:00", while seconds are always padded to
 * two digits.
 */
package net.duohuo.magappx.common.util;

/** Play times as the players show them. */
public class TimerUtils {

    /** Seconds as minutes:seconds, e.g. 125 -> "2:05". */
    public static String getTime(int seconds) {
        return seconds / 60 + ":" + String.format("%02d", seconds % 60);
    }
}
