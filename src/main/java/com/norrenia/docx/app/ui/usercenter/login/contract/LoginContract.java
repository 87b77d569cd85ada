/*
 * Declares the two halves of the login screen. The presenter logs in, loads app info, registers
 * the device and returns agreement text, and it reports results back through the view's callbacks.
 */
package com.norrenia.docx.app.ui.usercenter.login.contract;

import android.content.Context;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.core.model.AppInfoBean;

public interface LoginContract {
    interface View extends BaseView {
        /**
         * 登录成功
         */
        void loginSuccess();


        void getAppInfoSuccess(AppInfoBean appInfoBean);

        void getAppInfoFailed(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 登录
         */
        void login(String account, String pwd);

        /**
         * 获取app信息
         */
        void getAppInfo();

        /**
         * Registers this device with the server once a device id is available.
         */
        void updateDevice();

        String getUserAgreement(Context context);

        String getPrivateAgreement(Context context);
    }
}
