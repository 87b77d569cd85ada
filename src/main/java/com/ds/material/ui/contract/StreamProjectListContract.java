/*
 * Declares three requests for stream projects: a filtered list, the project columns and one
 * project's detail. Each has a View callback of the same name that carries its bean. The detail
 * request also receives an MMLoading widget from the caller, and no error callback is declared.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.StreamProjectDetailBean;
import com.ds.material.entity.StreamProjectListBean;
import com.ds.material.widget.MMLoading;

import java.util.List;
import java.util.Map;

public interface StreamProjectListContract {

    interface Presenter extends BasePresenter<View> {
        void getStreamProjectList(Map<String, Object> paramList);

        void getStreamProjectColumn();

        void getStreamProjectDetail(long projectId, MMLoading loading);
    }

    interface View extends BaseView {
        void getStreamProjectList(StreamProjectListBean view);

        void getStreamProjectColumn(List<AllColumnsBean> view);

        void getStreamProjectDetail(StreamProjectDetailBean view);

    }
}
