/*
 * Holds the server's base address and the API root built from it.
 */
package com.callalia.yuandiyoupin.http;

public interface HttpConstants {
    //如果需要动态设置,可以将url等在封装到类中
    public static final String  URL_HOME = "https://mall.example/";
    public static final String  URL_API = URL_HOME+"index.php/Api/";
}
