/*
 * Pairs a presenter that starts a password change from a parameter map with a view that receives
 * the result as a string.
 */
package com.norrenia.docx.app.ui.usercenter.mine.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;

import java.util.HashMap;

public interface ChangePwdContract {

    interface View extends BaseView {

        void changePwd(String result);

    }

    interface Presenter extends BasePresenter<View> {

        void changePwd(HashMap<String, Object> map);
    }
}
