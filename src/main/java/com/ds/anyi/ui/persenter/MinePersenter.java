/*
 * Presenter for the user's own page. It fetches the current user as a StaffBean, logs out, and
 * sends profile changes. Each call uses the token stored in UserControl, applies
 * Transformer.switchSchedulers, and forwards its result to the same-named MineContract view
 * method. Every failure goes through the base observer's onError first and then to the view's
 * onError. This presenter keeps no state between calls.
 */
package com.ds.anyi.ui.persenter;

import com.ds.anyi.api.UserApi;
import com.ds.anyi.ui.contract.MineContract;
import com.ds.anyicore.base.presenter.BaseMvpPresenter;
import com.ds.anyicore.http.CoreComObserver;
import com.ds.anyicore.user.StaffBean;
import com.ds.anyicore.user.UserControl;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import okhttp3.RequestBody;

public class MinePersenter extends BaseMvpPresenter<MineContract.View> implements MineContract.Presenter {
    @Override
    public void getUsersCurrent() {

        // Sends only the token with no body; the fetched StaffBean is passed to the view without
        // being stored here.
        UserApi.getInstance().getUsersCurrent(UserControl.getInstance().getToken()).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<StaffBean>() {
            @Override
            protected void onSuccess(StaffBean data) {
                mView.getUsersCurrent(data);
            }

            @Override
            protected void onError(ApiException ex) {
                super.onError(ex);
                mView.onError(ex);
            }
        });
    }

    @Override
    public void logout() {
        // The logout result is only forwarded; clearing the stored token is not done in this
        // method.
        UserApi.getInstance().logout(UserControl.getInstance().getToken()).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                mView.logout(data);
            }

            @Override
            protected void onError(ApiException ex) {
                super.onError(ex);
                mView.onError(ex);
            }
        });
    }

    @Override
    public void changeUsersCurrent(RequestBody body) {
        // The RequestBody carries the changed fields; the server's String reply goes to the view
        // unchanged.
        UserApi.getInstance().changeUsersCurrent(UserControl.getInstance().getToken(), body).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                mView.changeUsersCurrent(data);
            }

            @Override
            protected void onError(ApiException ex) {
                super.onError(ex);
                mView.onError(ex);
            }
        });
    }
}
