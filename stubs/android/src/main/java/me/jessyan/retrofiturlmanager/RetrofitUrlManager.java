/*
 * Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): with(builder) adds an OkHttp
 * interceptor to the client. A request whose URL carries the marker "#url_ignore" (absolute URLs
 * of other hosts: uploads, downloads) goes out unchanged, the marker removed; any other request
 * is sent to the global domain (scheme, host and port replaced, path kept) once one is set.
 */
package me.jessyan.retrofiturlmanager;

import android.util.Log;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {

    public static final String IDENTIFICATION_IGNORE = "#url_ignore";
    private static final String TAG = "RetrofitUrlManager";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Interceptor interceptor = this::intercept;
    private volatile HttpUrl globalDomain;
    private boolean debug;

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    /** Sends every request not marked "#url_ignore" to this scheme, host and port. */
    public void setGlobalDomain(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            throw new InvalidUrlException(url);
        }
        globalDomain = parsed;
    }

    private okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        HttpUrl target;
        if (url.contains(IDENTIFICATION_IGNORE)) {
            target = HttpUrl.parse(url.replace(IDENTIFICATION_IGNORE, ""));
        } else if (globalDomain != null) {
            target = request.url().newBuilder()
                    .scheme(globalDomain.scheme()).host(globalDomain.host()).port(globalDomain.port()).build();
        } else {
            return chain.proceed(request);
        }
        if (target == null) {
            throw new InvalidUrlException(url);
        }
        if (debug) {
            Log.d(TAG, "New Url is { " + target + " }, Old Url is { " + url + " }");
        }
        return chain.proceed(request.newBuilder().url(target).build());
    }
}
