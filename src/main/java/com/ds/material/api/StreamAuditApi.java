/*
 * Declares the Retrofit endpoints for live stream review projects under nle/internal. They list
 * and fetch projects, read project columns, manage comments and drive playback. Playback runs in
 * this order: start, then pause, resume, seek or close, with getNowPalyPosition polling the
 * current position. Each call returns an RxJava Observable that sends its request only when
 * subscribed. The project id is always a path segment. Comment create and update bodies come from
 * a caller-supplied map that the converter serializes.
 */
package com.ds.material.api;

import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.StreamNotationListBean;
import com.ds.material.entity.StreamProjectDetailBean;
import com.ds.material.entity.StreamProjectListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The detail, start, pause, resume, close and seek calls take an int that Retrofit appends as the
 * DFSX-DYNAMIC-TIME query parameter. The comment, column, position, lock and uploader calls don't
 * take it. In moveToPosition that int comes before the body map, while in startPlayStream it comes
 * after. getNowPalyPosition expects the response to convert to a Long. getNleUploadUrl returns the
 * upload address as plain String text.
 */
public interface StreamAuditApi {
    /**
     * 获取实时审评任务列表
     * @return
     */
    @GET("nle/internal/projects")
    Observable<StreamProjectListBean> getStreamProjectList(@QueryMap Map<String, Object> options);

    /**
     * 获取实时审评任务详情
     * @return
     */
    @GET("nle/internal/projects/{project-id}")
    Observable<StreamProjectDetailBean> getStreamProjectDetail(@Path("project-id") long project_id, @Query("DFSX-DYNAMIC-TIME") int time);

    /**
     * 获取实时审评栏目列表
     * @return
     */
    @GET("nle/internal/columns")
    Observable<List<AllColumnsBean>> getProjectColumns();

    /**
     * 获取实时审评批注列表
     * @return
     */
    @GET("nle/internal/projects/{project-id}/comments")
    Observable<StreamNotationListBean> getProjectNotationList(@Path("project-id") long project_id, @QueryMap Map<String, Object> options);


    /**
     * 创建批注
     * @return
     */
    @POST("nle/internal/projects/{project-id}/comments")
    Observable<String> addProjectNotation(@Path("project-id") long project_id,@Body Map<String, Object> options);


    /**
     * 修改批注
     * @return
     */
    @PUT("nle/internal/projects/{project-id}/comments/{comment-id}")
    Observable<String> changeProjectNotation(@Path("project-id") long project_id,@Path("comment-id") long commentid, @Body Map<String, Object> options);

    /**
     * 删除批注
     * @return
     */
    @DELETE("nle/internal/projects/{project-id}/comments/{comment-id}")
    Observable<String> deleteProjectNotation(@Path("project-id") long project_id,@Path("comment-id") long commentid);

    /**
     * 开始实时播放
     * @return
     */
    @POST("nle/internal/projects/{project-id}/start")
    Observable<String>  startPlayStream(@Path("project-id") long project_id,@Body Map<String, Object> options, @Query("DFSX-DYNAMIC-TIME") int time);

    /**
     * 停止实时播放
     * @return
     */
    @POST("nle/internal/projects/{project-id}/pause")
    Observable<String>  pauseStream(@Path("project-id") long project_id, @Query("DFSX-DYNAMIC-TIME") int time);

    /**
     * 恢复实时播放
     * @return
     */
    @POST("nle/internal/projects/{project-id}/resume")
    Observable<String>  resumeStream(@Path("project-id") long project_id, @Query("DFSX-DYNAMIC-TIME") int time);

    /**
     * 关闭实时播放
     * @return
     */
    @POST("nle/internal/projects/{project-id}/close")
    Observable<String>  closeProject(@Path("project-id") long project_id, @Query("DFSX-DYNAMIC-TIME") int time);

    /**
     * 移动到指定位置
     * @return
     */
    @POST("nle/internal/projects/{project-id}/seek")
    Observable<String>  moveToPosition(@Path("project-id") long project_id, @Query("DFSX-DYNAMIC-TIME") int time ,@Body Map<String, Object> options);

    /**
     * 获取当前播放位置
     * @return
     */
    @GET("nle/internal/projects/{project-id}/position")
    Observable<Long>  getNowPalyPosition(@Path("project-id") long project_id);

    /**
     * 锁定工程
     * @return
     */
    @POST("nle/internal/projects/{project-id}/lock")
    Observable<String> lockStream(@Path("project-id") long project_id);

    /**
     * 查询实时审评当前用户客户端上传地址
     * @return
     */
    @GET("nle/internal/comment/uploader")
    Observable<String> getNleUploadUrl();
}
