/*
 * Declares the Retrofit HTTP endpoints the subject module calls. They cover columns, users,
 * departments, tasks, subjects with their attachments, comments, audit and revoke state, and
 * applet entries. Retrofit builds the implementation from the annotations: `@Path` values fill the
 * `{}` placeholders, `@Query` and `@QueryMap` entries become query parameters, and `@Body` objects
 * are encoded by the converter set on the Retrofit instance. Each call returns an RxJava
 * `Observable` that carries either the parsed response or the request's error.
 */
package com.ds.subject.api;

import com.ds.subject.entity.DeptsBean;
import com.ds.subject.entity.SjAnnexBean;
import com.ds.subject.entity.SjAppletModel;
import com.ds.subject.entity.SjCategoriesBean;
import com.ds.subject.entity.SjColumnsBean;
import com.ds.subject.entity.SjDeptsUserBean;
import com.ds.subject.entity.SjFieldsBean;
import com.ds.subject.entity.SjRevokeStateBean;
import com.ds.subject.entity.SjTaskDetailBean;
import com.ds.subject.entity.SubjectBean;
import com.ds.subject.entity.SubjectDetailBean;
import com.ds.subject.entity.TaskStateBean;
import com.ds.subject.entity.TaskTypeBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * With Retrofit's RxJava adapter, no request is sent when a method here is called, only when the
 * returned `Observable` is subscribed. Subscribing twice sends the request twice.
 */
public interface SubjectApi {

    //所有栏目
    @GET("subject/internal/columns")
    Observable<List<SjColumnsBean>> getColumnsList();

    //我设置的栏目
    @GET("subject/internal/columns/edit")
    Observable<List<SjColumnsBean>> getMineCol(@Query("id") String id);

    //根据栏目 查询对应 人物id
    @GET("subject/internal/columns/{col-id}/users")
    Observable<List<SjDeptsUserBean.DataBean>> getUserByColumn(@Path("col-id") long colId);

    //根据栏目 查询对应 人物
    @GET("subject/internal/users")
    Observable<SjDeptsUserBean> getUsers(@QueryMap Map<String, Object> map);

    //查询所有的任务类型
    @GET("subject/internal/tasks/types")
    Observable<List<TaskTypeBean>> taskType();

    //查询所有的部门
    @GET("subject/internal/tasks/departments")
    Observable<List<DeptsBean>> getDepts();

    //创建任务
    @POST("subject/internal/tasks")
    @Headers("Content-Type:application/json")
    Observable<String> createTask(@Body CreatTaskRequest request);


    //查询 任务  详情
    @GET("subject/internal/tasks/{task_id}")
    Observable<SjTaskDetailBean> getTaksDetail(@Path("task_id") String taskId);


    //修改 任务
    @PUT("subject/internal/tasks/{taskId}")
    @Headers("Content-Type:application/json")
    Observable<String> changeTask(@Path("taskId") String taskId, @Body CreatTaskRequest request);

    //我的线索
    @GET("subject/internal/subjects/mine")
    Observable<SubjectBean> queryMySubject(@QueryMap Map<String, Object> map);

    //最近资讯
    @GET("subject/internal/subjects/recent")
    Observable<SubjectBean> queryRecentSubject(@QueryMap Map<String, Object> map);

    @GET("subject/internal/subjects")
    Observable<SubjectBean> querySubject(@QueryMap Map<String, Object> option);

    //待审核
    @GET("subject/internal/subjects/audit")
    Observable<SubjectBean> reviewSubject(@QueryMap Map<String, Object> option);

    // 已删除
    @GET("subject/internal/subjects/recycle")
    Observable<SubjectBean> getRecycleSubjectList(@QueryMap Map<String, Object> option);


    //查询 各个 属性数量
    @GET("subject/internal/subjects/fields")
    Observable<SjFieldsBean> getFilelds();

