package com.callalia.yuandiyoupin.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for the server's unix timestamps (seconds, as strings).
 */
public class DateUtils {

    /**
     * Formats a unix time in seconds as "yyyy-MM-dd HH:mm:ss". An empty, "0" or non-numeric
     * value gives "".
     */
    public static String stampToStr(String stamp) {
        if (TextUtils.isEmpty(stamp) || "0".equals(stamp)) {
            return "";
        }
        try {
            long seconds = Long.parseLong(stamp.trim());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            return format.format(new Date(seconds * 1000L));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
