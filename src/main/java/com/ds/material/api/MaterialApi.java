/*
 * Declares the Retrofit endpoints for the material module: listing, moving, collecting, sharing,
 * locking, auditing, annotating and versioning material, plus the exchange news-push tasks. Each
 * method returns an RxJava Observable, and the request runs only when a caller subscribes. Most
 * paths are relative, so they resolve against the base URL of the Retrofit instance that builds
 * this interface. @Path arguments are placed into the URL and @QueryMap entries become query
 * parameters. @Body maps or beans are written by the Retrofit converter, while RequestBody
 * arguments are sent as given.
 */
package com.ds.material.api;

import com.ds.core.model.MaterialVersionBean;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.AuditOperationBean;
import com.ds.material.entity.ColumnsInfoBean;
import com.ds.material.entity.DepartmentsBean;
import com.ds.material.entity.DistributesTaskBean;
import com.ds.material.entity.DownloadVersionDetailBean;
import com.ds.material.entity.MaterialInfoBean;
import com.ds.material.entity.MaterialUserModel;
import com.ds.material.entity.MembersBean;
import com.ds.material.entity.MyMaterialListBean;
import com.ds.material.entity.NotationBean;
import com.ds.material.entity.NotationListBean;
import com.ds.material.entity.OperationRecordBean;
import com.ds.material.entity.RelatedMaterialBean;
import com.ds.material.entity.SectionTaskListBean;
import com.ds.material.entity.SectionsListBean;
import com.ds.material.entity.TaskInfoBean;
import com.ds.material.entity.UploadAuditsBean;
import com.ds.material.entity.UploadTaskBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Endpoints fall into two URL groups: media/internal for material, column, folder, member and task
 * operations, and exchange/internal for the news section and push-task flow. The xedit_ methods
 * call the same GET paths as getMaterialInfo, getMaterialInfoMulti and the list methods, but add a
 * fixed X-User-Agent header. Batch endpoints such as getMaterialInfoMulti, recycleMaterial,
 * commitUploadTask and videoDistribute take their ids as one String path segment, so the caller
 * must build the joined id text. lockMaterial sends a bare long as its body and sets its own
 * Content-type header. getMaterialLockInfo returns the raw ResponseBody, which the caller must
 * read and close.
 */
public interface MaterialApi {
    /**
     * 资料模块-获取资料版本
     *
     * @return
     */
    @GET("media/version")
    Observable<MaterialVersionBean> getMaterialVersion();

    /**
     * 资料模块-获取我的资料列表
     *
     * @param options 配置参数
     * @return
     */
    @GET("media/internal/users/current/media")
    Observable<MyMaterialListBean> getMyMaterialList(@QueryMap Map<String, Object> options);

    /**
     * 资料模块-获取系统列表
     *
     * @return
     */
    @GET("media/internal/columns/all")
    Observable<List<AllColumnsBean>> getAllColumns(@QueryMap Map<String, Object> options);

    /**
     * 资料模块-获取所有栏目列表(可移动栏目)
     *
     * @return
     */
    @GET("media/internal/columns/move-columns")
    Observable<List<AllColumnsBean>> getMoveColumns();

    /**
     * 资料模块-获取所有栏目列表(可操作栏目)
     *
     * @return
     */
    @GET("media/internal/columns/operation-columns/{operation}")
    Observable<List<AllColumnsBean>> getOpertionColumns(@Path("operation") String operation);

    /**
     * 资料模块-获取公有列表
     *
     * @param map 配置参数
     * @return
     */
    @GET("media/internal/media")
    Observable<MyMaterialListBean> getPublicMaterialList(@QueryMap Map<String, Object> map);

    /**
     * 资料模块-获取我的共享列表
     *
     * @param map 配置参数
     * @return
     */
    @GET("media/internal/users/current/shares")
    Observable<MyMaterialListBean> getMyShareList(@QueryMap Map<String, Object> map);

    /**
     * 资料模块-获取我的收藏列表
     *
     * @param map 配置参数
     * @return
     */
    @GET("media/internal/users/current/collections")
    Observable<MyMaterialListBean> getMyCollectionsList(@QueryMap Map<String, Object> map);

    /**
     * 资料模块-获取我的接收新共享列表
     *
     * @param map 配置参数
     * @return
     */
    @GET("media/internal/users/current/receive-shares")
    Observable<MyMaterialListBean> getMyReceiveShareslList(@QueryMap Map<String, Object> map);

