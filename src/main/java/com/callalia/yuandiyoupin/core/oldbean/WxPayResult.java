/*
 * Holds the WeChat pay fields of one order as read from a server reply. Every field has only a
 * getter and there is no constructor, so values arrive only through Gson reflection, and a key
 * missing from the reply leaves its getter returning null.
 */
package com.callalia.yuandiyoupin.core.oldbean;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat pay parameters of an order, copied into a PayReq.
 */
public class WxPayResult {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * Gson maps the JSON key "package" onto this field because package is a reserved word in Java
     * and cannot be a field name.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;
    private String out_trade_no;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }
}
