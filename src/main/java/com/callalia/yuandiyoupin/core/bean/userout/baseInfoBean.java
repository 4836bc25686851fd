package com.callalia.yuandiyoupin.core.bean.userout;

/**
 * Basic data of the user found by phone (Userout/baseInfoByPhone).
 */
public class baseInfoBean {
    private String realname;

    public String getRealname() {
        return realname;
    }
}
