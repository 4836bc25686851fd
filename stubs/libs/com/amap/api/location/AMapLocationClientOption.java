// Stand-in for the AMap location SDK (com.amap.api.location), which Maven does not serve: only the members this app calls.
package com.amap.api.location;

public class AMapLocationClientOption {
    private boolean onceLocation;

    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }

    boolean isOnceLocation() {
        return onceLocation;
    }
}
