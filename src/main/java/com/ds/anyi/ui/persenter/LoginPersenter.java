/*
 * Presenter for the login screen. Every method posts through UserApi with the token from
 * UserControl, applies Transformer.switchSchedulers, and forwards the result to the matching
 * LoginContract view method. Every failure goes to the base observer's onError first and then to
 * the view's onError. Password login and code login both report through the view's usersLogin, so
 * the view handles the two results the same way. Only password login overrides isHideToast.
 */
package com.ds.anyi.ui.persenter;

import com.ds.anyi.api.UserApi;
import com.ds.anyi.entity.UserLoginResultBean;
import com.ds.anyi.ui.contract.LoginContract;
import com.ds.anyicore.base.presenter.BaseMvpPresenter;
import com.ds.anyicore.http.CoreComObserver;
import com.ds.anyicore.user.UserControl;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import okhttp3.RequestBody;

public class LoginPersenter extends BaseMvpPresenter<LoginContract.View> implements LoginContract.Presenter {
    @Override
    public void usersLogin(RequestBody body) {
        // Sends the token even though the user is not yet logged in; whatever UserControl holds at
        // that moment is passed as is.
        UserApi.getInstance().usersLogin(UserControl.getInstance().getToken(), body).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<UserLoginResultBean>() {
            @Override
            protected void onSuccess(UserLoginResultBean data) {
                mView.usersLogin(data);
            }

            @Override
            protected void onError(ApiException ex) {
                // The base handling runs before the view is told, so both run on every failure.
                super.onError(ex);
                mView.onError(ex);
            }
            // Returns true for password login only; sendCode, usersCodeLogin, phoneValidate and
            // codeValidate keep the base observer's default.
            @Override
            protected boolean isHideToast() {
                return true;
            }
        });
    }

    @Override
    public void sendCode(RequestBody body) {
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
    public void usersCodeLogin(RequestBody body) {
        UserApi.getInstance().usersCodeLogin(UserControl.getInstance().getToken(), body).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<UserLoginResultBean>() {
            @Override
            protected void onSuccess(UserLoginResultBean data) {
                // Reports through usersLogin, the same callback that password login uses.
                mView.usersLogin(data);
            }

            @Override
            protected void onError(ApiException ex) {
                super.onError(ex);
                mView.onError(ex);
            }
            
        });
    }

    @Override
    public void phoneValidate(RequestBody body) {
        UserApi.getInstance().phoneValidate(UserControl.getInstance().getToken(), body).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<Boolean>() {
            @Override
            protected void onSuccess(Boolean data) {
                // The Boolean from the response is handed to the view unchanged.
                mView.phoneValidate(data);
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
        UserApi.getInstance().codeValidate(UserControl.getInstance().getToken(), body).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                // The String result of code validation is forwarded to the view untouched.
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
