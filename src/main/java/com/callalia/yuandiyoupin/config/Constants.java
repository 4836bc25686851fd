/*
 * Holds app-wide constants: a debug switch, a page loading-state value, two string keys, and
 * identifiers for WeChat and Bugly. Because these are static final primitives and string literals,
 * the compiler copies their values into every class that uses them, so any class that reads one
 * must be recompiled after a change.
 */
package com.callalia.yuandiyoupin.config;

public class Constants {

    /**
     * 是否是调试模式
     */
    public static final boolean IS_DEBUG = true;

    /**
     * 当前页面的加载状态
     */
    public static final int LOADING_STATE = 1;


    public static final String IS_FIRST_IN = "FIST_IN";


    /**
     * 版本号
     */
    public static final String APP_VERSION_CODE = "APP_VERION_CODE";


    /**
     * 微信APPID
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * 微信密钥
     */
    public static final String WX_SECRECT = "YOUR_WX_SECRET";

    /**
     * bugly  APPID
     */
    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
}
