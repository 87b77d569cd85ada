/*
 * Profile contract. The presenter can log out, fetch the current user as a StaffBean, or submit a
 * changed user body. The view gets one callback per call, plus onError.
 */
package com.ds.anyi.ui.contract;

import com.ds.anyicore.base.presenter.BasePresenter;
import com.ds.anyicore.base.view.BaseView;
import com.ds.anyicore.user.StaffBean;
import com.ds.http.exception.ApiException;

import okhttp3.RequestBody;

public interface MineContract {


    interface Presenter extends BasePresenter<View> {

        void logout();

        /**
         * Takes no body. MineChangeFragment calls it right after changeUsersCurrent succeeds, to
         * reload the stored user.
         */
        void getUsersCurrent();

        void changeUsersCurrent(RequestBody body);
    }


    interface View extends BaseView {

        void logout(String msg);

        void getUsersCurrent(StaffBean staffBean);

        void changeUsersCurrent(String msg);

        void onError(ApiException e);
    }
}
