/*
 * Caches the member's app configuration in a process-wide singleton and layers Baview platform
 * authorization on top of it. getAppInfo fetches and stores the config, which resets the HTTP
 * client and makes getBaviewPlatfrom attach the Baview token and public settings in the
 * background. gotBaViewAuthorize either reports an existing token at once or opens the
 * authorization page and waits for a ThirdAuthorizeEvent. Either way it reports through a single
 * stored callback. clear drops both the cache and any pending callback.
 */
package com.norrenia.docx.app.entity.usercenter;

import android.content.Context;
import android.text.TextUtils;

import com.norrenia.docx.app.api.UserCenterApi;
import com.norrenia.docx.app.entity.home.event.EventHomeNewestRefresh;
import com.norrenia.docx.app.event.ThirdAuthorizeEvent;
import com.norrenia.docx.app.ui.usercenter.login.activity.ThirdAuthorizeActivity;
import com.ds.core.CoreApp;
import com.ds.core.base.view.OnBaViewAuthorizeSuccess;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.AppInfoBean;
import com.ds.core.model.BaViewPublicSettingsBean;
import com.ds.core.model.LoginThirdPlatformBean;
import com.ds.core.user.UserControl;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.manage.RxUrlManager;
import com.ds.http.utils.ToastUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import retrofit2.Response;

public class AppConfigManager {
    private static final String TAG = "AppConfigManager";

    /**
     * Double-checked locking; it relies on instance being volatile so a thread never sees a partly
     * built object.
     */
    public static AppConfigManager getInstance() {
        if (instance == null) {
            synchronized (AppConfigManager.class) {
                if (instance == null) {
                    instance = new AppConfigManager();
                }
            }
        }
        return instance;
    }

    private static volatile AppConfigManager instance = null;
    private AppConfigManager(){
    }

    public void clear(){
        appInfo = null;
        onBaViewAuthorizeSuccess = null;
    }

    private AppInfoBean appInfo;

    /**
     * 查询应用配置信息
     */
    public Observable<AppInfoBean> getAppInfo(boolean update) {
        // With update false and a cached value, the cached bean is emitted without any request.
        // Otherwise the network result replaces the cache. Nothing is fetched until the returned
        // Observable is subscribed.
        if (!update) {
            if (appInfo != null) {
                return Observable.just(appInfo);
            }
        }
        return RxHttpUtils
                .createApi(UserCenterApi.class)
                .getAppInfo()
                .flatMap(new Function<AppInfoBean, ObservableSource<AppInfoBean>>() {
                    @Override
                    public ObservableSource<AppInfoBean> apply(AppInfoBean appInfoBean) throws Exception {
                        // Caching comes first because getBaviewPlatfrom reads appInfo and returns
                        // early while it is null.
                        setAppInfo(appInfoBean);
                        getBaviewPlatfrom();
                        return Observable.just(appInfoBean);
                    }
                })
                .compose(Transformer.switchSchedulers())
                ;

    }

