/*
 * Pairs a presenter that submits a password-change request body with a view that receives the
 * server message or an ApiException.
 */
package com.ds.anyi.ui.contract;

import com.ds.anyicore.base.presenter.BasePresenter;
import com.ds.anyicore.base.view.BaseView;
import com.ds.http.exception.ApiException;

import okhttp3.RequestBody;

public interface ChangePwdContract {


    interface Presenter extends BasePresenter<View> {

        void changePwd(RequestBody body);
    }


    interface View extends BaseView {

        void changePwd(String msg);

        void onError(ApiException e);
    }
}
