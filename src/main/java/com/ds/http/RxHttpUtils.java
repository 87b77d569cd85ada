/*
 * Entry point of the HTTP layer. init stores the Application (used by SPUtils, ToastUtils and
 * downloads); config sets the default base URL and the OkHttpClient; createApi hands out Retrofit
 * services for the default base URL or one registered in RxUrlManager under a key. Observers
 * register their subscriptions here by tag so cancel can stop them.
 */
package com.ds.http;

import android.app.Application;
import android.content.Context;

import com.ds.http.download.DownloadApi;
import com.ds.http.factory.ApiFactory;
import com.ds.http.manage.RxUrlManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

public class RxHttpUtils {

    private static final String DEFAULT_TAG = "rxhttp_default_tag";

    private static final RxHttpUtils instance = new RxHttpUtils();
    private static Application context;
    private static final Map<String, CompositeDisposable> disposables = new HashMap<>();

    private final Config config = new Config();

    public static RxHttpUtils getInstance() {
        return instance;
    }

    public RxHttpUtils init(Application app) {
        context = app;
        return this;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("RxHttpUtils.getInstance().init(application) has not been called");
        }
        return context;
    }

    public Config config() {
        return config;
    }

    /** The service for the default base URL. */
    public static <T> T createApi(Class<T> cls) {
        return createApi(RxUrlManager.DEFAULT_URL_KEY, RxUrlManager.getInstance().getUrl(), cls);
    }

    /** The service for the base URL registered under key in RxUrlManager. */
    public static <T> T createApi(String key, Class<T> cls) {
        return createApi(key, RxUrlManager.getInstance().getUrlByKey(key), cls);
    }

    public static <T> T createApi(String key, String baseUrl, Class<T> cls) {
        return ApiFactory.getInstance().createApi(key, baseUrl, instance.config.okHttpClient(), cls);
    }

    /** Streams the file at url; subscribe with a DownloadObserver. */
    public static Observable<ResponseBody> downloadFile(String url) {
        return createApi(DownloadApi.class).downloadFile(url).subscribeOn(Schedulers.io());
    }

    public static void addDisposable(String tag, Disposable disposable) {
        synchronized (disposables) {
            String key = tag == null ? DEFAULT_TAG : tag;
            CompositeDisposable composite = disposables.get(key);
            if (composite == null) {
                composite = new CompositeDisposable();
                disposables.put(key, composite);
            }
            composite.add(disposable);
        }
    }

    public static void removeDisposable(String tag, Disposable disposable) {
        if (disposable == null) {
            return;
        }
        synchronized (disposables) {
            CompositeDisposable composite = disposables.get(tag == null ? DEFAULT_TAG : tag);
            if (composite != null) {
                composite.delete(disposable);
            }
        }
    }

    /** Stops every running request. */
    public static void cancel() {
        synchronized (disposables) {
            for (CompositeDisposable composite : disposables.values()) {
                composite.clear();
            }
            disposables.clear();
        }
    }

    /** Stops the running requests whose observer has this tag. */
    public static void cancel(String tag) {
        synchronized (disposables) {
            CompositeDisposable composite = disposables.remove(tag == null ? DEFAULT_TAG : tag);
            if (composite != null) {
                composite.clear();
            }
        }
    }

    public static class Config {
        private OkHttpClient okHttpClient;

        public Config setBaseUrl(String baseUrl) {
            RxUrlManager.getInstance().setUrl(baseUrl);
            return this;
        }

        /** Services made afterwards use this client; the ones made before are dropped. */
        public Config setOkClient(OkHttpClient client) {
            synchronized (this) {
                okHttpClient = client;
            }
            ApiFactory.getInstance().clearAllApi();
            return this;
        }

        synchronized OkHttpClient okHttpClient() {
            if (okHttpClient == null) {
                okHttpClient = new OkHttpClient();
            }
            return okHttpClient;
        }
    }
}
