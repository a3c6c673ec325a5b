package com.baidu.location;

/** Stand-in for Baidu location's listener (the SDK is not served by any registry). */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
