/*
 * Declares a presenter that fetches a section-task list from a map of query parameters, and a view
 * that receives the whole SectionTaskListBean.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.material.entity.SectionTaskListBean;

import java.util.Map;

public interface SectionTaskListContract {

    interface Presenter extends BasePresenter<View> {
        void getSectionTaskList(Map<String, Object> params);

    }

    interface View extends BaseView {
        void getSectionTaskList(SectionTaskListBean sectionTaskListBean);

    }
}
