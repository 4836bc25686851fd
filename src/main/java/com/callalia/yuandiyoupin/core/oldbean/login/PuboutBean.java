/*
 * Holds a flat set of login, payment, verification and contact settings as text values, each read
 * and written through a plain getter and setter pair with no checks, defaults or conversion. Every
 * field is a String, so flags such as is_alipay keep whatever text was set, callers must interpret
 * it themselves, and any unset field reads as null. Because all its fields are Strings, the whole
 * object can go through Java serialization.
 */
package com.callalia.yuandiyoupin.core.oldbean.login;

import java.io.Serializable;

public class PuboutBean implements Serializable {

    private String is_second_verify;
    private String gxsl;
    private String code_status;
    private String name_verify;
    private String qq;
    private String kefu_mobile;
    private String wechat;
    /**
     * The three pay fields are independent strings, and nothing here makes them mutually exclusive
     * or requires any of them to be set.
     */
    private String is_alipay;
    private String is_wx_pay;
    private String is_ye_pay;
    private String is_check_android;
    private String code_login;
    private String alipay_login;
    private String wx_login;

    /**
     * The accessor name differs from the field it reads. JavaBeans introspection reports a
     * property named is_android_check, while anything that maps by field name sees
     * is_check_android, so a value bound under one name is not found under the other.
     */
    public String getIs_android_check() {
        return is_check_android;
    }

    public void setIs_android_check(String is_android_check) {
        this.is_check_android = is_android_check;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getIs_alipay() {
        return is_alipay;
    }

    public void setIs_alipay(String is_alipay) {
        this.is_alipay = is_alipay;
    }

    public String getIs_wx_pay() {
        return is_wx_pay;
    }

    public void setIs_wx_pay(String is_wx_pay) {
        this.is_wx_pay = is_wx_pay;
    }

    public String getIs_ye_pay() {
        return is_ye_pay;
    }

    public void setIs_ye_pay(String is_ye_pay) {
        this.is_ye_pay = is_ye_pay;
    }

    public String getIs_second_verify() {
        return is_second_verify;
    }

    public void setIs_second_verify(String is_second_verify) {
        this.is_second_verify = is_second_verify;
    }

    public String getGxsl() {
        return gxsl;
    }

    public void setGxsl(String gxsl) {
        this.gxsl = gxsl;
    }

    public String getCode_status() {
        return code_status;
    }

    public void setCode_status(String code_status) {
        this.code_status = code_status;
    }

    public String getName_verify() {
        return name_verify;
    }

    public void setName_verify(String name_verify) {
        this.name_verify = name_verify;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getKefu_mobile() {
        return kefu_mobile;
    }

    public void setKefu_mobile(String kefu_mobile) {
        this.kefu_mobile = kefu_mobile;
    }

    public String getCode_login() {
        return code_login;
    }

    public void setCode_login(String code_login) {
        this.code_login = code_login;
    }

    public String getAlipay_login() {
        return alipay_login;
    }

    public void setAlipay_login(String alipay_login) {
        this.alipay_login = alipay_login;
    }

    public String getWx_login() {
        return wx_login;
    }

    public void setWx_login(String wx_login) {
        this.wx_login = wx_login;
    }
}
