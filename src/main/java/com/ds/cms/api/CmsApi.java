/*
 * Declares the Retrofit endpoints of a content management backend. They cover upload addresses,
 * content lists and details, columns, media, users, content locks, saving, auditing, publishing
 * and deleting content, body components, file upload steps, picture and video creation, and
 * multi-level audit. Almost every fixed-path method sends the caller's token in the X-CSRF-Token
 * header, and changeCmsContent and releaseCmsLock also send X-DFSX-Credential. Methods returning
 * Observable are meant for RxJava subscription. Those returning Call (getCmsPreviewIdSync,
 * getMediaDetails, getMediaDetailsExecute, getBodyComponents) can also be run synchronously with
 * execute. The upload-step methods take their whole address through @Url instead of a fixed path.
 */
package com.ds.cms.api;

import com.ds.cms.api.request.CmsAddRequest;
import com.ds.cms.api.request.CmsAuditRequest;
import com.ds.cms.api.request.CmsPreviewRequest;
import com.ds.cms.entity.CmsBodyComponentsBean;
import com.ds.cms.entity.CmsBodyComponentsDetailsBean;
import com.ds.cms.entity.CmsCreatPicBean;
import com.ds.cms.entity.CmsDetailBean;
import com.ds.cms.entity.CmsListDataBean;
import com.ds.cms.entity.CmsLockBean;
import com.ds.cms.entity.CmsUploadFileResultBean;
import com.ds.cms.entity.CmsUploadProgressBean;
import com.ds.cms.entity.CmsUserBean;
import com.ds.cms.entity.CmsVideosBean;
import com.ds.cms.entity.ColumnBean;
import com.ds.cms.entity.MediaCategoryBean;
import com.ds.cms.entity.MultiAuditContent;
import com.ds.cms.entity.MultiAuditLogs;
import com.ds.cms.entity.MultiAuditRequest;
import com.ds.cms.entity.MultiAuditTopology;
import com.ds.cms.entity.UserDataBean;
import com.ds.core.model.BaseListModel;
import com.ds.http.RxHttpUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface CmsApi {

    /**
     * Uses the two-argument RxHttpUtils.createApi with the "cms" key, unlike the single-argument
     * form used elsewhere. Whether the returned object is cached or rebuilt is decided by
     * RxHttpUtils, so callers should not rely on getting the same instance twice.
     */
    static CmsApi getInstance() {
        return RxHttpUtils.createApi("cms", CmsApi.class);
    }

    ///////////////////////////// CMS接口 获取cms配置

    /**
     * 获取上传图片地址
     * @param csrf
     * @return
     */
    @GET("cms/public/pictures/uploader")
    Observable<String> getUploadPicUrl(@Header("X-CSRF-Token") String csrf);

    /**
     * 获取上传视频地址
     * @param csrf
     * @return
     */
    @GET("cms/public/videos/uploader")
    Observable<String> getUploadVideoUrl(@Header("X-CSRF-Token") String csrf);

    /////////////////////////// CMS接口 获取卡片list

    /**
     * 获取cms列表
     * @param csrf
     * @param params
     * @return
     */
    @GET("cms/private/columns/contents")
    Observable<BaseListModel<CmsListDataBean>> getCmsList(@Header("X-CSRF-Token") String csrf, @QueryMap Map<String, Object> params);

    /**
     * 获取cms详情
     * @param workId
     * @param csrf
     * @return
     */
    @GET("cms/private/contents/{contentId}")
    Observable<CmsDetailBean> getCmsDetailRequest(@Header("X-CSRF-Token") String csrf, @Path("contentId") String workId);

    //////////////////////////// CMS接口 获取全部专题

    /**
     * 获取专题数据
     * @param csrf
     * @return
     */
    @GET("cms/private/columns")
    Observable<List<ColumnBean>> getAllColumns(@Header("X-CSRF-Token") String csrf);

    /**
     * 获取资源
     * @param csrf
     * @return
     */
    @GET("cms/private/common/media-categories")
    Observable<List<MediaCategoryBean>> getMediaCategories(@Header("X-CSRF-Token") String csrf);

    /**
     * 获取条件搜索媒资
     * @param csrf
     * @param params
     * @return
     */
    @GET("cms/private/common/videos")
    Observable<BaseListModel<CmsVideosBean>> getMedias(@Header("X-CSRF-Token") String csrf,
                                                       @QueryMap Map<String, Object> params);

    /**
     * 获取全部用户
     * @param csrf
     * @param params
     * @return
     */
    @GET("cms/private/users")
    Observable<BaseListModel<UserDataBean>> getAllUsers(@Header("X-CSRF-Token") String csrf,
                                                        @QueryMap Map<String, Object> params);

    /**
     * 获取可见专题
     * @param csrfToken
     * @return
     */
    @GET("cms/private/visible-columns")
    Observable<List<ColumnBean>> getVisibleColumns(@Header("X-CSRF-Token") String csrfToken);


    /**
     * 获取contentId
     *
     * @param csrf
     * @return
     */
    @Headers({"Content-Type: application/json"})
    @POST("cms/private/contents/preview")
    Observable<String> getCmsPreviewId(@Header("X-CSRF-Token") String csrf, @Body CmsPreviewRequest cmsPreviewRequest);

    /**
     * 获取contentId,同步
     *
     * @param csrf
     * @return
     */
    @Headers({"Content-Type: application/json"})
    @POST("cms/private/contents/preview")
    Call<String> getCmsPreviewIdSync(@Header("X-CSRF-Token") String csrf, @Body CmsPreviewRequest cmsPreviewRequest);

    /**
     * 获取cms-user
     *
     * @param csrf
     * @return
     */
    @GET("cms/private/users/current")
    Observable<CmsUserBean> getCmsUer(@Header("X-CSRF-Token") String csrf);

    /**
     * 根据contentId获取media详情
     *
     * @param csrf
     * @param contentId
     * @return
     */
    @GET("cms/private/common/videos/{videoId}")
    Call<List<CmsVideosBean>> getMediaDetails(@Header("X-CSRF-Token") String csrf, @Path("videoId") long contentId);

    /**
     * 根据contentId获取media详情
     *
     * @param csrf
     * @param contentId
     * @return
     */
    @GET("cms/private/videos/{videoId}")
    Call<CmsVideosBean> getMediaDetailsExecute(@Header("X-CSRF-Token") String csrf, @Path("videoId") long contentId);

    /**
     * 获取锁
     *
     * @param csrf
     * @param contentId
     * @return
     */
    @POST("cms/private/contents/{contentId}/lock-get")
    Observable<CmsLockBean> getCmsLock(@Header("X-CSRF-Token") String csrf, @Path("contentId") String contentId);

    /**
     * 保存草稿/送审
     *
     * @param csrf
     * @return
     */
    @POST("cms/private/contents")
    Observable<Long> addCmsContent(@Header("X-CSRF-Token") String csrf, @Body CmsAddRequest cmsPreviewRequest);

    /**
     * 审核作品
     *
     * @return
     */
    @POST("cms/private/contents/{contentId}/audit")
    Observable<String> auditCmsContent(@Header("X-CSRF-Token") String csrf, @Path("contentId") String contentId, @Body CmsAuditRequest cmsAuditRequest);

    /**
     * 修改作品
     *
     * @return
     */
    @PUT("cms/private/contents/{contentId}")
    Observable<String> changeCmsContent(@Header("X-CSRF-Token") String csrf,
                                        @Header("X-DFSX-Credential") String locationToken,
                                        @Path("contentId") String contentId,
                                        @Body CmsAddRequest cmsPreviewRequest);

    /**
     * 删除作品
     *
     * @return
     */
    @DELETE("cms/private/contents/{contentId}")
    Observable<String> deleteCmsContent(@Header("X-CSRF-Token") String csrf, @Path("contentId") String contentId);

    /**
     * 释放锁
     *
     * @return
     */
    @POST("cms/private/contents/{contentId}/lock-release")
    Observable<String> releaseCmsLock(@Header("X-CSRF-Token") String csrf,
                                      @Header("X-DFSX-Credential") String locationToken,
                                      @Path("contentId") String contentId);

    /**
     * 发布
     *
     * @param csrf
     * @param contentId
     * @return
     */
    @Headers({"Content-Type: application/json"})
    @POST("cms/private/contents/{contentId}/publish")
    Observable<String> publishCmsContent(@Header("X-CSRF-Token") String csrf, @Path("contentId") String contentId, @Body Boolean object);

    ////////////////////// Body Component
    @Headers({"Content-Type: application/json"})
    @POST("cms/private/body-components")
    Call<CmsBodyComponentsDetailsBean> getBodyComponents(@Header("X-CSRF-Token") String csrf, @Body CmsBodyComponentsBean cmsBodyComponentsBean);


    //////////////////////// upload file

    /**
     * creat file
     * @param url
     * @return
     */
    @POST
    Observable<CmsUploadFileResultBean> creatFile(@Url String url);

    /**
     * upload file
     * @param url
     * @param file
     * @return
     */
    @Multipart
    @POST
    Observable<CmsUploadFileResultBean> uploadFile(@Url String url, @Part MultipartBody.Part file);

    /**
     * upload file net
     * @param url
     * @param position
     * @param query
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<CmsUploadFileResultBean> UploadNetFile(@Url String url,
                                                      @Query("DFSX-DYNAMIC-TIME")int position,
                                                      @FieldMap Map<String,Object> query);


    /**
     * upload file finish
     * @param url
     * @return
     */
    @POST
    Observable<CmsUploadFileResultBean> finishUploadFile(@Url String url);

    /**
     * check file alive
     * @param url
     * @return
     */
    @GET
    Observable<CmsUploadFileResultBean> checkFileAlive(@Url String url);

    /**
     * get upload file progress
     * @param url
     * @return
     */
    @GET
    Observable<CmsUploadProgressBean> getUploadProgress(@Url String url);

    /**
     * get md5 from net
     * @param url
     * @return
     */
    @GET
    Observable<CmsUploadFileResultBean> getFileMd5(@Url String url);

    //////////////////////// creat pic

    /**
     * creat pic file
     * @param csrf
     * @param map
     * @return
     */
    @POST("cms/private/cms/pictures")
    Observable<CmsCreatPicBean> cmsCreatPic(@Header("X-CSRF-Token") String csrf, @Body Map<String,Object> map);

    /**
     * creat video file
     * @param csrf
     * @param requestBody
     * @return
     */
    @POST("cms/private/videos")
    Observable<String> cmsCreatVideo(@Header("X-CSRF-Token") String csrf, @Body RequestBody requestBody);

    /**
     * 多级审核：获取进度
     * @param csrf
     * @param contentIds
     * @return
     */
    @GET("cms/private/audit-content/progress/content/{contentIds}")
    Observable<List<MultiAuditContent>> getMultiAuditProgress(@Header("X-CSRF-Token") String csrf, @Path("contentIds") String contentIds);

    /**
     * 多级审核：获取拓扑
     * @param csrf
     * @param id
     * @return
     */
    @GET("cms/private/audit-content/{id}/topology")
    Observable<MultiAuditTopology> getMultiAuditTopology(@Header("X-CSRF-Token") String csrf, @Path("id") long id);

    /**
     * 多级审核：日志
     * @param csrf
     * @param contentId
     * @param page
     * @param pageSize
     * @return
     */
    @GET("cms/private/audit-content/logs/v2/{contentType}/{contentId}")
    Observable<BaseListModel<MultiAuditLogs>> getMultiAuditLogs(@Header("X-CSRF-Token") String csrf, @Path("contentType") String contentType, @Path("contentId") long contentId, @Query("page") int page, @Query("size") int pageSize);

    /**
     * 多级审核：审核
     * @param csrf
     * @param flowId
     * @return
     */
    @POST("cms/private/audit-content/{id}")
    Observable<ResponseBody>multiAuditContent(@Header("X-CSRF-Token") String csrf, @Path("id") long flowId, @Body MultiAuditRequest multiAuditRequest);

    /**
     * 多级审核：撤回
     * @param csrf
     * @param flowId
     * @return
     */
    @POST("cms/private/audit-content/{id}/recall")
    Observable<ResponseBody>multiAuditRecall(@Header("X-CSRF-Token") String csrf, @Path("id") long flowId, @Body Map<String,Object> map);

    /**
     * 多级审核：退回
     * @param csrf
     * @param flowId
     * @return
     */
    @POST("cms/private/audit-content/{id}/send-back")
    Observable<ResponseBody>multiAuditSendBack(@Header("X-CSRF-Token") String csrf, @Path("id") long flowId, @Body Map<String,Object> map);

}
