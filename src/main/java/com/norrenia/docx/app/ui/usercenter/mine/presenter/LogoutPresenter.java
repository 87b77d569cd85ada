/*
 * Sends a logout request and always calls the view's logout afterwards: with the server's string
 * on success, or with null on failure.
 */
package com.norrenia.docx.app.ui.usercenter.mine.presenter;

import com.norrenia.docx.app.api.UserCenterApi;
import com.norrenia.docx.app.ui.usercenter.mine.contract.LogoutContract;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;

public class LogoutPresenter extends BaseMvpPresenter<LogoutContract.View> implements LogoutContract.Presenter {

    @Override
    public void logout() {
        // The argument 1 is passed to the logout call unchanged.
        RxHttpUtils.createApi(UserCenterApi.class).logout(1)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        // The base error handling still runs before the view is told.
                        super.onError(e);
                        // Null tells the view that the request failed, so the view's logout must
                        // accept null.
                        mView.logout(null);
                    }

                    @Override
                    protected void onSuccess(String data) {
                        mView.logout(data);
                    }
                });
    }
}
