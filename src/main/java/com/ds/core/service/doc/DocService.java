/*
 * Declares the document module's services to the rest of the app. These cover init and screens for
 * the document home, details, new drafts, series lists and series details. The module also
 * provides its home fragment and the logged-in user id, generates a document task whose result
 * arrives through a CoreComObserver of a string-keyed map, checks offline draft editing, and
 * handles data after uploads.
 */
package com.ds.core.service.doc;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ds.core.basedb.UploadModle;
import com.ds.core.event.GenerateOtherMould;
import com.ds.core.http.CoreComObserver;

import java.util.HashMap;
import java.util.List;

/**
 * Unlike ClueService.generateClue, generateToDoc takes an observer, so the caller gets the
 * resulting map through it. handleUploadSucceed is keyed here by task id, whereas ClueService keys
 * it by user id.
 */
public interface DocService {

    /**
     * 公文模块初始化操作
     */
    void init();

    /**
     * 打开公文首页面
     *
     * @param context          上下文对象
     * @param taskOrgEntity-id 任务ID或公文ID
     */
    void navigationDoc(Context context, String taskOrgEntity);

    /**
     * 打开公文详情页
     *
     * @param context 上下文对象
     * @param docId   任务ID或公文ID
     */
    void navigationDocDetails(Context context, long docId);

    /**
     * 打开新建公文页面 （草稿箱页面）
     *
     * @param context 上下文对象
     */
    void navigationNewDoc(Context context);

    /**
     * 打开系列公文主稿列表页面
     *
     * @param context 上下文对象
     */
    void navigationSeries(Context context);

    /**
     * 打开系列公文详情
     *
     * @param context  上下文对象
     * @param seriesId 系列公文ID
     */
    void navigationSeriesDetails(Context context, long seriesId);

    /**
     * 获取公文主页面Fragment对象
     *
     * @return 返回值
     */
    Fragment getTodayListFragment();

    /**
     * 获取目前登录用户，如果没有登录前面已经弹出登录页面，这里用做判断用
     *
     * @return 返回值
     */
    long getDocUserId();

    /**
     * 生成任务
     *
     * @param context       上下文对象
     * @param bean          生成任务的实体对象
     * @param coreComObserver 生成任务返回的对象
     */
    void generateToDoc(Context context, GenerateOtherMould bean, CoreComObserver<HashMap<String, Object>> coreComObserver);

    /**
     * 检测无网络时编辑草稿箱的状态
     *
     * @param taskOrgEntity entity
     * @param projects      项目
     * @return 返回true 可以编辑
     */
    boolean hasPermission(long taskOrgEntity, String projects);

    /**
     * 数据上传成功后数据处理
     *
     * @param taskId      任务ID
     * @param uploadBeans 上传实体对象
     */
    void handleUploadSucceed(long taskId, final List<UploadModle> uploadBeans);
}
