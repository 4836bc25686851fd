/*
 * Process-wide singleton that builds and caches Retrofit services. init must run first, since it
 * sets logging and supplies the context that the header interceptor hands to CheckNetwork.
 * getServer builds each service once per interface and path suffix. Each service gets a fresh
 * OkHttpClient with logging, header and common-parameter interceptors, and a shared Gson behind a
 * converter that turns empty bodies into null; calls are adapted to RxJava.
 */
package com.callalia.yuandiyoupin.http;

import android.content.Context;

import com.google.gson.Gson;
import com.callalia.yuandiyoupin.http.gsonutils.MGson;
import com.callalia.yuandiyoupin.http.utils.CheckNetwork;
import com.callalia.yuandiyoupin.http.utils.LogInterceptor;
import com.callalia.yuandiyoupin.http.utils.LogUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 管理 okhttp  retrofit 的创建
 * Interceptor 拦截器的添加
 * 单例
 */

public class HttpUtils {


    //retrofit的缓存 接口名称和 实例的map
    private HashMap<String, Object> serverMap = new HashMap<>(8);

    private boolean debug;
    private Context context;
    private IpmlTokenGetListener listener;

    private static HttpUtils instance;

    /**
     * Double-checked locking: the lock is taken only while the instance is still null.
     */
    public static HttpUtils getInstance() {
        if (instance == null) {
            synchronized (HttpUtils.class) {
                if (instance == null) {
                    instance = new HttpUtils();
                }
            }
        }
        return instance;
    }

    //必须初始化
    public void init(Context context, boolean debug) {
        this.context = context;
        this.debug = debug;
        //eg 可以直接在这里 初始化 log class
        LogUtils.sLogSwitch = debug;
        HttpHead.init(context);
    }

    /**
     * 提供外界获取server的接口
     */
    public <T> T getServer(Class<T> clazz,String api) {
        // The key joins the interface name and the path, for example "com.a.Api|shop/", so one
        // interface can be bound to several base URLs.
        String key = clazz.getName() + "|" + api;
        if (!serverMap.containsKey(key)) {
            synchronized (HttpUtils.class) {
                if (!serverMap.containsKey(key)) {
                    LogUtils.e(clazz.getName());
                    // The base is the system property mall.api when it is set, otherwise
                    // HttpConstants.URL_API, with api appended; Retrofit rejects a base URL that
                    // does not end in "/".
                    Retrofit.Builder server = getBuilder(System.getProperty("mall.api", HttpConstants.URL_API) + api);
                    Object t = server.build().create(clazz);
                    serverMap.put(key, t);
                }
            }
        }
        return (T) serverMap.get(key);
    }

    /**
     * 创建 Retrofit.builder
     */
    private Retrofit.Builder getBuilder(String baseUrl) {


        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(getOkClient());
        builder.baseUrl(baseUrl);
        // Retrofit asks converter factories in the order they were added, so the empty-body check
        // runs before Gson.
        builder.addConverterFactory(new NullOnEmptyConverterFactory());
        builder.addConverterFactory(GsonConverterFactory.create(getGson()));
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        return builder;
    }

    private Gson gson;

    //保证gson也是一个实例
    private Gson getGson() {
        if (gson == null) {
            gson = MGson.newGson();
        }
        return gson;
    }

    /**
     * 创建okhttpClient
     */
    private OkHttpClient getUnsafeOkHttpClient() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.readTimeout(20L, TimeUnit.SECONDS);
            builder.connectTimeout(10L, TimeUnit.SECONDS);
            builder.writeTimeout(20L, TimeUnit.SECONDS);
            LogInterceptor logInterceptor = new LogInterceptor(debug);
            // Interceptors run in the order they were added, so LogInterceptor receives the
            // request before the header and common-parameter interceptors change it.
            builder.addInterceptor(logInterceptor);

            builder.addInterceptor(new HttpHeadInterceptor());
            builder.addInterceptor(new CommonParamsInterceptor());

            return builder.build();
        } catch (Exception e) {
            // Any build failure is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    private OkHttpClient getOkClient() {
        return getUnsafeOkHttpClient();

    }


    /**
     * 添加头部拦截器
     */
    class HttpHeadInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();

            // The header is added, not set, so any Accept header already on the request stays as
            // well.
            builder.addHeader("Accept", "application/json;versions=1");

            // When online, cached responses up to 60 seconds old may be used; when offline, only
            // the cache is allowed, and entries up to 2419200 seconds stale are accepted.
            if (CheckNetwork.isNetworkConnected(context)) {
                builder.addHeader("Cache-Control", "public, max-age=" + 60);
            } else {
                builder.addHeader("Cache-Control", "public, only-if-cached, max-stale=" + 2419200);
            }

            return chain.proceed(builder.build());
        }
    }
}
