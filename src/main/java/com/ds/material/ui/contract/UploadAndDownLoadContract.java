/*
 * Declares a single upload call that takes a map of parameters, answered on the view with a String
 * message.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;

import java.util.Map;

public interface UploadAndDownLoadContract {

    interface Presenter extends BasePresenter<View> {
        void uploadMaterial(Map<String, Object> params);
    }

    interface View extends BaseView {
        void uploadMaterialSuccess(String msg);

    }
}
