/*
 * Declares the Retrofit call that loads news articles one page at a time.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.oldbean.shop.MessageCenterBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * type and page are sent as decimal form fields; each page number is a separate request.
 */
public interface ArticleoutServer {

    class Builder {
        public static ArticleoutServer getServer() {
            return HttpUtils.getInstance().getServer(ArticleoutServer.class, "Articleout/");
        }
    }

    //资讯列表，一页一页地取；文章详情是网页 Articleout/articleDetail
    @FormUrlEncoded
    @POST("articleList")
    Observable<BaseObjResult<MessageCenterBean>> articleList(@Field("type") int type, @Field("page") int page);
}
