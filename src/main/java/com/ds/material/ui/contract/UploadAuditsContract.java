/*
 * Declares a presenter that fetches the upload-audits list from a map of query parameters, and a
 * view that receives the whole UploadAuditsBean.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.material.entity.UploadAuditsBean;

import java.util.Map;

public interface UploadAuditsContract {

    interface Presenter extends BasePresenter<View> {
        void getUploadAuditsList(Map<String, Object> params);

    }

    interface View extends BaseView {
        void getListSuccess(UploadAuditsBean bean);

    }
}
