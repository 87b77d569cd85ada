/*
 * Presenter for the registration screen, covering sending a verification code and validating it.
 * It calls the same UserApi endpoints as LoginPersenter's sendCode and codeValidate, but reports
 * to the RegistContract view. Both calls use the token from UserControl and forward failures to
 * the base handling and then to the view's onError.
 */
package com.ds.anyi.ui.persenter;

import com.ds.anyi.api.UserApi;
import com.ds.anyi.ui.contract.RegistContract;
import com.ds.anyicore.base.presenter.BaseMvpPresenter;
import com.ds.anyicore.http.CoreComObserver;
import com.ds.anyicore.user.UserControl;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import okhttp3.RequestBody;

public class RegistPersenter extends BaseMvpPresenter<RegistContract.View> implements RegistContract.Presenter {
    @Override
    public void sendCode(RequestBody body) {
        // Unlike LoginPersenter, no isHideToast override appears here, so the base observer's
        // default applies.
        UserApi.getInstance().sendCode(UserControl.getInstance().getToken(), body).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                mView.sendCode(data);
            }

            @Override
            protected void onError(ApiException ex) {
                super.onError(ex);
                mView.onError(ex);
            }

        });
    }

    @Override
    public void codeValidate(RequestBody body) {
        // The String result of code validation goes to the view unchanged.
        UserApi.getInstance().codeValidate(UserControl.getInstance().getToken(), body).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                mView.codeValidate(data);
            }

            @Override
            protected void onError(ApiException ex) {
                super.onError(ex);
                mView.onError(ex);
            }

        });
    }
}
