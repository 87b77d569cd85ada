/*
 * Sends a change-password request with the token stored in UserControl and the given body. The
 * String result goes to the view's changePwd. On failure, the base observer's onError runs first
 * and the view's onError is called after it.
 */
package com.ds.anyi.ui.persenter;

import com.ds.anyi.api.UserApi;
import com.ds.anyi.ui.contract.ChangePwdContract;
import com.ds.anyicore.base.presenter.BaseMvpPresenter;
import com.ds.anyicore.http.CoreComObserver;
import com.ds.anyicore.user.UserControl;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import okhttp3.RequestBody;

public class ChangePwdPersenter extends BaseMvpPresenter<ChangePwdContract.View> implements ChangePwdContract.Presenter {
    @Override
    public void changePwd(RequestBody body) {
        UserApi.getInstance().changePassword(UserControl.getInstance().getToken(),body).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                mView.changePwd(data);
            }

            @Override
            protected void onError(ApiException ex) {
                super.onError(ex);
                mView.onError(ex);
            }
        });
    }
}
