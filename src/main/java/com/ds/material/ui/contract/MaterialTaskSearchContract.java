/*
 * Puts five list queries behind one presenter and five matching callbacks on one view, so a single
 * view implementation receives upload-task, upload-audit, download, distributes and section-task
 * results. Each query takes an untyped map of parameters and is answered through its own callback.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.material.entity.DistributesTaskBean;
import com.ds.material.entity.SectionTaskListBean;
import com.ds.material.entity.UploadAuditsBean;
import com.ds.material.entity.UploadTaskBean;

import java.util.Map;

public interface MaterialTaskSearchContract {

    interface Presenter extends BasePresenter<View> {

        void getUploadTaskList(Map<String, Object> params);

        void getUploadAuditsList(Map<String, Object> params);

        /**
         * Its result comes back through getDownloadListSuccess below.
         */
        void getDownloadTaskList(Map<String, Object> params);

        void getDistributesTaskList(Map<String, Object> params);

        void getSectionTaskList(Map<String, Object> params);
    }

    interface View extends BaseView {

        void getUploadListSuccess(UploadTaskBean uploadTaskBean);

        void getUploadAuditsListSuccess(UploadAuditsBean bean);

        /**
         * Download and audit results share UploadAuditsBean, so the view can tell them apart only
         * by which of these two callbacks is invoked.
         */
        void getDownloadListSuccess(UploadAuditsBean bean);

        void getDistributesListSuccess(DistributesTaskBean bean);

        /**
         * Shares its name with the presenter's query but takes the SectionTaskListBean result.
         */
        void getSectionTaskList(SectionTaskListBean sectionTaskListBean);
    }
}
