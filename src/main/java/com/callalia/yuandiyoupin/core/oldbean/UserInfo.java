/*
 * Reads and writes user state and app settings as key-value pairs through SPUtils; the class keeps
 * no fields, so any instance sees the same stored values. Per-user data such as login flag, ids,
 * profile, statuses and jinbei goes to SPUtils.userInstance(), which logout clears. Feature
 * switches for login and payment methods, contact numbers and sms go to SPUtils.noUserInstance(),
 * which logout does not touch. Getters return a default when a key is unset: "0" for most string
 * values, false for booleans, and "" for qq and kefu_mobile. The rest use the one-argument
 * getString.
 */
package com.callalia.yuandiyoupin.core.oldbean;

import com.callalia.yuandiyoupin.utils.SPUtils;

public class UserInfo {
    public UserInfo() {
    }

    /**
     * A new object is returned on every call; this works only because all state lives in
     * preferences, not in the object.
     */
    public static UserInfo getInstance() {
        return new UserInfo();
    }

    public void setShopStatus(String status) {
        SPUtils.userInstance().put("shopStatus", status);
    }

    public String getShopStatus() {
        return SPUtils.userInstance().getString("shopStatus", "0");
    }

    public void setAgentStatus(String status) {
        SPUtils.userInstance().put("AgentStatus", status);
    }

    public String getAgentStatus() {
        return SPUtils.userInstance().getString("AgentStatus", "0");
    }

    public void setLogin(boolean isLogin) {
        SPUtils.userInstance().put("isLogin", isLogin);
    }

    public boolean isLogin() {
        return SPUtils.userInstance().getBoolean("isLogin", false);
    }

    public void setUserId(String userId) {
        SPUtils.userInstance().put("userId", userId);
    }

    public String getUserId() {
        // An unset id reads as "0", so code checking for a real user id must treat "0" as absent.
        return SPUtils.userInstance().getString("userId", "0");
    }

    public void setHeadImgUrl(String headImgUrl) {
        SPUtils.userInstance().put("headImgUrl", headImgUrl);
    }

    public String getHeadImgUrl() {
        return SPUtils.userInstance().getString("headImgUrl");
    }

    public void setShop_id(String shop_id) {
        SPUtils.userInstance().put("shop_id", shop_id);
    }

    public String getShop_id() {
        return SPUtils.userInstance().getString("shop_id");
    }

    public void setVideo_id(String video_id) {
        SPUtils.userInstance().put("video_id", video_id);
    }

    public String getVideo_id() {
        return SPUtils.userInstance().getString("video_id");
    }

    public void setPhone(String phone) {
        SPUtils.userInstance().put("phone", phone);
    }

    public String getPhone() {
        return SPUtils.userInstance().getString("phone");
    }


    /**
     * setLogin(false) is followed by clear, which also removes isLogin; isLogin() then falls back
     * to its default false, so either step alone yields the same answer.
     */
    public void logout() {
        setLogin(false);
        SPUtils.userInstance().clear();
    }


    public void setSmrz(boolean isSmrz) {
        SPUtils.userInstance().put("isSmrz", isSmrz);
    }

    public boolean isSmrz() {
        return SPUtils.userInstance().getBoolean("isSmrz", false);
    }

    public void setPayPwd(boolean isPwd) {
        SPUtils.userInstance().put("isSetPayPwd", isPwd);
    }

    public boolean isSetPayPwd() {
        return SPUtils.userInstance().getBoolean("isSetPayPwd", false);
    }

    public void setjinbei(String jinbei) {
        SPUtils.userInstance().put("jinbei", jinbei);
    }

    public String getjinbei() {
        return SPUtils.userInstance().getString("jinbei", "0");
    }



    public void setSms(String sms) {
        // sms is kept in the no-user store, so it survives logout, unlike the per-user values
        // above.
        SPUtils.noUserInstance().put("sms", sms);
    }

    public String getSms() {

        return SPUtils.noUserInstance().getString("sms", "0");
    }

    //是否开启二次验证
    public void setIsSecondVerify(String yes_or_no) {
        // These switches are stored as strings, and an unset one reads as "0".
        SPUtils.noUserInstance().put("is_second_verify", yes_or_no);
    }

    public String getIsSecondVerify() {
        return SPUtils.noUserInstance().getString("is_second_verify", "0");
    }

    //是否开启验证码登录
    public void setCode_login(String yes_or_no) {
        SPUtils.noUserInstance().put("code_login", yes_or_no);
    }

    public String getCode_login() {
        return SPUtils.noUserInstance().getString("code_login", "0");
    }


    //是否支持支付宝登录
    public void setAlipay_login(String yes_or_no) {
        SPUtils.noUserInstance().put("alipay_login", yes_or_no);
    }

    public String getAlipay_login() {
        return SPUtils.noUserInstance().getString("alipay_login", "0");
    }

    //是否支持微信登录
    public void setWx_login(String yes_or_no) {
        SPUtils.noUserInstance().put("wx_login", yes_or_no);
    }

    public String getWx_login() {
        return SPUtils.noUserInstance().getString("wx_login", "0");
    }

    //是否开启支付宝支付
    public void setIs_alipay(String yes_or_no) {
        SPUtils.noUserInstance().put("is_alipay", yes_or_no);
    }

    public String getIs_alipay() {
        return SPUtils.noUserInstance().getString("is_alipay", "0");
    }

    //微信支付
    public void setIs_wx_pay(String yes_or_no) {
        SPUtils.noUserInstance().put("is_wx_pay", yes_or_no);
    }

    public String getIs_wx_pay() {
        return SPUtils.noUserInstance().getString("is_wx_pay", "0");
    }

    //余额支付
    public void setIs_ye_pay(String yes_or_no) {
        SPUtils.noUserInstance().put("is_ye_pay", yes_or_no);
    }

    public String getIs_ye_pay() {
        return SPUtils.noUserInstance().getString("is_ye_pay", "0");
    }

    //微信号
    public void setWechat(String wechat) {
        SPUtils.noUserInstance().put("wechat", wechat);
    }

    public String getWechat() {
        // Unlike qq and kefu_mobile, an unset wechat reads as "0" rather than an empty string.
        return SPUtils.noUserInstance().getString("wechat", "0");
    }

    //QQ号
    public void setQq(String qq) {
        SPUtils.noUserInstance().put("qq", qq);
    }

    public String getQq() {
        return SPUtils.noUserInstance().getString("qq", "");
    }


    //    客服电话
    public void setKefu_mobile(String kefu_mobile) {
        SPUtils.noUserInstance().put("kefu_mobile", kefu_mobile);
    }

    public String getKefu_mobile() {
        return SPUtils.noUserInstance().getString("kefu_mobile", "");
    }

    //android审核状态
    public void setis_android_check(String is_android_check) {
        // The stored key is "is_check_android", in a different word order from the method names,
        // and it sits in the user store, so logout clears it.
        SPUtils.userInstance().put("is_check_android", is_android_check);
    }

    public String getis_android_check() {
        return SPUtils.userInstance().getString("is_check_android");
    }
}
