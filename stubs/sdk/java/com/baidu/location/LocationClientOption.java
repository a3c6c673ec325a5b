package com.baidu.location;

/** Stand-in for Baidu location's options (the SDK is not served by any registry): kept, not used, as no device is asked. */
public class LocationClientOption {
    boolean openGps;
    String coorType;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }
}
