/*
 * Sends a password-change request built from the caller's key/value map through the UserCenterApi
 * client and passes the server's String reply to the attached view. Only the success callback is
 * overridden, so this class sends nothing to the view on failure.
 */
package com.norrenia.docx.app.ui.usercenter.mine.presenter;

import com.norrenia.docx.app.api.UserCenterApi;
import com.norrenia.docx.app.ui.usercenter.mine.contract.ChangePwdContract;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;

import java.util.HashMap;

public class ChangePwdPresenter extends BaseMvpPresenter<ChangePwdContract.View> implements ChangePwdContract.Presenter {
    @Override
    public void changePwd(HashMap<String, Object> map) {
        RxHttpUtils
                .createApi(UserCenterApi.class)
                .changePwd(map)
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String bean) {
                        // mView is inherited from BaseMvpPresenter rather than declared here.
                        mView.changePwd(bean);
                    }
                });
    }
}
