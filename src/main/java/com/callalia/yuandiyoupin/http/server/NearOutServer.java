/*
 * Declares the Retrofit call for the nearby home page under "Nearout/".
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.nearout.NearIndexResultBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import retrofit2.http.POST;

import rx.Observable;

/**
 * index takes no fields and returns a single NearIndexResultBean.
 */
public interface NearOutServer {

    class Builder {
        public static NearOutServer getServer() {
            return HttpUtils.getInstance().getServer(NearOutServer.class, "Nearout/");
        }
    }

    /**
     * 附近首页：广告与商家分类
     */
    @POST("index")
    Observable<BaseObjResult<NearIndexResultBean>> index();
}
