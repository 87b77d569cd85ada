/*
 * Declares the Retrofit endpoints for chunked upload and streamed download of material. A caller
 * first gets an uploader URL as text, from the user or from a column. That URL feeds the @Url
 * methods, which check the MD5 state, create the file, get a commit id, upload multipart chunks
 * and finish with uploadMaterialFinish. Finished items are written back through upload or
 * replaceMaterial.
 */
package com.ds.material.api;

import com.ds.material.entity.UploadBaseBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UpLoadApi {

    /**
     * 资料模块-获得当前用户的上传图标路径
     */
    @GET("media/internal/users/current/uploader")
    Observable<String> getUserUploaderUrl();

    /**
     * 资料模块-获得指定栏目的上传图标路径
     */
    @GET("media/internal/uploader/{column-id}")
    Observable<String> getColumnsUploaderUrl(@Path("column-id") long columnId);


    /**
     * 资料模块-向服务服务器创建一个资料（文件），并获取该文件在服务器的key（检验是否上传成功）。
     *
     * @return
     */
    @POST
    Observable<UploadBaseBean> createMaterialFile(@Url String url);

    /**
     * 资料模块-判断文件是否存在
     *
     * @return
     */
    @POST
    Observable<UploadBaseBean> isMaterialLive(@Url String url);

    /**
     * 资料模块-获得上传任务的提交分片commitId
     *
     * @return
     */
    @POST
    Observable<UploadBaseBean> uploadCreatMaterial(@Url String url);

    /**
     * 资料模块-获取 md5： 文件上传前获取远程服务器的状态记录，以便断点续传
     * md5 约定结果（result）的含义
     *  1 不存在 需要上传 (复原)
     *  2 md5 相同 无需上传 (秒传)
     *  3 md5 不同 需要上传 (覆盖)
     *  4 被锁定 无法上传 (锁定)
     *
     * @return
     */
    @GET
    Observable<UploadBaseBean> uploadGetMd5(@Url String url);


    /**
     * 上传资料文件到分片服务器
     * context-xxxxxxxxxx - 应用以上下文命令，显示 一般为文件名，例如：DJI_20180914095901_0001.mov none
     * DFSX-USER-ID : 上传用户id
     * DFSX-SCHEDULER-SYNC： "asyn"：异步调度  "sync":同步调度
     * DFSX-MEDIUM-META : 自带的 上传路径
     * form表单 content-MD5：提交到服务器之前分片文件的md5校验码 required
     *
     * @return
     */
    @Multipart
    @POST
    Observable<UploadBaseBean> uploadMaterial(@Url String url, @Part MultipartBody.Part file);

    /**
     * 资料模块-断点续传，当文件内容上传完毕后，可以并且要使用系统调用完成进程(文件上传业务链).
     * context-xxxxxxxxxx - 应用以上下文命令，显示 一般为文件名，例如：DJI_20180914095901_0001.mov none
     * DFSX-USER-ID : 上传用户id
     * DFSX-SCHEDULER-SYNC： "asyn"：异步调度  "sync":同步调度
     * DFSX-MEDIUM-META : 自带的 上传路径
     *
     * @return
     */
    @POST
    Observable<UploadBaseBean> uploadMaterialFinish(@Url String url, @Query("DFSX-DYNAMIC-TIME")int time);

    /**
     * 下载资料
     */

    @Streaming
    @GET("media/internal/media/download")
    Call<ResponseBody> downloadMaterial(@QueryMap HashMap<String, Object> map, @Header("RANGE") String range, @Query("DFSX-DYNAMIC-TIME")int time);

    /**
     * 把编目信息更新到资料表
     *
     * @return
     */
    @POST("media/internal/media")
    Observable<String> upload(@Body RequestBody body);

    /**
     * 资料模块-newedit资料替换
     *
     * @param body 配置参数
     * @return
     */
    @POST("media/internal/nle/media/replace")
    Observable<String> replaceMaterial(@Body Map<String, Object> body);

}
