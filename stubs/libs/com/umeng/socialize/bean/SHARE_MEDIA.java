// Stand-in for the Umeng share SDK (com.umeng.socialize), which Maven does not serve: only the members this app calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
