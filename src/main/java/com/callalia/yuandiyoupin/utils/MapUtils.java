/*
 * Builds a driving-route deep link for one of three map apps and launches it. Each public method
 * puts the destination into that app's URI scheme, then passes the URI, the app's package and its
 * display name to open. open pins the intent to that package and shows a toast naming the app when
 * no activity there can handle it.
 */
package com.callalia.yuandiyoupin.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands navigation to a destination over to an installed map app (Baidu, AMap, Tencent). The
 * coordinates are GCJ-02, as AMap gives them.
 */
public class MapUtils {

    public static void openBaiDuMap(Context context, double lat, double lng) {
        open(context, "com.baidu.BaiduMap",
                "baidumap://map/direction?destination=" + lat + "," + lng
                        + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName(),
                "百度地图");
    }

    public static void openGdMap(Context context, double lat, double lng) {
        open(context, "com.autonavi.minimap",
                "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                        + "&dlat=" + lat + "&dlon=" + lng + "&dev=0&t=0",
                "高德地图");
    }

    public static void openTxMap(Context context, double lat, double lng) {
        open(context, "com.tencent.map",
                "qqmap://map/routeplan?type=drive&tocoord=" + lat + "," + lng
                        + "&referer=" + context.getPackageName(),
                "腾讯地图");
    }

    private static void open(Context context, String packageName, String uri, String appName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Because the package is set, resolveActivity can only match that app, so another app
        // registered for the scheme cannot take the intent.
        intent.setPackage(packageName);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context passed in is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastUtils.showShortSafe("您尚未安装" + appName);
        }
    }
}
