package com.callalia.yuandiyoupin.amap;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Wraps one AMap location client. The last fix is kept in the static fields, which every request
 * that sends coordinates reads.
 */
public class LocalUtils {

    /**
     * Province, city, country and district of the last fix.
     */
    public static String[] ppcd = new String[4];

    /**
     * Latitude (index 0) and longitude (index 1) of the last fix; 0 until a fix arrives.
     */
    public static double[] latLng = new double[2];

    private AMapLocationClient locationClient;

    private LocalUtils(Context context) {
        locationClient = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(false);
        locationClient.setLocationOption(option);
    }

    public static LocalUtils newInstance(Context context) {
        return new LocalUtils(context);
    }

    public void setLocationListener(AMapLocationListener listener) {
        locationClient.setLocationListener(listener);
    }

    public void startLocation() {
        locationClient.startLocation();
    }

    public void stopLocation() {
        locationClient.stopLocation();
    }

    public void destroyLocation() {
        locationClient.onDestroy();
    }
}
