/*
 * Lets other modules get the joint task fragments, open the task search screen, and open a task's
 * web result page by its task id.
 */
package com.ds.core.service.jointtask;

import android.content.Context;

import androidx.fragment.app.Fragment;

public interface JointTaskService {

    /**
     * 获取联合检法任务
     *
     * @return
     */
    Fragment getTodayTaskFragment();

    Fragment getJointTaskFragment();

    /**
     * 打开任务搜索页
     *
     * @param context
     */
    void startSearchTaskFragment(Context context);

    /**
     * 跳转联合检法结果
     *
     * @param context
     * @param taskId
     */
    void startJointTastWebDetailActivity(Context context, long taskId);
}
