/*
 * Declares the HTTP endpoints of the command dashboard as a Retrofit interface: each method maps
 * to one request, and the path, query map, path placeholder or JSON body come from its annotations
 * and arguments. Every call returns an RxJava Observable that carries the decoded response body,
 * either as a typed bean or as a raw String. Paths are relative and are resolved against the base
 * URL of whatever Retrofit instance creates the implementation.
 */
package com.ds.command.api;

import com.ds.command.entity.CmdCallUserBean;
import com.ds.command.entity.CmdModulesBean;
import com.ds.command.entity.CmdOnlineWorkerBean;
import com.ds.command.entity.CmdPojectsBean;
import com.ds.command.entity.CmdSubjectBean;
import com.ds.command.entity.UpLocationRepuest;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime, so the HTTP verb, relative path and parameter
 * annotations on each method are the whole contract; changing an annotation changes the request
 * sent.
 */
public interface CmdApi {
    /**
     * 更改 用户的定位。
     */
    @Headers("Content-Type:application/json")
    @PUT("internal/members/current/geo")
    Observable<String> upLocation(@Body UpLocationRepuest upLocationRepuest);


    /**
     * 获取指挥大厅模块
     *
     */
    @GET("dashboard/internal/modules")
    Observable<List<CmdModulesBean>> getModules();


    /**
     * 获取 正在我所负责的项目
     *
     */
    @GET("dashboard/internal/members/current/projects")
    Observable<List<CmdPojectsBean>> getProjects();


    /**
     * 得到已经上线的所有记者
     *
     */
    @GET("internal/dashboard/staffs/online")
    Observable<CmdOnlineWorkerBean> getOnlineWorker(@QueryMap Map<String, Object> map);
    /**
     *通过id得到所有用户已经接收的任务
     */
    @GET("subject/internal/users/{ids}/tasks")
    Observable<String> queryWorkerTasks(@Path("ids") String id);
    /**
     * 获取选题
     */
    @GET("subject/internal/subjects")
    Observable<CmdSubjectBean> querySubject(@QueryMap HashMap<String, Object> map);

    /**
     * 视频通话。
     *
     * @param staffId 员工id
     */
    @POST("internal/dashboard/staffs/{staffId}/video/call")
    Observable<String> videoCall(@Path("staffId") String staffId, @Body CmdCallUserBean cmdCallUserBean);
}
