/*
 * Login contract. Each presenter method takes a prepared request body, and the view has a matching
 * result callback. Any failed call is reported through onError.
 */
package com.ds.anyi.ui.contract;

import com.ds.anyi.entity.UserLoginResultBean;
import com.ds.anyicore.base.presenter.BasePresenter;
import com.ds.anyicore.base.view.BaseView;
import com.ds.http.exception.ApiException;

import okhttp3.RequestBody;

public interface LoginContract {


    interface Presenter extends BasePresenter<View> {

        void sendCode(RequestBody body);

        void usersLogin(RequestBody body);

        void usersCodeLogin(RequestBody body);

        void phoneValidate(RequestBody body);

        void codeValidate(RequestBody body);


    }


    interface View extends BaseView {

        void sendCode(String msg);

        void usersLogin(UserLoginResultBean loginResultBean);

        /**
         * A Boolean object rather than a primitive, so callers should be ready for the value to be
         * null.
         */
        void phoneValidate(Boolean isPhoneNumberExist);

        void codeValidate(String msg);

        void onError(ApiException e);
    }
}
