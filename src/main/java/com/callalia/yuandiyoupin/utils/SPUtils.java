/*
 * Wraps one private SharedPreferences file per instance. userInstance and noUserInstance each open
 * a file by a fixed name through RxTool's app context. A new instance on every call therefore
 * still reads and writes the same stored data.
 */
package com.callalia.yuandiyoupin.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.vondear.rxtool.RxTool;

/**
 * Two preference files: the user's (cleared on logout) and one that survives logout.
 */
public class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = RxTool.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils userInstance() {
        return new SPUtils("user");
    }

    public static SPUtils noUserInstance() {
        return new SPUtils("no_user");
    }

    public void put(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after a put sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * "" when the key was never stored.
     */
    public String getString(String key) {
        // The one-argument form delegates here with "" as the default.
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public void clear() {
        // Empties only this instance's file; the other file is untouched.
        sp.edit().clear().apply();
    }
}
