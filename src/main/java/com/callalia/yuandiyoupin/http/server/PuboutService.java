/*
 * Declares the public calls under "Pubout/" for configuration, SMS codes and region lists. Pubout
 * uses the same path segment for its multipart upload.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.oldbean.PccData;
import com.callalia.yuandiyoupin.core.oldbean.login.PuboutBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface PuboutService {

    class Builder {
        public static PuboutService getServer() {
            return HttpUtils.getInstance().getServer(PuboutService.class, "Pubout/");
        }
    }

    //获取配置参数
    @POST("getPubout")
    Observable<BaseObjResult<PuboutBean>> getPubout();

    //获取短信验证码
    @FormUrlEncoded
    @POST("getPhoneCode")
    Observable<BaseObjResult<Object>> getPhoneCode(@Field("phone") String phone);

    //省市区列表：不传为省，传 province_id 为其下的市，再传 city_id 为其下的区县
    @FormUrlEncoded
    @POST("getRegion")
    Observable<BaseListResult<PccData>> getRegion(@Field("province_id") String province_id, @Field("city_id") String city_id);
}
