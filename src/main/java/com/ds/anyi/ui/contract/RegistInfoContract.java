/*
 * Final registration step. A successful register returns the same UserLoginResultBean type that
 * login produces.
 */
package com.ds.anyi.ui.contract;

import com.ds.anyi.entity.UserLoginResultBean;
import com.ds.anyicore.base.presenter.BasePresenter;
import com.ds.anyicore.base.view.BaseView;
import com.ds.http.exception.ApiException;

import okhttp3.RequestBody;

public interface RegistInfoContract {


    interface Presenter extends BasePresenter<View> {

        void register(RequestBody body);

    }


    interface View extends BaseView {

        void register(UserLoginResultBean loginResultBean);

        void onError(ApiException e);
    }
}
