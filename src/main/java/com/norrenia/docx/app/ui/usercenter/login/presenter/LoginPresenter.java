/*
 * Drives the login screen. It posts the credentials, stores the returned session, registers the
 * device, and loads app info and agreement text for the view. A login response first passes
 * through a map step that makes a blocking version lookup. The success callback then fills the
 * shared UserControl singleton before it tells the view. Device registration runs on its own
 * thread and polls until MainApp reports a device id, so it may finish well after loginSuccess.
 */
package com.norrenia.docx.app.ui.usercenter.login.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.norrenia.docx.app.MainApp;
import com.norrenia.docx.app.api.UserCenterApi;
import com.norrenia.docx.app.entity.usercenter.AppConfigManager;
import com.norrenia.docx.app.entity.usercenter.UserBean;
import com.norrenia.docx.app.ui.usercenter.login.contract.LoginContract;
import com.ds.core.api.CoreApi;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.AppInfoBean;
import com.ds.core.model.AppVerisonBean;
import com.ds.core.user.UserControl;
import com.ds.core.version.AppVersionControl;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.ds.http.utils.GsonUtils;
import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class LoginPresenter extends BaseMvpPresenter<LoginContract.View> implements LoginContract.Presenter {
    @Override
    public void login(String account, String pwd) {
        RxHttpUtils.createApi(UserCenterApi.class)
                .login(new HashMap<String, Object>() {
                    {
                        this.put("username", account);
                        this.put("password", pwd);
                        // remember_login is always sent as true, whatever the caller passes.
                        this.put("remember_login", true);
                    }
                })
                .map(new Function<UserBean, UserBean>() {


                    @Override
                    public UserBean apply(UserBean userBean) throws Exception {
                        // A failed version lookup is swallowed so that it never fails the login.
                        // The user bean passes through unchanged in either case.
                        try {
                            getAppVersionInfo();
                        } catch (Exception e) {

                        }
                        return userBean;
                    }
                })
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<UserBean>() {
                    @Override
                    protected void onSuccess(UserBean userBean) {
                        // Stores the session in UserControl before the view is notified.
                        // getStaff() must be non-null here, or getId() throws.
                        UserControl.getInstance().setToken(userBean.getToken());
                        UserControl.getInstance().setStaffBean(userBean.getStaff());
                        UserControl.getInstance().setId(userBean.getStaff().getId());
                        updateDevice();
                        AppConfigManager.getInstance().getBaviewPlatfrom();
                        mView.loginSuccess();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // Login errors reach the view through the generic getDataFailed, not
                        // through a login-specific callback.
                        mView.getDataFailed(e.getMessage());
                    }

                });
    }


    /**
     * 获取app版本信息
     */
    private void getAppVersionInfo() throws IOException {

        //版本号
        Call<String> versionCall = CoreApi.getInstance().getAppVersionInfo();
        // execute() is synchronous and blocks the calling thread until the response arrives. An
        // empty or missing body leaves the bean null, and that null is still stored below, which
        // replaces any earlier version info.
        String body = versionCall.execute().body();
        AppVerisonBean appVerisonBean = null;
        if (!TextUtils.isEmpty(body)) {
            JsonObject jsonObject = GsonUtils.string2Json(body);
            appVerisonBean = GsonUtils.getObject(jsonObject, AppVerisonBean.class);
        }
        AppVersionControl.getInstance().setAppVerisonBean(appVerisonBean);

    }


    @Override
    public void updateDevice() {

        // The do-while always sleeps before it checks. Registration therefore waits at least 5
        // seconds even when the id is already set, and then rechecks every 5 seconds with no upper
        // bound. An interrupt is only logged, and the loop keeps going.
        new Thread(() -> {
            do {
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } while (TextUtils.isEmpty(MainApp.getInstance().getDevice_id()));
            Map<String, Object> map = new HashMap<>();
            map.put("type", 1);
            map.put("device_id", MainApp.getInstance().getDevice_id());
            Log.d("TAG", "updateDevice: " + MainApp.getInstance().getDevice_id());
            RxHttpUtils.createApi(UserCenterApi.class)
                    .updateDevice(map)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new CommonObserver<ResponseBody>() {

                        @Override
                        protected void onError(ApiException e) {
                            Log.d("TAG", "updateDevice: onError " + e);
                        }

                        @Override
                        protected void onSuccess(ResponseBody activeCodeBean) {
                            Log.d("TAG", "updateDevice: onSuccess ");
                        }

                        @Override
                        protected boolean isHideToast() {
                            return true;
                        }
                    });

        }).start();
    }

    /**
     * 获取app信息
     */
    @Override
    public void getAppInfo() {

        // Forwards the result from AppConfigManager to the view. On failure, the base observer's
        // onError runs first, then the message goes to getAppInfoFailed.
        AppConfigManager.getInstance().getAppInfo(true)
                .subscribe(new CoreComObserver<AppInfoBean>() {

                    @Override
                    protected void onSuccess(AppInfoBean appInfoBean) {
                        mView.getAppInfoSuccess(appInfoBean);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        mView.getAppInfoFailed(e.getMessage());
                    }
                });
    }

    @Override
    public String getUserAgreement(Context context) {
        // Reads the bundled plain-text agreement. An unreadable asset yields an empty string,
        // never null.
        return readAssetsTxt(context, "useragreement.txt");
    }

    @Override
    public String getPrivateAgreement(Context context) {
        return readAssetsTxt(context, "privateagreement.txt");
    }

    private String readAssetsTxt(Context context, String fileName) {
        try {
            //Return an AssetManager instance for your application's package
            InputStream is = context.getAssets().open(fileName);
            // Sizes the buffer from available(), fills it with a single read and decodes it as
            // UTF-8. Any IOException falls through to the empty-string return.
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
}
