/*
 * Declares the joint-task HTTP endpoints for Retrofit. Joint tasks are the tasks of the subject
 * service (created and changed through SubjectService's appoint screen), so every path lies under
 * subject/internal/tasks. The list takes a parameter map whose entries all become query
 * parameters (page, status, type, dept, creator, leader, name, start) and answers one page as
 * JointTaskListBean. The actions answer a bare string.
 */
package com.ds.jointtask.api;

import com.ds.jointtask.entity.DeptsBean;
import com.ds.jointtask.entity.JointTaskDetailBean;
import com.ds.jointtask.entity.JointTaskListBean;
import com.ds.jointtask.entity.TaskTypeBean;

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
import retrofit2.http.QueryMap;

public interface JointTaskApi {

    //查询所有的部门
    @GET("subject/internal/tasks/departments")
    Observable<List<DeptsBean>> getDepts();

    //查询所有的任务类型
    @GET("subject/internal/tasks/types")
    Observable<List<TaskTypeBean>> taskType();

    //任务列表
    @GET("subject/internal/tasks")
    Observable<JointTaskListBean> getJointTaskList(@QueryMap Map<String, Object> map);

    //任务详情
    @GET("subject/internal/tasks/{task_id}")
    Observable<JointTaskDetailBean> getTaksDetail(@Path("task_id") String taskId);

    //接受任务
    @PUT("subject/internal/tasks/{task_id}/accept")
    Observable<String> getJointTask(@Path("task_id") String taskId);

    //开始执行任务
    @PUT("subject/internal/tasks/{task_id}/begin")
    Observable<String> beginJointTaskList(@Path("task_id") String taskId);

    //完成任务
    @PUT("subject/internal/tasks/{task_id}/finish")
    Observable<String> finishJointTaskList(@Path("task_id") String taskId);

    //终止任务
    @PUT("subject/internal/tasks/{task_id}/end")
    Observable<String> endJointTaskList(@Path("task_id") String taskId);

    //删除任务
    @DELETE("subject/internal/tasks/{task_id}")
    Observable<String> deleteJointTaskList(@Path("task_id") String taskId);

    /**
     * The whole body is the comment text as a JSON string literal, e.g. "\"text\"".
     */
    @Headers("Content-Type: application/json")
    @POST("subject/internal/tasks/{task_id}/comments")
    Observable<String> commentJointTaskList(@Path("task_id") String taskId, @Body String comment);
}
