/*
 * The base URLs requests are made against: the default one (setUrl, used by createApi(Class)) and
 * others by key, e.g. "cms" or "anyi" (createApi(key, Class)).
 */
package com.ds.http.manage;

import java.util.HashMap;
import java.util.Map;

public class RxUrlManager {

    public static final String DEFAULT_URL_KEY = "rxhttp_default_url_key";

    private static final RxUrlManager instance = new RxUrlManager();

    private final Map<String, String> urlMap = new HashMap<>();

    public static RxUrlManager getInstance() {
        return instance;
    }

    public synchronized RxUrlManager setUrl(String url) {
        urlMap.put(DEFAULT_URL_KEY, url);
        return this;
    }

    public synchronized RxUrlManager addUrl(String key, String url) {
        urlMap.put(key, url);
        return this;
    }

    public synchronized String getUrl() {
        return urlMap.get(DEFAULT_URL_KEY);
    }

    public synchronized String getUrlByKey(String key) {
        return urlMap.get(key);
    }

    public synchronized void clear() {
        urlMap.clear();
    }
}