    /**
     * 资料模块-资料批量移动
     *
     * @param map 配置参数
     * @return
     */
    @POST("media/internal/media/move/{source-column}/to/{target-column}")
    Observable<String> moveMaterial(@Path("source-column") long columnId, @Path("target-column") long targetId, @Body HashMap<String, Object> map);

    /**
     * 资料模块-根据 id批量获取资料(重要)
     *
     * @return
     */
    @GET("media/internal/media/multi/{medium-ids}")
    Observable<List<MaterialInfoBean>> getMaterialInfoMulti(@Path("medium-ids") String materialid);

    /**
     * 资料模块-收藏资料
     *
     * @param materialId 资料ID
     * @return
     */
    @PUT("media/internal/collections/{medium-id}")
    Observable<String> collectMaterial(@Path("medium-id") long materialId);

    /**
     * 资料模块-取消收藏资料
     *
     * @return
     */
    @DELETE("media/internal/users/current/collections/{medium-id}")
    Observable<String> deleteCollectMaterial(@Path("medium-id") long materialId);

    /**
     * 资料模块-资料回收
     *
     * @return
     */
    @PUT("media/internal/recycle-bin/{idStr}/recycle")
    Observable<String> recycleMaterial(@Path("idStr") String idStr);

    /**
     * 资料模块-共享资料
     *
     * @param map 配置参数
     * @return
     */
    @PUT("media/internal/shares")
    Observable<String> shareMaterial(@Body HashMap<String, Object> map);
    /**
     * Hits the same PUT media/internal/shares endpoint as shareMaterial. shareMaterial passes a
     * HashMap for the converter to serialize. This variant sends a RequestBody the caller has
     * already encoded, with its own content type. Use it when the payload can't be expressed as a
     * simple map.
     */
    @PUT("media/internal/shares")
    Observable<String> share(@Body RequestBody bean);
    /**
     * Shares a single medium. The id goes into the path and the caller-built RequestBody is sent
     * as-is. This URL is per-medium, unlike the collection-level media/internal/shares used by
     * share and shareMaterial.
     */
    @PUT("media/internal/media/{id}/share")
    Observable<String> gongxiangMaterial(@Path("id") long id, @Body RequestBody requestBody);

    /**
     * 资料模块-获取资料详情
     *
     * @param materialId 资料ID
     * @return
     */
    @GET("media/internal/media/{medium-id}")
    Observable<MaterialInfoBean> getMaterialInfo(@Path("medium-id") long materialId);

    /**
     * 资料模块-获取资料的操作记录
     *
     * @param materialId 资料ID
     * @param options 配置参数
     * @return
     */
    @GET("media/internal/media/{medium-id}/logs")
    Observable<OperationRecordBean> getOperationRecord(@Path("medium-id") long materialId, @QueryMap Map<String, Object> options);

    /**
     * xedit用户 - 获取资料详情
     *
     * @param materialId 资料ID
     * @return
     */
    @GET("media/internal/media/{medium-id}")
    @Headers("X-User-Agent:bs-edit/xedit/1.0")
    Observable<MaterialInfoBean> xedit_getMaterialInfo(@Path("medium-id") long materialId);

    /**
     * xedit用户 - 根据 id批量获取资料
     *
     * @return
     */
    @GET("media/internal/media/multi/{medium-ids}")
    @Headers("X-User-Agent:bs-edit/xedit/1.0")
    Observable<List<MaterialInfoBean>> xedit_getMaterialInfoMulti(@Path("medium-ids") String materialids);

    /**
     * xedit用户 - 获取我的收藏
     * @param map
     * @return
     */
    @GET("media/internal/users/current/collections")
    @Headers("X-User-Agent:bs-edit/xedit/1.0")
    Observable<MyMaterialListBean> xedit_getMyCollectionsList(@QueryMap Map<String, Object> map);

    /**
     * xedit用户 - 获取我的资料
     *
     * @param map
     * @return
     */
    @GET("media/internal/users/current/media")
    @Headers("X-User-Agent:bs-edit/xedit/1.0")
    Observable<MyMaterialListBean> xedit_getMyMaterialList(@QueryMap Map<String, Object> map);

    /**
     * xedit用户 - 获取公有资源列表
     *
     * @param map 配置参数
     * @return
     */
    @GET("media/internal/media")
    @Headers("X-User-Agent:bs-edit/xedit/1.0")
    Observable<MyMaterialListBean> xedit_getPublicMaterialList(@QueryMap Map<String, Object> map);

    /**
     * 资料模块-申请资料下载
     *
     * @param options 配置参数
     * @return
     */
    @POST("media/internal/media/download/apply")
    Observable<String> applyDownload(@Body Map<String, Object> options);


