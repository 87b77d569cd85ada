/*
 * Creates the Retrofit service for an interface once per key and base URL, and hands out
 * the same instance afterwards. clearAllApi forgets them (after a gateway or client change).
 */
package com.ds.http.factory;

import com.ds.http.retrofit.RetrofitBuilder;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public class ApiFactory {

    private static final ApiFactory instance = new ApiFactory();

    private final Map<String, Object> apiCache = new HashMap<>();

    public static ApiFactory getInstance() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T createApi(String key, String baseUrl, OkHttpClient client, Class<T> cls) {
        String cacheKey = key + "|" + baseUrl + "|" + cls.getName();
        Object api = apiCache.get(cacheKey);
        if (api == null) {
            api = new RetrofitBuilder().setBaseUrl(baseUrl).setOkHttpClient(client).build().create(cls);
            apiCache.put(cacheKey, api);
        }
        return (T) api;
    }

    public synchronized void clearAllApi() {
        apiCache.clear();
    }
}
