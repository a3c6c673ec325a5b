package com.umeng.socialize.bean;

/** Stand-in for Umeng share's platform names (the SDK is not served by any registry). */
public enum SHARE_MEDIA {
    /**
     * Only five of the SDK's platforms.
     */
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
