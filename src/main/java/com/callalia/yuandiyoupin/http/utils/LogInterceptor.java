/*
 * Logs each HTTP exchange through LogUtils when built with debug on.
 */
package com.callalia.yuandiyoupin.http.utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each request with its body and the reply, read with peekBody so the caller still gets it.
 */
public class LogInterceptor implements Interceptor {
    private final boolean debug;

    public LogInterceptor(boolean debug) {
        this.debug = debug;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The request is sent first, so logging never delays or changes it.
        Response response = chain.proceed(request);
        if (debug) {
            String body = "";
            // Only bodies under 4096 bytes are copied; a length of -1, meaning unknown, also
            // passes this check.
            if (request.body() != null && request.body().contentLength() < 4096) {
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                body = buffer.readUtf8();
            }
            LogUtils.e(request.method() + " " + request.url() + " " + body);
            // peekBody copies up to 1 MiB, so the caller can still read the whole body afterwards.
            LogUtils.e(response.code() + " " + response.peekBody(1024 * 1024).string());
        }
        return response;
    }
}
