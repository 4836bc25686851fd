package com.callalia.yuandiyoupin.utils;

import android.app.Activity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The spec values chosen on a goods page, by name: for each page (activity), spec name → chosen
 * value text. The page clears its entry when it is destroyed.
 */
public class GuiGeNameMap {
    private static final Map<Activity, Map<String, String>> GUIGE_NAME = new HashMap<>();

    public static Map<String, String> getGuiGeName(Activity activity) {
        Map<String, String> map = GUIGE_NAME.get(activity);
        if (map == null) {
            map = new LinkedHashMap<>();
            GUIGE_NAME.put(activity, map);
        }
        return map;
    }

    public static void clearGuiGeName(Activity activity) {
        GUIGE_NAME.remove(activity);
    }
}
