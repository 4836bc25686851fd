package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.http.HttpUtils;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Changing the delivery addresses of the user, under "Addressin/". The maps carry consignee,
 * phone, province, city, district (area ids), address, country and is_default ("1"/"0"), and
 * address_id when an existing address is changed.
 */
public interface AddressInServer {

    class Builder {
        public static AddressInServer getServer() {
            return HttpUtils.getInstance().getServer(AddressInServer.class, "Addressin/");
        }
    }

    /**
     * 添加地址
     */
    @FormUrlEncoded
    @POST("addAddress")
    Observable<BaseObjResult<Object>> addAddress(@FieldMap Map<String, String> map);

    /**
     * 修改地址
     */
    @FormUrlEncoded
    @POST("editAddress")
    Observable<BaseObjResult<Object>> editAddress(@FieldMap Map<String, String> map);

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("delAddress")
    Observable<BaseObjResult<Object>> delAddress(@Field("address_id") String addressId);
}
