/*
 * Serves ResetPswFragment's two submit paths. Both post the same kind of body with the stored
 * token. The reset path returns a String. The find-back path returns a UserLoginResultBean, which
 * the view then stores as the logged-in user. Failures go through the base handling and then to
 * the view's onError, which hides that screen's loading.
 */
package com.ds.anyi.ui.persenter;

import com.ds.anyi.api.UserApi;
import com.ds.anyi.entity.UserLoginResultBean;
import com.ds.anyi.ui.contract.ResetPswContract;
import com.ds.anyicore.base.presenter.BaseMvpPresenter;
import com.ds.anyicore.http.CoreComObserver;
import com.ds.anyicore.user.UserControl;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import okhttp3.RequestBody;

public class ResetPswPersenter extends BaseMvpPresenter<ResetPswContract.View> implements ResetPswContract.Presenter {

    @Override
    public void resetPassword(RequestBody body) {

        // The reset path hands the view a plain String result.
        UserApi.getInstance().resetPassword(UserControl.getInstance().getToken(),body).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                mView.resetPassword(data);
            }

            @Override
            protected void onError(ApiException ex) {
                super.onError(ex);
                mView.onError(ex);
            }
        });
    }


    @Override
    public void findPassword(RequestBody body) {
        // Same request shape as the reset call, but the typed login result is forwarded for the
        // view to store.
        UserApi.getInstance().findPassword(UserControl.getInstance().getToken(),body).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<UserLoginResultBean>() {
            @Override
            protected void onSuccess(UserLoginResultBean data) {
                mView.findPassword(data);
            }

            @Override
            protected void onError(ApiException ex) {
                super.onError(ex);
                mView.onError(ex);
            }
        });
    }
}
