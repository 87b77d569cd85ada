/*
 * Pairs a presenter that starts a logout with no arguments with a view that receives the result as
 * a string.
 */
package com.norrenia.docx.app.ui.usercenter.mine.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;

public interface LogoutContract {

    interface View extends BaseView {

        void logout(String result);

    }

    interface Presenter extends BasePresenter<View> {

        void logout();
    }
}
