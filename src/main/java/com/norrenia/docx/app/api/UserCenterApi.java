/*
 * Retrofit contract for member accounts: login and logout, third-platform login, app config,
 * profile and password changes, device registration and avatar upload. Most methods return cold
 * Observables. AppConfigManager executes the Call methods synchronously inside its own IO-thread
 * flow.
 */
package com.norrenia.docx.app.api;

import com.norrenia.docx.app.entity.usercenter.UploadPicBean;
import com.norrenia.docx.app.entity.usercenter.UserBean;
import com.ds.core.model.AppInfoBean;
import com.ds.core.model.BaViewPublicSettingsBean;
import com.ds.core.model.LoginThirdPlatformBean;
import com.ds.core.user.StaffBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface UserCenterApi {
    @GET("internal/app/download")
    Call<ResponseBody> updateApp();

    @Headers({"Content-Type:application/json"})
    @POST("internal/members/login")
    Observable<UserBean> login(@Body HashMap<String, Object> params);

    /**
     * The int is sent as the DFSX-DYNAMIC-TIME query parameter of the logout POST.
     */
    @POST("internal/members/current/logout")
    Observable<String> logout(@Query("DFSX-DYNAMIC-TIME") int code);

    /**
     * AppConfigManager executes this synchronously with platform "baview", and the body carries
     * the third-platform token.
     */
    @POST("internal/members/current/third-platform/{platform}/login")
    Call<LoginThirdPlatformBean> loginThirdPlatform(@Path("platform") String platform);

    @GET("internal/members/current/third-platform/{platform}/login")
    Observable<String> getLoginThirdPlatformUrl(@Path("platform") String platform, @QueryMap Map<String, String> params);

    @GET("internal/config")
    Observable<AppInfoBean> getAppInfo();

    @GET("internal/members/current")
    Observable<StaffBean> queryStaffInfo();

    @PUT("internal/members/current/device")
    Observable<ResponseBody> updateDevice(@Body Map<String,Object> devicebBean);

    @GET("internal/pictures/uploader")
    Observable<String> picUploader();

    @Multipart
    @POST
    Observable<UploadPicBean> uploadIcon(@Url String url, @Part MultipartBody.Part img);

    /**
     * Despite the parameter name, the argument is a full URL; AppConfigManager passes the Baview
     * API URL plus "/public/settings".
     */
    @GET
    Call<BaViewPublicSettingsBean> getBaViewPublicSettings(@Url String user);

    @PUT("internal/members/current")
    Observable<String> changeStaffInfo(@Body HashMap<String,Object> params);

    @POST("internal/members/current/change-password")
    Observable<String> changePwd(@Body HashMap<String,Object> params);
}
