/*
 * Builds the OkHttpClient.Builder the app's requests go through: headers from a listener (a
 * header the request already has is kept), the PUT/PATCH/DELETE-as-POST switch, cookies, an
 * optional response cache, the caller's interceptors, timeouts in seconds (10 s when not set) and,
 * in debug, body logging. build() returns the builder so the caller can add more.
 */
package com.ds.http.config;

import android.content.Context;

import com.ds.http.cookie.CookieJarImpl;
import com.ds.http.cookie.store.CookieStore;
import com.ds.http.interceptor.RxHttpLogger;
import com.ds.http.interfaces.BuildHeadersListener;
import com.ds.http.interfaces.HttpMethodConfigListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpConfig {

    /**
     * 100 MiB, that is 104,857,600 bytes, caps the response cache on disk.
     */
    private static final long CACHE_SIZE = 100 * 1024 * 1024;

    public static class Builder {
        private final Context context;
        private BuildHeadersListener headersListener;
        private HttpMethodConfigListener methodConfigListener;
        private boolean isCache;
        /**
         * 0 by default, which leaves the server's cache headers as they are.
         */
        private int hasNetCacheTime;
        private CookieStore cookieStore;
        /**
         * Timeouts are in seconds; each one is 10 unless set.
         */
        private long readTimeout = 10;
        private long writeTimeout = 10;
        private long connectTimeout = 10;
        private boolean debug;
        /**
         * Caller's interceptors; build adds them after the header, method and cache steps and
         * before logging.
         */
        private final List<Interceptor> interceptors = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHeaders(BuildHeadersListener listener) {
            this.headersListener = listener;
            return this;
        }

        public Builder setHttpMethodConfigListener(HttpMethodConfigListener listener) {
            this.methodConfigListener = listener;
            return this;
        }

        public Builder setCache(boolean isCache) {
            this.isCache = isCache;
            return this;
        }

        /**
         * Seconds a GET answer may be served from the cache while online; 0 leaves the server's
         * own cache headers.
         */
        public Builder setHasNetCacheTime(int seconds) {
            this.hasNetCacheTime = seconds;
            return this;
        }

        public Builder setCookieType(CookieStore cookieStore) {
            this.cookieStore = cookieStore;
            return this;
        }

        public Builder setReadTimeout(long seconds) {
            this.readTimeout = seconds;
            return this;
        }

        public Builder setWriteTimeout(long seconds) {
            this.writeTimeout = seconds;
            return this;
        }

        public Builder setConnectTimeout(long seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * Each call appends to the list; nothing here removes an interceptor.
         */
        public Builder setAddInterceptor(Interceptor... interceptors) {
            this.interceptors.addAll(Arrays.asList(interceptors));
            return this;
        }

        /**
         * Each call makes a new OkHttpClient.Builder. Application interceptors run in the order
         * they are added here.
         */
        public OkHttpClient.Builder build() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            if (headersListener != null) {
                builder.addInterceptor(chain -> {
                    Request request = chain.request();
                    // Headers are asked for on every request, so their values may change between
                    // requests.
                    Map<String, String> headers = headersListener.buildHeaders();
                    if (headers == null || headers.isEmpty()) {
                        return chain.proceed(request);
                    }
                    Request.Builder requestBuilder = request.newBuilder();
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        // A header the request already carries wins, and a null value is skipped:
                        // if the listener gives token A and the request has token B, B is sent.
                        if (header.getValue() != null && request.header(header.getKey()) == null) {
                            requestBuilder.header(header.getKey(), header.getValue());
                        }
                    }
                    return chain.proceed(requestBuilder.build());
                });
            }
            if (methodConfigListener != null) {
                builder.addInterceptor(chain -> {
                    Request request = chain.request();
                    String method = request.method();
                    // Only these three methods are converted, and only while the listener answers
                    // true at request time.
                    boolean convert = "PUT".equals(method) || "PATCH".equals(method) || "DELETE".equals(method);
                    if (!convert || !methodConfigListener.methodNeedConvert()) {
                        return chain.proceed(request);
                    }
                    // Sends a POST that carries the real method in X-HTTP-Method-Override. A
                    // request without a body gets an empty one, because OkHttp rejects a POST that
                    // has no body.
                    Request converted = request.newBuilder()
                            .header("X-HTTP-Method-Override", method)
                            .method("POST", request.body() != null ? request.body() : RequestBody.create(null, new byte[0]))
                            .build();
                    return chain.proceed(converted);
                });
            }
            if (isCache) {
                builder.cache(new Cache(new File(context.getCacheDir(), "RxHttpCache"), CACHE_SIZE));
                if (hasNetCacheTime > 0) {
                    // A network interceptor sees only responses that come from the network, so the
                    // cache stores the rewritten Cache-Control. With 60, a GET may be served from
                    // the cache for 60 seconds.
                    builder.addNetworkInterceptor(chain -> {
                        Request request = chain.request();
                        Response response = chain.proceed(request);
                        // Answers to methods other than GET pass through unchanged.
                        if (!"GET".equals(request.method())) {
                            return response;
                        }
                        return response.newBuilder()
                                .removeHeader("Pragma")
                                .header("Cache-Control", "public, max-age=" + hasNetCacheTime)
                                .build();
                    });
                }
            }
            if (cookieStore != null) {
                builder.cookieJar(new CookieJarImpl(cookieStore));
            }
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            // Logging is added last, so it records requests after every earlier interceptor has
            // changed them.
            if (debug) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new RxHttpLogger());
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(logging);
            }
            builder.readTimeout(readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.SECONDS);
            // The builder goes back unbuilt, so the caller can still add settings before calling
            // build.
            return builder;
        }
    }
}