    //删除  回收站 真的删除
    @DELETE("subject/internal/subjects/recycle/{subject_id}")
    Observable<String> deleteRealSj(@Path("subject_id") String subject_id);

    //删除
    @DELETE("subject/internal/subjects/{subject_id}")
    Observable<String> deleteSj(@Path("subject_id") String subject_id);

    //recycle/restore 恢复  回收站
    @POST("subject/internal/subjects/recycle/restore")
    @Headers("Content-Type: application/json")
    Observable<String> restoreRealSj(@Body List<Long> ids);

    //subject/internal/subjects/{subject_id}/atts    上传完成的 附件
    @POST("subject/internal/subjects/{subject_id}/atts")
    @Headers("Content-Type: application/json")
    Observable<String> addAnnexList(@Path("subject_id") String subject_id, @Body List<AddAnnexRequest> addAnnexBeans);

    /**
     * Reads back the attachment list of one subject from the same path that `addAnnexList` posts
     * to. Reading after adding shows what the server stored.
     */
    @GET("subject/internal/subjects/{subject_id}/atts")
    Observable<List<SjAnnexBean>> getAnnexList(@Path("subject_id") String subject_id);

    //竞品渠道
    @GET("subject/internal/subjects/publish/targets")
    Observable<List<SjChannelBean>> getChannel();

    //竞品类别
    @GET("subject/internal/subjects/categories")
    Observable<List<SjCategoriesBean>> getCategories();

    //竞品来源
    @GET("subject/internal/subjects/sources")
    Observable<List<SjCategoriesBean>> getSources();

    //修改竞线索
    @PUT("subject/internal/subjects/{subject_id}")
    @Headers("Content-Type: application/json")
    Observable<String> changeSubject(@Path("subject_id") String subject_id, @Body CreatSubjectRequest request);


    // 新建线索
    @POST("subject/internal/subjects")
    @Headers("Content-Type:application/json")
    Observable<String> createSubject(@Body CreatSubjectRequest request);


    /**
     * Commit has no body, so the subject id in the path is the only input the server receives.
     * There is no JSON header because nothing is encoded.
     */
    @POST("subject/internal/subjects/{subject_id}/commit")
    Observable<String> putSubject(@Path("subject_id") String subject_id);

    //线索详情(新)
    @GET("subject/internal/subjects/{subject-id}")
    Observable<SubjectDetailBean> querySubjectDate(@Path("subject-id") String subjectId);

    // 线索审核
    @POST("subject/internal/subjects/{subjectid}/audit")
    @Headers("Content-Type:application/json")
    Observable<String> subjectAudit(@Body SubjectAuditRequest subjectAuditRequest, @Path("subjectid") String subjectid);

    // 线索 状态 查询
    @GET("subject/internal/columns/{col_id}/status")
    Observable<List<TaskStateBean>> getSubjectAllState(@Path("col_id") String subject_id);

    /**
     * The whole body is the comment string, declared as JSON. How a bare `String` is turned into
     * bytes is decided by the converter on the Retrofit instance, not here.
     */
    @Headers("Content-Type: application/json")
    @POST("subject/internal/subjects/{subject_id}/comments")
    Observable<String> addSjComments(@Path("subject_id") String subject_id, @Body String comment);


    //重交(撤回)  cancelSubject
    @PUT("subject/internal/subjects/{subject_id}/revoke")
    @Headers("Content-Type:application/json")
    Observable<String> cancelSubject(@Path("subject_id") String subject_id, @Body int type);

    //重交 查看撤回状态
    @GET("subject/internal/subjects/{subject_id}/revoke/status")
    Observable<List<SjRevokeStateBean>> getCancelSubjectState(@Path("subject_id") String subject_id);

    /**
     * This is the only path here without the `subject/` prefix. It resolves against the same base
     * URL as the others but reaches a different root.
     */
    @GET("internal/members/current/entries")
    Observable<List<SjAppletModel>> getApplets();
}
