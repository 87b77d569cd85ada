/*
 * Contract for a today-tasks screen: the presenter loads tasks for a query map and hands the list
 * to updateData, reusing the joint-task item type.
 */
package com.ds.jointtask.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.jointtask.entity.JointTaskListBean;

import java.util.HashMap;
import java.util.List;

public interface JointTodayTaskContract {

    interface View extends BaseView {
        void updateData(List<JointTaskListBean.DataBean> data);
    }

    interface Presenter extends BasePresenter<View> {
        void getTodayTaskData(HashMap<String, Object> map);
    }
}
