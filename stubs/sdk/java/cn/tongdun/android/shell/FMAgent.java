package cn.tongdun.android.shell;

import android.content.Context;

/** Stand-in for the Tongdun device-fingerprint agent (not served by any registry): no fingerprint is taken, the token is empty. */
public class FMAgent {
    public static String onEvent(Context context) {
        return "";
    }
}