    /**
     * Does nothing unless config is cached, it has a Baview API URL and the user has a token. Its
     * result arrives asynchronously and is merged into the cached bean, not returned.
     */
    public void getBaviewPlatfrom() {
        if (appInfo == null || TextUtils.isEmpty(appInfo.getBaview_api_url())||TextUtils.isEmpty(UserControl.getInstance().getToken())){
            return;
        }
        Observable
                .just(appInfo.getBaview_api_url())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<AppInfoBean>>() {
                    @Override
                    public ObservableSource<AppInfoBean> apply(String s) throws Exception {
                        // Registers the Baview URL under the key "cms" with a trailing slash so
                        // relative paths resolve beneath it.
                        RxUrlManager.getInstance().addUrl("cms", appInfo.getBaview_api_url() + "/");

                        // Both calls block, which works here because this flatMap runs on the IO
                        // scheduler. A non-2xx response yields a null body, which is stored as is.
                        Response<LoginThirdPlatformBean> responseThirdPlatform = RxHttpUtils
                                .createApi(UserCenterApi.class)
                                .loginThirdPlatform("baview")
                                .execute();
                        LoginThirdPlatformBean insert = responseThirdPlatform.body();
                        String baview_api_url=appInfo.getBaview_api_url()+"/public/settings";
                        Response<BaViewPublicSettingsBean> baViewPublicSettingsBeanResponse = RxHttpUtils
                                .createApi(UserCenterApi.class)
                                .getBaViewPublicSettings(baview_api_url)
                                .execute();
                        BaViewPublicSettingsBean model=baViewPublicSettingsBeanResponse.body();
                        // A fresh bean only carries the two results to onSuccess, where they are
                        // copied into the cached appInfo.
                        AppInfoBean bean=new AppInfoBean();
                        bean.setBaviewPlatform(insert);
                        bean.setBaViewPublicSettingsBean(model);
                        return Observable.just(bean);
                    }
                })
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<AppInfoBean>() {
                    @Override
                    protected void onSuccess(AppInfoBean data) {
                        if (data != null) {
                            appInfo.setBaviewPlatform(data.getBaviewPlatform());
                            appInfo.setBaViewPublicSettingsBean(data.getBaViewPublicSettingsBean());
                            // Tells listeners to reload the news list now that Baview data is
                            // present.
                            RxBus.getInstance().post(new EventHomeNewestRefresh());
                        }
                    }
                });
    }

    /**
     * Stores the callback first because every exit path goes through authorizeEnd, which reads it.
     * A non-empty cached token short-circuits to success without a network call.
     */
    public void gotBaViewAuthorize(Context context, OnBaViewAuthorizeSuccess onBaViewAuthorizeSuccess) {
        this.onBaViewAuthorizeSuccess = onBaViewAuthorizeSuccess;
        if (!TextUtils.isEmpty(getBaviewToken())){
            authorizeEnd(context,true);
            return;
        }
        if (authorizeDisposable != null) {
            authorizeDisposable.dispose();
        }
        authorizeDisposable = RxBus.getInstance().toObserverable(ThirdAuthorizeEvent.class).take(1).subscribe(event -> {
            if (event.getSuccess()) {
                // Success of the page alone is not enough. Config is refetched with update true,
                // which fetches the Baview platform in the background; once that is stored
                // (EventHomeNewestRefresh), success means the cached platform has a non-empty token.
                authorizeDisposable = Observable.zip(RxBus.getInstance().toObserverable(EventHomeNewestRefresh.class).take(1), AppConfigManager.getInstance().getAppInfo(true), (refresh, bean) -> bean)
                        .subscribe(bean -> authorizeEnd(context, !TextUtils.isEmpty(getBaviewToken())), throwable -> authorizeEnd(context, false));
            } else {
                authorizeEnd(context, false);
            }
        });
        HashMap<String, String> stringMap = new HashMap<>();
        String url = CoreApp.getInstance().getBaseUrl();
        // Drops one trailing slash, so a base URL ending in "/api/" is sent as ending in "/api".
        if (url != null && url.endsWith("/")){
            url = url.substring(0,url.length() - 1);
        }
        stringMap.put("api_address", url);
        stringMap.put("redirect", "");
        RxHttpUtils.createApi(UserCenterApi.class)
                .getLoginThirdPlatformUrl("baview",stringMap)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        // Gson parses the body as a JSON string value, removing its quotes and
                        // escapes, before the URL is handed to the activity.
                        ThirdAuthorizeActivity.start(context,new Gson().fromJson(data,String.class));
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        ToastUtils.showToast("暂未开放");
                        authorizeEnd(context, false);
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }

    /**
     * The callback fires at most once per gotBaViewAuthorize call because it is nulled afterwards,
     * so a later call only shows the failure toast.
     */
    private void authorizeEnd(Context context, boolean success) {
        if (!success) {
            ToastUtil.showToast(context, "授权失败");
        }
        if (onBaViewAuthorizeSuccess != null) {
            onBaViewAuthorizeSuccess.onSuccess(success);
        }
        onBaViewAuthorizeSuccess = null;
    }

    private OnBaViewAuthorizeSuccess onBaViewAuthorizeSuccess;

    private Disposable authorizeDisposable;

    private void setAppInfo(AppInfoBean appInfoBean) {
        appInfo = appInfoBean;
        if (appInfoBean.isEnable_request_method_switch()){
            CoreApp.getInstance().resetRxHttpUtils(true);
        }else {
            CoreApp.getInstance().resetRxHttpUtils(false);
        }
    }

    /**
     * Returns "" rather than null when nothing is cached, which gotBaViewAuthorize treats as not
     * yet authorized.
     */
    public String getBaviewToken() {
        if (appInfo != null && appInfo.getBaviewPlatform() != null) {
            return appInfo.getBaviewPlatform().getToken();
        }
        return "";
    }

    public String getBaseMobileWebUrl() {
        if (appInfo != null) {
            return appInfo.getBaseMobileWebUrl();
        }
        return "";
    }
}
