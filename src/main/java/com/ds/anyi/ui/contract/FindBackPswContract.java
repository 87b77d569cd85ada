/*
 * Declares the password-recovery view/presenter pair; the presenter adds nothing to BasePresenter.
 */
package com.ds.anyi.ui.contract;

import com.ds.anyicore.api.ApiException;
import com.ds.anyicore.base.presenter.BasePresenter;
import com.ds.anyicore.base.view.BaseView;

public interface FindBackPswContract {


    interface Presenter extends BasePresenter<View> {

    }


    interface View extends BaseView {

        /**
         * Uses the ApiException from com.ds.anyicore.api, not the com.ds.http.exception one used
         * by the other contracts.
         */
        void onError(ApiException e);
    }
}
