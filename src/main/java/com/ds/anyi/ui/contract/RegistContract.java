/*
 * Registration first step: send a verification code, then validate it. Each request body is
 * answered by a message callback, or by onError.
 */
package com.ds.anyi.ui.contract;

import com.ds.anyicore.base.presenter.BasePresenter;
import com.ds.anyicore.base.view.BaseView;
import com.ds.http.exception.ApiException;

import okhttp3.RequestBody;

public interface RegistContract {


    interface Presenter extends BasePresenter<View> {

        void sendCode(RequestBody body);

        void codeValidate(RequestBody body);
    }


    interface View extends BaseView {

        void sendCode(String msg);

        void codeValidate(String msg);

        void onError(ApiException e);
    }
}
