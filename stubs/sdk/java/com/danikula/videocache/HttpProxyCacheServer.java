package com.danikula.videocache;

import android.content.Context;

/**
 * Stand-in for videocache's caching proxy (not served by any registry): it caches nothing, so the
 * URL it hands the player is the original one and no cache listener is ever called.
 */
public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public void registerCacheListener(CacheListener listener, String url) {
    }
}
