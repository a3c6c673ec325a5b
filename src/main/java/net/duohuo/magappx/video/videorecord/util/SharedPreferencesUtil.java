/*
 * Reads and writes two booleans in the app's private "settings" preferences. Each getter supplies
 * its own default for a key that was never written.
 */
package net.duohuo.magappx.video.videorecord.util;

import android.content.Context;
import android.content.SharedPreferences;

import net.duohuo.core.ioc.Ioc;

/**
 * Settings kept on the device: whether private-chat messages notify (on until turned off), eye protection (off).
 */
public class SharedPreferencesUtil {
    /**
     * This is looked up at construction, so Ioc's application context must exist before any
     * instance is made.
     */
    SharedPreferences preferences = Ioc.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE);

    public void setChatNotify(boolean notify) {
        // apply changes the in-memory value at once and writes it to disk in the background.
        preferences.edit().putBoolean("chat_notify", notify).apply();
    }

    public boolean getChatNotify() {
        return preferences.getBoolean("chat_notify", true);
    }

    public void setProtectEye(boolean on) {
        preferences.edit().putBoolean("protect_eye", on).apply();
    }

    public boolean getProtectEye() {
        return preferences.getBoolean("protect_eye", false);
    }
}
