/*
 * Declares the form POSTs that add or remove favourites and shop follows.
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
 * Callers build the field maps themselves, and the result data is read as an untyped Object.
 */
public interface FavoritesinServer {

    class Builder {
        public static FavoritesinServer getServer() {
            return HttpUtils.getInstance().getServer(FavoritesinServer.class, "Favoritesin/");
        }
    }

    //收藏商品或关注店铺：fav_id，type 1 商品 2 店铺
    @FormUrlEncoded
    @POST("editFavorite")
    Observable<BaseObjResult<Object>> editFavorite(@FieldMap Map<String, String> params);

    //取消收藏或取消关注：type，id，source
    @FormUrlEncoded
    @POST("deleteFavorites")
    Observable<BaseObjResult<Object>> deleteFavorites(@FieldMap Map<String, String> params);
}
