package net.duohuo.magappx.chat.util;

import android.os.SystemClock;

/** A tap that comes within half a second of the one before is taken as a double tap. */
public class OnClickUtil {

	static long last = -1000;

	public static boolean isFastDoubleClick() {
		long now = SystemClock.uptimeMillis();
		boolean fast = now >= last && now - last < 500;
		last = now;
		return fast;
	}
}
