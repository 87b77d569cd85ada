/*
 * Declares a Retrofit service in which each method maps to one HTTP request. Four methods take
 * their whole endpoint from the url argument. The others use paths resolved against the client's
 * base URL. Methods returning Call run only when the caller invokes execute or enqueue. Methods
 * returning Observable are RxJava streams that send when subscribed.
 */
package yyxr.livekit.androidexsample.api;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Url;

import yyxr.livekit.androidexsample.entity.livepush.GuidModel;
import yyxr.livekit.androidexsample.entity.livepush.MediaModel;
import yyxr.livekit.androidexsample.entity.livepush.UploadBaseBean;
import yyxr.livekit.androidexsample.entity.livesetting.LiveConfigModel;
import yyxr.livekit.androidexsample.entity.livesetting.MediaColumn;

public interface LiveKitApi {

    @POST()
    Call<GuidModel> getGuid(@Url String url);

    /**
     * Sends a multipart form whose only part is the file part built by the caller.
     */
    @Multipart
    @POST()
    Call<UploadBaseBean> uploadMaterial(@Url String url, @Part MultipartBody.Part filePart);

    /**
     * No body is sent, so anything the server needs must already be in the url.
     */
    @POST()
    Call<UploadBaseBean> uploadMaterialFinish(@Url String url);

    @POST()
    Call<UploadBaseBean> createMaterialFile(@Url String url);

    /**
     * 直播配置
     * @return
     */
    @GET("media/internal/live-configs")
    Observable<LiveConfigModel> getLiveSettings();

    /**
     * 获取上传地址前缀
     * @param columnId
     * @return
     */
    @GET("media/internal/uploader/{column-id}")
    Observable<String> getColumnsUploaderUrl(@Path("column-id")long columnId);

    /**
     * 通知素材库服务
     * @param mediaModel
     * @return
     */
    @POST("media/internal/media")
    Call<ResponseBody> notifyToMaterialLib(@Body MediaModel mediaModel);

    /**
     * 获取栏目详细
     * @param columnId
     * @return
     */
    @GET("media/internal/columns/{column-id}")
    Call<MediaColumn> getColumnsDetails(@Path("column-id")long columnId);
}
