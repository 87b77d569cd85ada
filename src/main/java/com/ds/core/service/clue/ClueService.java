/*
 * Declares what the clue module offers other code: setup through init, and the clue list, detail
 * and creation screens. It also provides the logged-in user id and a today-list fragment, turns a
 * GenerateOtherMould into a clue, checks permission to edit drafts offline, and handles data after
 * an upload succeeds.
 */
package com.ds.core.service.clue;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ds.core.basedb.UploadModle;
import com.ds.core.event.GenerateOtherMould;

import java.util.List;

public interface ClueService {
    /**
     * 线索模块初始化接口
     */
    void init();

    /**
     * 打开线索页面
     *
     * @param context
     */
    void navigationClue(Context context, String phone);

    /**
     * 打开线索详情页
     *
     * @param context
     * @param clueNo
     */
    void navigationClueDetails(Context context, long clueNo, int type);

    /**
     * 打开新建线索页
     *
     * @param context
     */
    void navigationCreateClue(Context context);

    /**
     * 获取目前登录用户的id
     *
     * @return
     */
    long getClueUserId();

    /**
     * Callers embed the returned fragment directly, so the module supplies its own today-list
     * screen.
     */
    Fragment getTodayListFragment();

    /**
     * 生成任务
     *
     * @param context
     * @param bean
     */
    void generateClue(Context context, GenerateOtherMould bean);

    /**
     * 检测无网络时编辑草稿箱的状态
     *
     * @param entrance
     * @return
     */
    boolean hasPermission(long entrance, String projects);

    /**
     * 数据上传成功后数据处理
     */
    void handleUploadSucceed(long userId, final List<UploadModle> uploadModles);

}
