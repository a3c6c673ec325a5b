package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Baidu location's client (the SDK is not served by any registry). It asks no device:
 * after start() its listeners get, on the main thread, the place set by the system property
 * "sdk.location" as "latitude,longitude" (default "39.9087,116.3975"), until stop().
 */
public class LocationClient {
    static final String PLACE_PROPERTY = "sdk.location";
    static final String DEFAULT_PLACE = "39.9087,116.3975";

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option;
    private boolean started;

    /**
     * In this stub the context is ignored and start() never reads the option from setLocOption,
     * whereas the SDK's client uses both to request a real fix.
     */
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        String[] place = System.getProperty(PLACE_PROPERTY, DEFAULT_PLACE).split(",");
        final BDLocation location = new BDLocation(Double.parseDouble(place[0].trim()), Double.parseDouble(place[1].trim()));
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    if (started) {
                        listener.onReceiveLocation(location);
                    }
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
