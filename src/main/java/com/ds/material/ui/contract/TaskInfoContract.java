/*
 * Declares a presenter that loads a task's details or reprocesses the task, both by its long id,
 * with matching view callbacks.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.material.entity.TaskInfoBean;

public interface TaskInfoContract {

    interface Presenter extends BasePresenter<View> {
        void taskInfo(long id);

        void taskReprocess(long id);
    }

    interface View extends BaseView {
        void getTaskInfo(TaskInfoBean dataBean);

        /**
         * Reprocessing reports back only a String message, while taskInfo delivers a full
         * TaskInfoBean.
         */
        void gettaskReprocess(String msg);
    }
}