    /**
     * 资料模块-进入播发新闻流程
     *
     * @return
     */
    @GET("exchange/internal/sections")
    Observable<List<SectionsListBean>> sectionsList();

    /**
     * 资料模块-索要新闻稿件需求（获取栏目列表）
     *
     * @return
     */
    @GET("exchange/internal/tasks")
    Observable<SectionTaskListBean> getSectionTaskList(@QueryMap Map<String, Object> options);

    /**
     * 资料模块-新闻发布任务取消重推
     *
     * @param taskId 任务ID
     * @return
     */
    @POST("exchange/internal/tasks/{task-id}/redo")
    Observable<String> redoPushTask(@Path("task-id") long taskId);

    /**
     * 资料模块-新闻发布任务取消删除
     *
     * @param taskId 任务ID
     * @return
     */
    @DELETE("exchange/internal/tasks/{task-id}")
    Observable<String> deletePushTask(@Path("task-id") long taskId);

    /**
     * 资料模块-提交新闻稿件需求(创建任务)
     *
     * @param body
     * @return
     */
    @POST("exchange/internal/tasks")
    Observable<String> creatPushTask(@Body RequestBody body);

    /**
     * 资料模块-审核任务
     *
     * @param taskId 任务ID
     * @return
     */
    @PUT("media/internal/tasks/audit/{task-id}")
    Observable<String> auditTask(@Path("task-id") long taskId, @Body HashMap<String, Object> map);

    /**
     * 资料模块-根据任务id 获取任务详情
     *
     * @param taskId 任务ID
     * @return
     */
    @GET("media/internal/tasks/{task-id}/status")
    Observable<TaskInfoBean> taskInfo(@Path("task-id") long taskId);

    /**
     * 资料模块-根据任务id 让任务失败重新处理
     *
     * @param taskId 任务ID
     * @return
     */
    @POST("media/internal/tasks/{task-id}/reprocess")
    Observable<String> taskReprocess(@Path("task-id") long taskId);

    /**
     * 资料模块-获取我的上传任务
     *
     * @param options 配置参数
     * @return
     */
    @GET("media/internal/users/current/tasks/upload")
    Observable<UploadTaskBean> getUploadTaskList(@QueryMap Map<String, Object> options);

    /**
     * (审核详情)根据id获取当前用户的任务详情
     *
     * @param Id 消息id
     * @return
     */
    @GET("media/internal/users/current/tasks/audits/{id}")
    Observable<UploadAuditsBean.DataBean> getTaskDetail(@Path("id") long Id);

    /**
     * 资料模块-分页获取当前用户的提交审核任务
     *
     * @param options 配置参数
     * @return
     */
    @GET("media/internal/users/current/tasks/audits")
    Observable<UploadAuditsBean> getUploadAuditsList(@QueryMap Map<String, Object> options);

    /**
     * 资料模块-获取当前用户的任务节点列表
     *
     * @param taskId  任务ID
     * @param options 配置参数
     * @return
     */
    @GET("media/internal/users/current/tasks/{taskId}/nodes")
    Observable<List<AuditOperationBean>> getUserCurrentTaskNodes(@Path("taskId") long taskId, @QueryMap Map<String, Object> options);

    /**
     * 资料模块-获取当前用户的总体资料审核相关任务列表
     *
     * @param options 配置参数
     * @return
     */
    @GET("media/internal/users/current/tasks/audits/all")
    Observable<UploadAuditsBean> getAllUploadAuditsList(@QueryMap Map<String, Object> options);

    /**
     * 资料模块-获取当前用户的下载中
     *
     * @return
     */
    @GET("media/internal/users/current/tasks/download/apply")
    Observable<UploadAuditsBean> getDownloadTaskList(@QueryMap Map<String, Object> options);

    /**
     * 资料模块-获取分发任务
     *
     * @return
     */
    @GET("media/internal/users/current/tasks/distributes")
    Observable<DistributesTaskBean> getDistributesTaskList(@QueryMap Map<String, Object> options);

    /**
     * 资料模块-获取资料锁定信息
     *
     * @return
     */
    @GET("media/internal/media/{media-id}/lock")
    Observable<ResponseBody> getMaterialLockInfo(@Path("media-id") long mediaId);

    /**
     * 资料模块-申请获取资料编辑权限
     *
     * @return
     */
    @Headers("Content-type:application/json")
    @POST("media/internal/media/{media-id}/lock")
    Observable<String> lockMaterial(@Path("media-id") long mediaId,@Body long mediaIdStr);

