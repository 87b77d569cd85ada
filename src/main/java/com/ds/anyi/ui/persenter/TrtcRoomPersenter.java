/*
 * Presenter for the video room screen: joining, quitting, checking and creating rooms, and logging
 * out. Each call uses the stored token, applies Transformer.switchSchedulers, and reports to the
 * TrtcRoomContract view. Error handling differs per call. A failed join also finishes the current
 * activity. A failed room check is never reported to the view. Join, quit and check return true
 * from isHideToast. The AppManager used here is the one from the trtc package.
 */
package com.ds.anyi.ui.persenter;

import android.app.Activity;

import com.ds.anyi.api.UserApi;
import com.ds.anyi.ui.contract.TrtcRoomContract;
import com.ds.anyicore.base.presenter.BaseMvpPresenter;
import com.ds.anyicore.http.CoreComObserver;
import com.ds.anyicore.user.UserControl;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.trtc.base.activity.AppManager;
import com.ds.trtc.model.CreatRoomBean;

import okhttp3.RequestBody;

public class TrtcRoomPersenter extends BaseMvpPresenter<TrtcRoomContract.View> implements TrtcRoomContract.Presenter {
    /**
     * The roomId is sent as a separate argument beside the body.
     */
    @Override
    public void joinRoom(String roomId,RequestBody body) {
        UserApi.getInstance().joinRoom(UserControl.getInstance().getToken(), roomId,body).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                mView.joinRoom(data);
            }

            @Override
            protected void onError(ApiException ex) {
                super.onError(ex);
                mView.onError(ex);
                // After the view is told, the current activity from the trtc AppManager is closed;
                // if there is none, nothing is closed.
                Activity activity = AppManager.getAppManager().currentActivity();
                if (activity != null)
                activity.finish();
            }

            // Applies to joining only; quit and roomCheck set their own identical overrides.
            @Override
            protected boolean isHideToast() {
                return true;
            }
        });
    }

    @Override
    public void quit(String roomId) {
        UserApi.getInstance().quit(UserControl.getInstance().getToken(), roomId).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                mView.quit(data);
            }

            @Override
            protected void onError(ApiException ex) {
                super.onError(ex);
                mView.onError(ex);
            }

            @Override
            protected boolean isHideToast() {
                return true;
            }
        });
    }

    @Override
    public void roomCheck(String roomId) {
        UserApi.getInstance().roomCheck(UserControl.getInstance().getToken(), roomId).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                mView.roomCheck(data);
            }

            @Override
            protected void onError(ApiException ex) {
                // Only the base handling runs; the view's onError is never called for a failed
                // check.
                super.onError(ex);
            }

            @Override
            protected boolean isHideToast() {
                return true;
            }
        });
    }

    @Override
    public void logout() {
        // Matches MinePersenter's logout and reports to this screen's view instead.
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
    public void creatRoom(String docNo, RequestBody body) {
        // docNo is not sent to the server; it is kept in the closure and handed back to the view
        // together with the created room.
        UserApi.getInstance().creatRoom(UserControl.getInstance().getToken(), body).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<CreatRoomBean>() {
            @Override
            protected void onSuccess(CreatRoomBean data) {
                mView.creatRoom(docNo,data);
            }

            @Override
            protected void onError(ApiException ex) {
                super.onError(ex);
                mView.onError(ex);
            }
        });

    }
}
