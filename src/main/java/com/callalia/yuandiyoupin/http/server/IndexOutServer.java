/*
 * Retrofit interface for home page calls under the "Indexout/" path. Methods with no arguments
 * post without @FormUrlEncoded, while the business school list and detail calls take a
 * caller-built field map.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.indexout.BusinessSchoolBean;
import com.callalia.yuandiyoupin.core.bean.indexout.BusinessSchoolListBean;
import com.callalia.yuandiyoupin.core.bean.indexout.HomePopupBean;
import com.callalia.yuandiyoupin.core.bean.indexout.ShopIndexResultBean;
import com.callalia.yuandiyoupin.core.bean.indexout.VideoBean;
import com.callalia.yuandiyoupin.core.oldbean.near.IndustryBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface IndexOutServer {

    /**
     * Gets the implementation from the HttpUtils singleton, passing this interface and the
     * "Indexout/" segment.
     */
    class Builder {
        public static IndexOutServer getServer() {
            return HttpUtils.getInstance().getServer(IndexOutServer.class,"Indexout/");
        }
    }

    /**
     * Takes no arguments, so Retrofit sends only the path.
     */
    @POST("mall")
    Observable<BaseObjResult<ShopIndexResultBean>> mall();

    /**
     * Unlike the other calls here, this one reads the reply as a list result.
     */
    @POST("industryList")
    Observable<BaseListResult<IndustryBean>> industryList();

    @POST("business_school")
    Observable<BaseObjResult<BusinessSchoolBean>> business_school();

    /**
     * The caller chooses the keys; each map entry becomes one form field.
     */
    @FormUrlEncoded
    @POST("business_school_list")
    Observable<BaseObjResult<BusinessSchoolListBean>> business_school_list(@FieldMap Map<String, String> params);

    @POST("home_popup")
    Observable<BaseObjResult<HomePopupBean>> home_popup();

    /**
     * Same map-to-form-field rule as the list call; the reply is read as a VideoBean.
     */
    @FormUrlEncoded
    @POST("business_school_detail")
    Observable<BaseObjResult<VideoBean>> business_school_detail(@FieldMap Map<String, String> params);

}