    /**
     * 资料模块-解锁
     *
     * @return
     */
    @POST("media/internal/media/{media-id}/unlock")
    Observable<String> unlockMaterial(@Path("media-id") long mediaId);


    /**
     * 资料模块-更改资料信息
     *
     * @param options 配置参数
     * @return
     */
    @PUT("media/internal/media/{medium-id}")
    Observable<String> changeMaterial(@Path("medium-id") long mediumId, @Body Map<String, Object> options);

    /**
     * 资料模块-获取资料版本详情
     *
     * @param materialId 资料ID
     * @param options    配置参数
     * @return
     */
    @GET("media/internal/media/{id}/versions-detail")
    Observable<List<DownloadVersionDetailBean>> getVersionDetails(@Path("id") long materialId, @QueryMap Map<String, Object> options);

    /**
     * 资料模块-资料获取轻量化播放Uri
     *
     * @param materialId 资料ID
     * @return
     */
    @GET("media/internal/media/{id}/view")
    Observable<String> getMaterialOnlinePath(@Path("id") long materialId);

    /**
     * 资料模块-资料审核-添加资料标注
     *
     * @param options 配置参数
     * @return
     */
    @POST("media/internal/media/{medium-id}/audit-mark")
    Observable<String> materialAddMark(@Path("medium-id") long mediaId, @Body Map<String, Object> options);

    /**
     * 资料模块-资料审核-获取资料已标注标记详情（id）
     *
     * @return
     */
    @GET("media/internal/media/{medium-id}/audit-mark")
    Observable<NotationListBean> getMaterialMark(@Path("medium-id") long mediaId, @QueryMap Map<String, Object> options);

    /**
     * 资料模块-资料审核-删除资料标注
     *
     * @return
     */
    @DELETE("media/internal/media/audit-mark/{id}")
    Observable<String> deleteMaterialMark(@Path("id") long id);

    /**
     * 资料模块-获取相关资料
     *
     * @return
     */
    @GET("media/internal/media/correlation/{medium-id}")
    Observable<List<RelatedMaterialBean>> getRelatedMaterial(@Path("medium-id") long mediaId);

    /**
     * 资料模块-创建文件夹
     *
     * @return
     */
    @POST("media/internal/folders")
    Observable<Long> creatFolders(@Body HashMap<String, Object> map);

    /**
     * 资料模块-更改文件夹
     *
     * @return
     */
    @PUT("media/internal/folders/{folder-id}")
    Observable<String> changeFolder(@Path("folder-id") long folderId, @Body Map<String, Object> options);

    /**
     * 资料模块-获取成员列表
     *
     * @return
     */
    @GET("media/internal/members")
    Observable<MembersBean> getMembersList(@QueryMap Map<String, Object> options);

    /**
     * 资料模块-获取部门信息
     *
     * @return
     */
    @GET("media/internal/departments")
    Observable<List<DepartmentsBean>> getDepartments();

    /**
     * 资料模块-获取当前用户信息
     *
     * @return
     */
    @GET("media/internal/users/current")
    Observable<MaterialUserModel> getMaterialUserInfo();

    /**
     * 资料模块-提交上传任务
     *
     * @return
     */
    @POST("media/internal/users/current/tasks/{ids}/commit")
    Observable<String> commitUploadTask(@Path("ids") String ids);

    /**
     * 资料模块-撤回上传任务
     *
     * @return
     */
    @PUT("media/internal/tasks/revoke/{id}")
    Observable<String> revokeUploadTask(@Path("id") long id);

    /**
     * 资料模块-视频播出转码分发
     *
     * @return
     */
    @POST("media/internal/videos/{medium-id}/distribute")
    Observable<String> videoDistribute(@Path("medium-id") String id);

    /**
     * 资料模块-根据栏目id获取栏目信息
     *
     * @return
     */
    @GET("media/internal/columns/{column-id}")
    Observable<ColumnsInfoBean> columnInfo(@Path("column-id") long id);

    /**
     * 获取公众号分享链接
     *
     * @param id
     * @return
     */
    @GET("media/internal/media/{id}/publish/audit")
    Observable<String> getWxShareAddress(@Path("id") long id);

    /**
     * 获取资料审核记录
     *
     * @param id 资料id
     * @return
     */
    @GET("media/internal/media/{medium-id}/audit-logs")
    Observable<ArrayList<NotationBean>> getMaterialReviewList(@Path("medium-id") long id);


}
