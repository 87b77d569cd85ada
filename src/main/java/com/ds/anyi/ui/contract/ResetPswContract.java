/*
 * Password reset contract. resetPassword answers with a plain message, while findPassword returns
 * a UserLoginResultBean, as login does.
 */
package com.ds.anyi.ui.contract;

import com.ds.anyi.entity.UserLoginResultBean;
import com.ds.anyicore.base.presenter.BasePresenter;
import com.ds.anyicore.base.view.BaseView;
import com.ds.http.exception.ApiException;

import okhttp3.RequestBody;

public interface ResetPswContract {


    interface Presenter extends BasePresenter<View> {

        void resetPassword(RequestBody body);

        void findPassword(RequestBody body);

    }


    interface View extends BaseView {

        void resetPassword(String msg);

        void findPassword(UserLoginResultBean loginResultBean);

        void onError(ApiException e);
    }
}
