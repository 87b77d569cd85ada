/*
 * Loads the staff profile, requests a picture upload and submits profile changes, each as one call
 * on the UserCenterApi client whose result goes to the matching view method. The three methods
 * share no state except the inherited mView and need no particular call order. Each call builds
 * its own API proxy and subscription, and only success results are forwarded.
 */
package com.norrenia.docx.app.ui.usercenter.mine.presenter;

import com.norrenia.docx.app.api.UserCenterApi;
import com.norrenia.docx.app.ui.usercenter.mine.contract.UserInfoContract;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.user.StaffBean;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;

import java.util.HashMap;

public class UserInfoPresenter extends BaseMvpPresenter<UserInfoContract.View> implements UserInfoContract.Presenter {
    @Override
    public void getUserInfo() {
        RxHttpUtils
                .createApi(UserCenterApi.class)
                .queryStaffInfo()
                .compose(Transformer.<StaffBean>switchSchedulers())
                .subscribe(new CoreComObserver<StaffBean>() {
                    @Override
                    protected void onSuccess(StaffBean bean) {
                        mView.getUserInfo(bean);
                    }
                });
    }

    @Override
    public void picUpload() {
        RxHttpUtils
                .createApi(UserCenterApi.class)
                .picUploader()
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String bean) {
                        mView.picUpload(bean);
                    }
                });
    }

    @Override
    public void changeUserInfo(HashMap<String, Object> map) {
        RxHttpUtils
                .createApi(UserCenterApi.class)
                .changeStaffInfo(map)
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String bean) {
                        mView.changeUserInfo(bean);
                    }
                });
    }
}
