/*
 * Sends a registration request with the stored token and the given body. The resulting
 * UserLoginResultBean is passed whole to the view's register, and failures go to the base handling
 * and then to the view's onError.
 */
package com.ds.anyi.ui.persenter;

import com.ds.anyi.api.UserApi;
import com.ds.anyi.entity.UserLoginResultBean;
import com.ds.anyi.ui.contract.RegistInfoContract;
import com.ds.anyicore.base.presenter.BaseMvpPresenter;
import com.ds.anyicore.http.CoreComObserver;
import com.ds.anyicore.user.UserControl;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import okhttp3.RequestBody;

public class RegistInfoPersenter extends BaseMvpPresenter<RegistInfoContract.View> implements RegistInfoContract.Presenter {
    @Override
    public void register(RequestBody body) {
        UserApi.getInstance().register(UserControl.getInstance().getToken(), body).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<UserLoginResultBean>() {
            @Override
            protected void onSuccess(UserLoginResultBean data) {
                // This presenter stores nothing from the result itself.
                mView.register(data);
            }

            @Override
            protected void onError(ApiException ex) {
                super.onError(ex);
                mView.onError(ex);
            }
        });
    }
}
