/*
 * Gives other modules a way into the joint task screens without depending on their classes
 * directly. Each call either returns a new fragment or starts an activity, and the caller supplies
 * the Context.
 */
package com.ds.jointtask.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ds.core.base.activity.DefaultFragmentActivity;
import com.ds.core.service.jointtask.JointTaskService;
import com.ds.jointtask.ui.activity.JointTastWebDetailActivity;
import com.ds.jointtask.ui.fragment.JointTaskFragment;
import com.ds.jointtask.ui.fragment.JointTaskSearchFragment;
import com.ds.jointtask.ui.fragment.JointTaskTodayListFragment;

public class JointTaskServiceImpl implements JointTaskService {
    @Override
    public Fragment getJointTaskFragment() {
        return new JointTaskFragment();
    }

    @Override
    public void startJointTastWebDetailActivity(Context context, long taskId) {
        JointTastWebDetailActivity.startAct(context, taskId);
    }

    @Override
    public Fragment getTodayTaskFragment() {
        return new JointTaskTodayListFragment();
    }

    @Override
    public void startSearchTaskFragment(Context context) {
        // Opens the search fragment inside a generic host activity, which is told the fragment's
        // class name.
        DefaultFragmentActivity.start(context, JointTaskSearchFragment.class.getName());
    }
}
