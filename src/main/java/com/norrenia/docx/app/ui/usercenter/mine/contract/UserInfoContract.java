/*
 * Pairs a view and presenter for the user profile. The presenter fetches staff details, uploads a
 * picture and submits changed fields as a map, and each action is answered by the matching view
 * callback.
 */
package com.norrenia.docx.app.ui.usercenter.mine.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.core.user.StaffBean;

import java.util.HashMap;

public interface UserInfoContract {

    interface View extends BaseView {

        void getUserInfo(StaffBean bean);

        void picUpload(String result);

        void changeUserInfo(String result);
    }

    interface Presenter extends BasePresenter<View> {

        void getUserInfo();

        void picUpload();

        void changeUserInfo(HashMap<String,Object> map);
    }
}
