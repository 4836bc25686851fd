/*
 * Retrofit interface for fan list calls under the "Fansout/" path. Both methods post the same type
 * field to fanList; fansList parses the reply as a list result and mefansList as a single-object
 * result.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.oldbean.me.FansBean;
import com.callalia.yuandiyoupin.core.oldbean.me.MeFansBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface FansoutServer {

    /**
     * Gets the implementation from the HttpUtils singleton, passing this interface and its path
     * segment.
     */
    class Builder {
        public static FansoutServer getServer() {
            return HttpUtils.getInstance().getServer(FansoutServer.class,"Fansout/");
        }
    }

    /**
     * 分销我的团队列表
     */
    @FormUrlEncoded
    @POST("fanList")
    Observable<BaseListResult<FansBean>> fansList(@Field("type") int type);

    /**
     * 分销我的粉丝列表
     */
    @FormUrlEncoded
    @POST("fanList")
    Observable<BaseObjResult<MeFansBean>> mefansList(@Field("type") int type);


}
