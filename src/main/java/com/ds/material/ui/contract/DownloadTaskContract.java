/*
 * Declares a presenter that fetches a download-task list from a map of query parameters, and a
 * view callback that receives the result.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.material.entity.UploadAuditsBean;

import java.util.Map;

public interface DownloadTaskContract {

    interface Presenter extends BasePresenter<View> {
        void getDownloadTaskList(Map<String, Object> params);

    }

    interface View extends BaseView {
        /**
         * The result type is UploadAuditsBean, the same type used by the upload-audits contracts.
         */
        void getListSuccess(UploadAuditsBean bean);

    }
}
