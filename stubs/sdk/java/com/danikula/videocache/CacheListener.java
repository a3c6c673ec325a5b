package com.danikula.videocache;

import java.io.File;

/** Stand-in for videocache's cache listener (the library is not served by any registry). */
public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
