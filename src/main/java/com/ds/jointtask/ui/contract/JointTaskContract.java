/*
 * MVP contract for the joint-task list screen. The presenter fetches one of three task lists from
 * a parameter map, plus the task types and departments used by the filters. It pushes each result
 * back through the matching View callback.
 */
package com.ds.jointtask.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.jointtask.entity.DeptsBean;
import com.ds.jointtask.entity.FilterPopuBean;
import com.ds.jointtask.entity.JointTaskListBean;
import com.ds.jointtask.entity.TaskTypeBean;

import java.util.HashMap;
import java.util.List;

public interface JointTaskContract {

    interface View extends BaseView {
        void updateData(List<JointTaskListBean.DataBean> data);
        void setTaskTypeData(List<TaskTypeBean> data);
        void setDeptsData(List<DeptsBean> deptsist);
    }

    interface Presenter extends BasePresenter<View> {
        void getMeCreatTaskData(HashMap<String, Object> map);
        void getMeGetTaskData(HashMap<String, Object> map);
        void getAllTaskData(HashMap<String, Object> map);
        void getTaksTypeList();
        void getDeptsList();
        /**
         * Unlike the other presenter methods, this one returns its data directly instead of
         * calling back, so the state filter popup can be built at once.
         */
        List<FilterPopuBean> getStatePopuData();
    }
}
