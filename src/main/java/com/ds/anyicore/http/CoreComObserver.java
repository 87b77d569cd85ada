/*
 * Adds shared error handling to CommonObserver: an expired-token error closes tracked activities
 * and posts a notice on RxBus, and a version-mismatch error opens ApiVersionErrorActivity. Every
 * error's stack trace is printed afterwards.
 */
package com.ds.anyicore.http;

import android.content.Intent;

import com.ds.anyicore.CoreApp;
import com.ds.anyicore.base.activity.ApiVersionErrorActivity;
import com.ds.anyicore.utils.RxBus;
import com.ds.http.exception.ApiException;
import com.ds.http.observer.CommonObserver;

public abstract class CoreComObserver<T> extends CommonObserver<T> {
    @Override
    protected void onError(ApiException e) {
        if (e.getCode() == ApiException.ERROR.tokenExpired) {
            // Activities are cleared only when a top activity is tracked, but the RxBus notice
            // below is posted either way.
            if (CoreApp.getInstance().getTopActivity() != null) {
                CoreApp.getInstance().removeAllActivity();
            }
            RxBus.getInstance().post(new Intent("user_token_failure"));//发送消息通知到各界面关闭界面
        }
        if (e.getCode() == ApiException.ERROR.versionMismatch) {
            //版本不匹配
            Intent it = new Intent(CoreApp.getInstance().getApplicationContext(), ApiVersionErrorActivity.class);
            // Needed because the start comes from the application context, which has no task of
            // its own.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            CoreApp.getInstance().getApplicationContext().startActivity(it);
        }
        e.printStackTrace();
    }
}
