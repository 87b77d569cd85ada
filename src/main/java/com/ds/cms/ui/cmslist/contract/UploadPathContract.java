/*
 * Pairs a presenter that requests picture and video upload paths with a view that receives each
 * path as a string.
 */
package com.ds.cms.ui.cmslist.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;

public interface UploadPathContract {

    interface Presenter extends BasePresenter<View> {

        void getUploadPicPath();

        void getUploadVideoPath();
    }

    interface View extends BaseView {

        void getUploadPicPath(String data);

        void getUploadVideoPath(String data);
    }

}
