/*
 * Declares stream playback and project notation requests: lock, start, pause, resume, position
 * query, move, close, adding and changing notations, and a frame upload pair. Every request has a
 * View callback, mostly with the same name. A single onError takes an ApiException.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.http.exception.ApiException;
import com.ds.material.entity.UploadBaseBean;
import com.ds.material.widget.MMLoading;

import java.util.Map;

import okhttp3.MultipartBody;

public interface StreamProjectDetailContract {

    interface Presenter extends BasePresenter<View> {


        void lockStream(long streamId);

        /**
         * startPlayStream is the only request here that receives an MMLoading widget along with
         * its parameters, so the presenter is handed that UI object directly.
         */
        void startPlayStream(long streamId, Map<String, Object> paramList,MMLoading loading);

        void pauseStream(long streamId);

        void resumeStream(long streamId);

        void getNowPalyPosition(long projectId);

        void closeProject(long projectId);

        void addProjectNotation(long projectId, Map<String, Object> paramList);

        void moveToPosition(long projectId, Map<String, Object> paramList);

        void changeProjectNotation(long projectId,long notationId, Map<String, Object> paramList);

        /**
         * getUploadUrl takes no arguments here, and View.getUploadUrl receives a String, the type
         * that uploadFrameFile's url parameter expects.
         */
        void getUploadUrl();

        void uploadFrameFile(String url, MultipartBody.Part part);

    }

    interface View extends BaseView {
        void lockStream(String result);

        void onError(ApiException exception);

        void startPlayStream(String result);

        void pauseStream(String result);

        void resumeStream(String result);

        void closeProject(String result);

        void addProjectNotation(String result);

        void changeProjectNotation(String result);

        void moveToPosition(String result);

        /**
         * The position comes back as a primitive long, so it cannot be null.
         */
        void getNowPalyPosition(long position);

        void getUploadUrl(String url);

        void uploadFrameFile(UploadBaseBean view);
    }
}
