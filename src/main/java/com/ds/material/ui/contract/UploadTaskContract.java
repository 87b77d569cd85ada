/*
 * Declares upload task requests: listing, revoking and committing tasks, plus columns, material
 * info, version details and share info. getVersionDetails takes a whole MaterialInfoBean rather
 * than an id. getVersionDetailsSuccessed takes a MaterialInfoBean next to the version list.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.DownloadVersionDetailBean;
import com.ds.material.entity.MaterialInfoBean;
import com.ds.material.entity.UploadTaskBean;

import java.util.List;
import java.util.Map;

public interface UploadTaskContract {

    interface Presenter extends BasePresenter<View> {
        void getAllColumns(boolean isFetch);

        void getMaterialInfo(long materialId);

        void getVersionDetails(MaterialInfoBean materialInfo, Map<String, Object> paramList);

        void getUploadTaskList(Map<String, Object> paramList);

        void revokeUploadTask(long taskId);

        /**
         * commitUploadTask takes the task id as a String, while revokeUploadTask takes a long.
         */
        void commitUploadTask(String taskId);

        /**
         * No View method has the same name as getWxShareInfo; shareAuditInfo is the only View
         * method that takes a String.
         */
        void getWxShareInfo(long materialId);
    }

    interface View extends BaseView {
        void getAllColumns(List<AllColumnsBean> list);

        void getVersionDetailsSuccessed(MaterialInfoBean materialInfo, List<DownloadVersionDetailBean> versionList);

        void getListSuccess(UploadTaskBean list);

        void getMaterialInfo(MaterialInfoBean info);

        void revokeUploadTaskSuccessed();

        void commitUploadTaskSuccessed();

        void shareAuditInfo(String result);
    }
}
