/*
 * Wraps a Share and tells, per platform, whether the app's string resources hold both a key and a
 * secret. The share sheet uses these checks to show or hide each platform's buttons.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.Context;
import android.text.TextUtils;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

/**
 * A share with the platforms it can go to: a platform is offered when the app holds its key
 * and secret (R.string.wx_appid/wx_secret, qq_..., sina_...).
 */
public class ShareConfig {
    Share share;

    public ShareConfig(Share share) {
        this.share = share;
    }

    public Share getShare() {
        return share;
    }

    public boolean isHasWxConfig() {
        return has(R.string.wx_appid, R.string.wx_secret);
    }

    public boolean isHasQQConfig() {
        return has(R.string.qq_appid, R.string.qq_secret);
    }

    public boolean isHasSinaConfig() {
        return has(R.string.sina_appid, R.string.sina_secret);
    }

    /**
     * Both strings must be non-empty; an empty key or secret hides the platform. Reading them
     * through the application context makes the check independent of the caller's context.
     */
    static boolean has(int appid, int secret) {
        Context context = Ioc.getApplicationContext();
        return !TextUtils.isEmpty(context.getString(appid)) && !TextUtils.isEmpty(context.getString(secret));
    }
}
