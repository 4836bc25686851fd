/*
 * Adds a shared set of signed fields to outgoing OkHttp requests. Each intercept call first
 * refreshes user_id, apptime and appsign in the shared map under a lock on this instance, then
 * works on a copy of that map. For a POST with a non-multipart body, the copied fields are
 * form-encoded and appended after the existing body text, and the request is re-posted as
 * form-urlencoded. Every other request goes on unchanged.
 */
package com.callalia.yuandiyoupin.http;

import android.text.TextUtils;

import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxTool;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 统一为请求添加所需字段
 */

public class CommonParamsInterceptor implements Interceptor {
    /**
     * Shared between calls; changeParams rewrites three of its entries, so intercept reads it only
     * inside synchronized(this) and then uses a private copy.
     */
    private Map<String, String> paramsMap = new HashMap<>();

    public CommonParamsInterceptor() {
        //添加参数map
        //NOTE: 具体添加那些公共请求参数根据项目而定(渠道号，系统版本等)
        paramsMap.put("apitype", "app");
        paramsMap.put("appname", "demo");
        paramsMap.put("appos", "android");
        // The version name is read once, when the interceptor is constructed, not on each request.
        paramsMap.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
    }


    /**
     * 统一的参数 user_id 都是一样
     * 加密参数有变化
     */
    private void changeParams() {
        //userId 就是公共参数
        paramsMap.put("user_id", UserInfo.getInstance().getUserId());
        //算法 时间截取前10位数就是
        String time = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        // apptime is whole seconds: the first 10 digits of the millisecond clock, e.g.
        // 1234567890123 gives "1234567890".
        paramsMap.put("apptime", time);
        //截取前8位数字
        time = time.substring(0, 8);
        // The sign uses only the first 8 digits, e.g. "1234567890" becomes "12345678", so appsign
        // stays the same for 100 seconds at a time; apitype and appname come from the constructor
        // entries.
        String single = paramsMap.get("apitype") + paramsMap.get("appname") +
                "YOUR_SIGN_SALT" + time;
        String builderSign = RxTool.Md5(single);
        paramsMap.put("appsign", builderSign);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Map<String, String> params;
        synchronized (this) {
            // Refreshing and copying under one lock keeps user_id, apptime and appsign from the
            // same moment together, even when requests run in parallel.
            changeParams();//修改了公共参数
            params = new HashMap<>(paramsMap);
        }
        Request oldRequest = chain.request();
        // 添加新的参数
        Request.Builder requestBuilder = oldRequest.newBuilder();
        if (params.size() > 0 && canInjectIntoBody(oldRequest)) {
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }

            FormBody builtBody = builder.build();
            //得到所有参数
            String oldBody = bodyToString(oldRequest.body());
            // The "&" is added only when the old body has text, so an empty body yields just the
            // new fields; a key already in the old body is sent twice.
            String combined = oldBody + (oldBody.length() > 0 ? "&" : "") + bodyToString(builtBody);
            // post keeps the method as POST but replaces the original body and content type with
            // the combined form text.
            requestBuilder.post(FormBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), combined));
        }
        // 创建新的请求
        Request newRequest = requestBuilder.build();
        return chain.proceed(newRequest);
    }

    /**
     * 是否能向请求body里注入参数
     */
    private boolean canInjectIntoBody(Request request) {
        // Injection is allowed only for a POST that has a body which is not multipart, because
        // only such a body is extended here as plain text.
        if (request == null) {
            return false;
        }
        if (!TextUtils.equals(request.method(), "POST")) {
            return false;
        }
        RequestBody body = request.body();
        if (body == null || body instanceof MultipartBody) {
            return false;
        }
        return true;
    }

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8; a null body gives "", and a
     * write failure returns fixed text instead of throwing.
     */
    private static String bodyToString(RequestBody request) {
        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            if (copy != null)
                copy.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

}
