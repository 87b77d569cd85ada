/*
 * Declares requests for a video frame screen: columns, material info, task detail and auditing,
 * notations, version details, and a frame upload pair followed by adding a mark. Most requests
 * have View callbacks of the same name. revokeUploadTask and getTaskDetail have callbacks ending
 * in Successed, and one onError with no arguments serves the whole View.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.ColumnsInfoBean;
import com.ds.material.entity.DownloadVersionDetailBean;
import com.ds.material.entity.MaterialInfoBean;
import com.ds.material.entity.NotationListBean;
import com.ds.material.entity.UploadAuditsBean;
import com.ds.material.entity.UploadBaseBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface VideoFrameContract {

    interface Presenter extends BasePresenter<View> {
        void columnInfo(long materialId);

        void getAllColumns(boolean isFetch);

        void revokeUploadTask(long taskId);

        void getWxShareInfo(long materialId);

        void getMaterialInfo(long materialId);

        void getTaskDetail(long taskId);

        void auditTask(long taskID, HashMap<String, Object> paramList);

        void getNotationList(long materialId, Map<String, Object> paramList);

        /**
         * Unlike FrameEditeAndPushContract, the upload URL and upload calls here take no position,
         * and their View callbacks carry none either.
         */
        void getUploadUrl(long materialId);

        void uploadFrameFile(String url, MultipartBody.Part part);

        /**
         * materialAddMark takes the material id separately from the mark parameters, and its View
         * callback receives a String.
         */
        void materialAddMark(long materialId, Map<String, Object> paramList);

        void getVersionDetails(long materialId, Map<String, Object> paramList);
    }

    interface View extends BaseView {
        void columnInfo(ColumnsInfoBean view);

        void getAllColumns(List<AllColumnsBean> list);

        void getTaskDetailSuccessed(UploadAuditsBean.DataBean detailBean);

        void revokeUploadTaskSuccessed();

        void auditTask(String result);

        void shareAuditInfo(String result);

        void getMaterialInfo(MaterialInfoBean info);

        void getUploadUrl(String url);

        void getNotationList(NotationListBean view);

        void materialAddMark(String result);

        void getVersionDetails(List<DownloadVersionDetailBean> version);

        void uploadFrameFile(UploadBaseBean view);

        void onError();

    }
}
