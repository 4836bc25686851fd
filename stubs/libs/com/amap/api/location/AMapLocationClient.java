// Stand-in for the AMap location SDK (com.amap.api.location), which Maven does not serve: only the members this app calls.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Locates nothing: startLocation hands the listener, on the main looper, one fix read from the
 * Java system properties "amap.lat", "amap.lng", "amap.country", "amap.province", "amap.city"
 * and "amap.district". The error code is 0 when both lat and lng are set, else 12.
 */
public class AMapLocationClient {
    /** The code given when no coordinates are set. */
    private static final int ERROR_NO_LOCATION = 12;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started || listener == null) {
                return;
            }
            if (option.isOnceLocation()) {
                started = false;
            }
            listener.onLocationChanged(readLocation());
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation readLocation() {
        String lat = System.getProperty("amap.lat", "");
        String lng = System.getProperty("amap.lng", "");
        boolean located = !lat.isEmpty() && !lng.isEmpty();
        return new AMapLocation(located ? 0 : ERROR_NO_LOCATION,
                located ? Double.parseDouble(lat) : 0, located ? Double.parseDouble(lng) : 0,
                System.getProperty("amap.country", ""), System.getProperty("amap.province", ""),
                System.getProperty("amap.city", ""), System.getProperty("amap.district", ""));
    }
}
