/*
 * Adds a device identifier header to every outgoing request before passing it down the OkHttp
 * chain. The identifier comes from SPUtils under DEVICE_ID with an empty default. It is added as
 * x-user-device only when it is non-empty and only when the request does not already carry that
 * header, so a value set by the caller wins.
 */
package com.ds.http.interceptor;

import android.text.TextUtils;

import com.ds.http.utils.SPUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DeviceIdHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 获取Request
        Request originalRequest = chain.request();
        Map<String, String> headerList = buildHeaders();
        Headers headers = buildHeaders(originalRequest, headerList);
        Request request = originalRequest.newBuilder().headers(headers).build();
        return chain.proceed(request);
    }

    public Headers buildHeaders(Request originalRequest, Map<String, String> map) {
        Headers headers = originalRequest.headers();
        String deviceId = SPUtils.get("DEVICE_ID", "");
        if (!TextUtils.isEmpty(deviceId)) {
            map.put("x-user-device", deviceId);
        }
        if (headers != null) {
            Headers.Builder headerBuilder = headers.newBuilder();
            for (String s : map.keySet()) {
                // Existing headers are kept: a name already present on the request is never
                // overwritten or duplicated.
                if (headerBuilder.get(s) == null) {
                    headerBuilder.add(s, map.get(s));
                }
            }
            headers = headerBuilder.build();
        }
        return headers;
    }

    public Map<String, String> buildHeaders() {
        // A fresh map is built per call, so headers from one request never carry over to the next.
        return new HashMap<>(3);
    }
}
