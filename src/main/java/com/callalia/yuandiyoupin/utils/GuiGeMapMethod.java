package com.callalia.yuandiyoupin.utils;

import android.app.Activity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The spec values chosen on a goods page: for each page (activity), spec name → chosen value id.
 * The page clears its entry when it is destroyed.
 */
public class GuiGeMapMethod {
    private static final Map<Activity, Map<String, String>> GUIGE_MAP = new HashMap<>();

    public static Map<String, String> getGuiGeMap(Activity activity) {
        Map<String, String> map = GUIGE_MAP.get(activity);
        if (map == null) {
            map = new LinkedHashMap<>();
            GUIGE_MAP.put(activity, map);
        }
        return map;
    }

    public static void clearGuiGeMap(Activity activity) {
        GUIGE_MAP.remove(activity);
    }
}
