/*
 * Retrofit contract for the home screen: app settings, available entries, notices, member config
 * and personal style, each returned as an RxJava Observable except one blocking variant. Paths are
 * relative, so they resolve against the base URL of the Retrofit instance that creates this
 * interface.
 */
package com.norrenia.docx.app.api;

import com.norrenia.docx.app.entity.home.AppletModel;
import com.norrenia.docx.app.entity.home.NoticeModel;
import com.ds.core.model.AppConfigInfoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;

public interface HomeApi {

    @GET("internal/members/current/app/setting")
    Observable<String> getAppSetting();

    /**
     * Same endpoint as getAppSetting but returned as a Call, for callers that must execute it
     * synchronously off the main thread.
     */
    @GET("internal/members/current/app/setting")
    Call<String> getAppSettingExecute();

    @Headers({"Content-Type:application/json"})
    @PUT("internal/members/current/app/setting")
    Observable<ResponseBody> setAppSetting(@Body String data);

    //获取可用的应用列表
    @GET("internal/members/current/entries")
    Observable<List<AppletModel>> getApplets();

    //获取公告列表
    @GET("internal/notices")
    Observable<List<NoticeModel>> getNotices();

    //查询应用配置信息
    @GET("internal/members/current/config")
    Observable<AppConfigInfoBean> queryAppConfigInfo();

    /**
     * 获取我的风格
     */
    @GET("internal/members/current/personal-settings/app")
    Observable<String> getMyStyle();

    /**
     * 保存我的风格
     */
    @Headers({"Content-Type:application/json"})
    @PUT("internal/members/current/personal-settings/app")
    Observable<String> putMyStyle(@Body String data);
}
