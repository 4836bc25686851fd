/*
 * Defines the Retrofit calls for account actions under "Userin/": login by password, phone code or
 * WeChat openid, binding a phone to an openid, and changes to the password, phone and pay
 * password. It also covers profile edits, registration, feedback, bank-card and common-category
 * entries, exchanges and currency conversions, sign-in, account removal, withdrawal, bank-card
 * verification and user onboarding. The login variants and bindOpenid read a LoginResultBean, and
 * the rest return BaseObjResult<Object> with an untyped payload. Passwords and codes go out as
 * form fields exactly as passed, with no checks here; findPassword and editPassword send both
 * newpwd and confirmpwd as given, without comparing them.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.userin.LoginResultBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Two login overloads share the "login" path. Java tells them apart by argument count: two strings
 * for password login, and three for code login, which also sends login_type.
 */
public interface UserinServer {

    class Builder{
        /**
         * Returns the HttpUtils-built implementation for the "Userin/" segment.
         */
        public static UserinServer getServer(){
            return HttpUtils.getInstance().getServer(UserinServer.class,"Userin/");
        }
    }


    /**
     * 登陆页面
     * @param phone
     * @param pwd
     * @return
     */
    @FormUrlEncoded
    @POST("login")
    Observable<BaseObjResult<LoginResultBean>> login(@Field("phone") String phone, @Field("password") String pwd);

    /**
     * 验证码登录
     * @param account
     * @param login_type
     * @param phone_code
     * @return
     */

    @FormUrlEncoded
    @POST("login")
    Observable<BaseObjResult<LoginResultBean>> login(@Field("phone") String account, @Field("login_type") String login_type, @Field("phone_code") String phone_code);
    /**
     * 找回密码
     * @return
     */

    @FormUrlEncoded
    @POST("findPassword")
    Observable<BaseObjResult<Object>> findPassword(@Field("phone") String account, @Field("newpwd") String pass, @Field("confirmpwd") String confirmpwd, @Field("phone_code") String code);

    /**
     * 修改登录密码
     * @return
     */

    @FormUrlEncoded
    @POST("editPassword")
    Observable<BaseObjResult<Object>> editPassword(@Field("oldpwd") String oldpwd, @Field("newpwd") String pass, @Field("confirmpwd") String confirmpwd);


    /**
     * 修改手机号码
     * @return
     */

    @FormUrlEncoded
    @POST("changePhone")
    Observable<BaseObjResult<Object>> changePhone(@Field("phone") String phone, @Field("newphone") String newphone, @Field("code") String code);


    /**
     * 修改支付密码
     * @return
     */

    @FormUrlEncoded
    @POST("editPayPassword")
    Observable<BaseObjResult<Object>> editPayPassword(@Field("oldpwd") String oldpwd, @Field("newpwd") String newpwd, @Field("phone_code") String code,@Field("type") String type);


    /**
     * 修改用户资料
     * @return
     */

    @FormUrlEncoded
    @POST("editUser")
    Observable<BaseObjResult<Object>> editUser(@Field("nickname") String nickname, @Field("realname") String realname, @Field("id_card") String id_card, @Field("headimgurl") String headimgurl);


    /**
     * 提交微信登录
     * @return
     */

    @FormUrlEncoded
    @POST("userByOpenid")
    Observable<BaseObjResult<LoginResultBean>> wxLogin(@Field("openid") String openid, @Field("unionid") String unionid);


    /**
     注册
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("register_bbt_user")
    Observable<BaseObjResult<Object>> register(@FieldMap Map<String,String> map);


    /**
     * 微信  绑定的手机号
     * @param phone
     * @param openid
     * @param nickname
     * @param headimgurl
     * @param unionid
     * @return
     */
    @FormUrlEncoded
    @POST("bindOpenid")
    Observable<BaseObjResult<LoginResultBean>> bindOpenid(@Field("phone") String phone, @Field("openid") String openid,
                                                          @Field("nickname") String nickname, @Field("headimgurl") String headimgurl,
                                                          @Field("unionid") String unionid);

    /**
     *用户意见
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("addInfo")
    Observable<BaseObjResult<Object>> addInfo(@FieldMap Map<String,String> map);


    /**
     添加用户银行卡
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("addLoad")
    Observable<BaseObjResult<Object>> addLoad(@FieldMap Map<String,String> map);


    /**
     添加常用分类
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("addCommon")
    Observable<BaseObjResult<Object>> addCommon(@FieldMap Map<String,String> map);

    /**
     用户修改相应数据
     * @param map
     * @return
     */

    @FormUrlEncoded
    @POST("change")
    Observable<BaseObjResult<Object>> change(@FieldMap Map<String,String> map);


    /**
     * 兑换
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("exchange")
    Observable<BaseObjResult<Object>> exchange(@FieldMap Map<String,String> map);

    /**
     * Posts its caller-built map to "jy_gw_exchange", a separate path from exchange above even
     * though the signature is identical. Retrofit throws before sending if the map is null or
     * contains a null key or value.
     */
    @FormUrlEncoded
    @POST("jy_gw_exchange")
    Observable<BaseObjResult<Object>> jy_gw_exchange(@FieldMap Map<String,String> map);

    /**
     * 签到
     * @return
     */

    @POST("signIn")
    Observable<BaseObjResult<Object>> signIn();

    /**
     * 注销账号
     * @return
     */

    @POST("log_off")
    Observable<BaseObjResult<Object>> log_off();


    /**
     * 货币转换
     * @param map
     * @return
     */

    @FormUrlEncoded
    @POST("moneyChange")
    Observable<BaseObjResult<Object>> moneyChange(@FieldMap Map<String,String> map);

    /**
     余额提现
     * @return
     */

    @FormUrlEncoded
    @POST("moneyOut")
    Observable<BaseObjResult<Object>> moneyOut(@Field("type") String type,@Field("bank_id") String bank_id,@Field("pay_password") String pay_password,
                                               @Field("tx_money") String tx_money,@Field("shop_id") String shop_id);
    /**
     银行卡认证
     * @return
     */

    @FormUrlEncoded
    @POST("nameVerify")
    Observable<BaseObjResult<Object>> nameVerify(@Field("id_card") String id_card,@Field("realname") String realname,@Field("phone") String phone,
                                                 @Field("bank_no") String bank_no,@Field("phone_code") String phone_code);


    /**
     用户入驻
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user_school")
    Observable<BaseObjResult<Object>> user_school(@FieldMap Map<String,String> map);

    /**
     * Posts a caller-built form map to "yib_money_change" and returns an untyped BaseObjResult. It
     * has the same shape as moneyChange but uses its own path.
     */
    @FormUrlEncoded
    @POST("yib_money_change")
    Observable<BaseObjResult<Object>> yib_money_change(@FieldMap Map<String,String> map);

    /**
     * This is a separate call from yib_money_change despite the similar name, because it posts to
     * "yinbMoneyChange". Choose between the two by path, not by name.
     */
    @FormUrlEncoded
    @POST("yinbMoneyChange")
    Observable<BaseObjResult<Object>> yinbMoneyChange(@FieldMap Map<String,String> map);
}
