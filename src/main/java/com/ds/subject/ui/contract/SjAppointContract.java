/*
 * Declares the view and presenter pair for appointing a task on a subject. The presenter loads the
 * subject detail, task types, departments and an existing task, and creates or changes tasks,
 * while the view receives each result through its matching callback. Both create and change report
 * back with an id string.
 */
package com.ds.subject.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.subject.api.CreatTaskRequest;
import com.ds.subject.entity.DeptsBean;
import com.ds.subject.entity.SjTaskDetailBean;
import com.ds.subject.entity.SubjectDetailBean;
import com.ds.subject.entity.TaskTypeBean;

import java.util.List;

public interface SjAppointContract {
    interface View extends BaseView {

        void setViewData(SubjectDetailBean mData);

        void setChoseTaskTypePopu(List<TaskTypeBean> taskType);

        void setChoseTaskDeptPopu(List<DeptsBean> depts);

        void createTaskSuccess(String id);

        void changeTaskSuccess(String id);

        void getTaskDetailSuccess(SjTaskDetailBean data);

    }

    interface Presenter extends BasePresenter<View> {

        void setSubjectData(String id);

        void getTaksTypeList();

        void getTaksDeptList();

        void getTaksDetail(String tid);

        void createTask(CreatTaskRequest request);

        /**
         * The id of the task being changed is passed separately from the request body.
         */
        void changeTask(String id,CreatTaskRequest request);

    }
}
