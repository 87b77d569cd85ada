/*
 * Gives one request its own timeouts: a query parameter DFSX-DYNAMIC-TIME=<seconds> (set by API
 * methods that take long, e.g. 600 or 3600) is removed from the URL and used as the connect, read
 * and write timeout of that call. Requests without it keep the client's timeouts.
 */
package com.ds.http.interceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DynamicTimeoutInterceptor implements Interceptor {

    public static final String DYNAMIC_TIME = "DFSX-DYNAMIC-TIME";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String value = request.url().queryParameter(DYNAMIC_TIME);
        if (value == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder().removeAllQueryParameters(DYNAMIC_TIME).build();
        request = request.newBuilder().url(url).build();
        int seconds;
        try {
            seconds = Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return chain.proceed(request);
        }
        if (seconds <= 0) {
            return chain.proceed(request);
        }
        return chain.withConnectTimeout(seconds, TimeUnit.SECONDS)
                .withReadTimeout(seconds, TimeUnit.SECONDS)
                .withWriteTimeout(seconds, TimeUnit.SECONDS)
                .proceed(request);
    }
}
