/*
 * Keys are the constants below. Both methods open the "cache" file through the given context, and
 * any context of the app reaches the same file.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;

/**
 * Small strings kept on the device between runs (drafts, recent choices), in one preferences file.
 */
public class CacheUtils {

    /** The last users picked for an @-mention, a JSON array, newest first. */
    public static final String addAtUsers = "add_at_users";

    /** The comment being written and not yet sent. */
    public static final String commentKey = "comment_key";

    /** The users @-mentioned in that comment, a JSON array. */
    public static final String commentAtUsers = "comment_at_users";

    /** null when nothing was put under the key. */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences("cache", Context.MODE_PRIVATE).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes asynchronously. A null value removes the key, after which getString returns
        // null.
        context.getSharedPreferences("cache", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
