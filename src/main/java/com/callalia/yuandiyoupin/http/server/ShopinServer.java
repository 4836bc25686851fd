/*
 * Declares the form POSTs that apply to become a shop and update the shop's details.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.http.HttpUtils;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Both methods take caller-built field maps and read the result data as an untyped Object.
 */
public interface ShopinServer {

    class Builder {
        public static ShopinServer getServer() {
            return HttpUtils.getInstance().getServer(ShopinServer.class, "Shopin/");
        }
    }

    /**
     * 申请商家
     */
    @FormUrlEncoded
    @POST("applyShop")
    Observable<BaseObjResult<Object>> applyShop(@FieldMap Map<String, String> map);

    /**
     * 修改店铺信息
     */
    @FormUrlEncoded
    @POST("updateshop")
    Observable<BaseObjResult<Object>> updateshop(@FieldMap Map<String, String> map);
}
