package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.http.HttpUtils;

import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import rx.Observable;

/**
 * Public uploads under the "Pubout/" segment. The common request fields travel as parts of the
 * multipart body.
 */
public interface Pubout {

    class Builder {
        public static Pubout getServer() {
            return HttpUtils.getInstance().getServer(Pubout.class, "Pubout/");
        }
    }

    /**
     * Uploads one image. The file part is named like the handlename value ("after", "evaluate",
     * ...); data is the stored image URL.
     */
    @Multipart
    @POST("uploadImage")
    Observable<BaseObjResult<String>> uploadImage(@Part MultipartBody.Part handlename, @Part MultipartBody.Part file,
                                                  @Part MultipartBody.Part user_id, @Part MultipartBody.Part apitype,
                                                  @Part MultipartBody.Part appname, @Part MultipartBody.Part appos,
                                                  @Part MultipartBody.Part appphone, @Part MultipartBody.Part appversion,
                                                  @Part MultipartBody.Part identify, @Part MultipartBody.Part apptime,
                                                  @Part MultipartBody.Part appsign);
}
