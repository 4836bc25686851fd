/*
 * Declares the Retrofit call that lists the user's delivery addresses.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.core.bean.addressin.AddressBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import retrofit2.http.POST;

import rx.Observable;

/**
 * Reading the delivery addresses of the user, under "Addressout/".
 */
public interface AddressOutServer {

    class Builder {
        public static AddressOutServer getServer() {
            // The second argument is the path segment that goes before the relative URL in @POST.
            return HttpUtils.getInstance().getServer(AddressOutServer.class, "Addressout/");
        }
    }

    /**
     * 地址列表
     */
    @POST("address")
    Observable<BaseListResult<AddressBean>> address();
}
