/*
 * Declares requests for a material's state and operations: columns, material info, version
 * details, task detail, revoking and auditing upload tasks, download applications and the online
 * path. Failures are reported through View.error, which takes an int code and an ApiException.
 * Task detail arrives as UploadAuditsBean.DataBean, and revokeUploadTaskSuccessed carries no data.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.http.exception.ApiException;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.DownloadVersionDetailBean;
import com.ds.material.entity.MaterialInfoBean;
import com.ds.material.entity.UploadAuditsBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface StateAndOperationContract {

    interface Presenter extends BasePresenter<View> {
        void getAllColumns(boolean isFetch);

        void getMaterialInfo(long materialId);

        void getVersionDetails(long materialId, Map<String, Object> paramList);

        /**
         * getTaskDetail takes an isLoading flag that VideoFrameContract's getTaskDetail lacks;
         * what the flag controls is left to the implementation.
         */
        void getTaskDetail(long taskId,boolean isLoading);

        void revokeUploadTask(long taskId);

        void applyDownload(Map<String, Object> paramList);

        /**
         * auditTask requires a concrete HashMap, while applyDownload accepts any Map.
         */
        void auditTask(long taskID, HashMap<String, Object> paramList);

        void getMaterialOnlinePath(long materialId);
    }

    interface View extends BaseView {
        void getAllColumns(List<AllColumnsBean> list);

        void getMaterialInfo(MaterialInfoBean info);

        void error(int code, ApiException msg);

        void getVersionDetails(List<DownloadVersionDetailBean> version);

        void getTaskDetailSuccessed(UploadAuditsBean.DataBean detailBean);

        void revokeUploadTaskSuccessed();

        void applyDownload(String result);

        void auditTask(String result);

        void getMaterialOnlinePath(String result);
    }
}
