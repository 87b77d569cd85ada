/*
 * Declares presenter requests and view callbacks for uploading frame files and adding marks to a
 * material, with the Presenter tied to this View type through BasePresenter. getUploadUrl and
 * uploadFrameFile both take an int position, and their View callbacks take one too.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.material.entity.UploadBaseBean;

import java.util.Map;

import okhttp3.MultipartBody;

public interface FrameEditeAndPushContract {

    interface Presenter extends BasePresenter<View> {
        void getUploadUrl(long materialId, int position);

        /**
         * The url parameter is a String, the same type View.getUploadUrl receives, so one call's
         * output can feed the next.
         */
        void uploadFrameFile(String url, MultipartBody.Part part, int position);

        void materialAddMark(long materialId, Map<String, Object> paramList);
    }

    interface View extends BaseView {
        void getUploadUrl(String url, int position);

        void uploadFrameFile(UploadBaseBean view, int position);

        void materialAddMark(String result);

        void onError();

    }
}
