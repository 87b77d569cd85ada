/*
 * Base API observer whose error handler sends the user to login when the token has expired and a
 * top activity exists, opens the version-error screen on a version mismatch, and then prints the
 * stack trace for every error.
 */
package com.ds.core.http;

import android.app.Activity;
import android.content.Intent;

import com.ds.core.CoreApp;
import com.ds.core.base.activity.ApiVersionErrorActivity;
import com.ds.core.utils.CommonUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.observer.CommonObserver;

public abstract class CoreComObserver<T> extends CommonObserver<T> {
    @Override
    protected void onError(ApiException e) {
        if (e.getCode() == ApiException.ERROR.tokenExpired) {
            Activity activity = CoreApp.getInstance().getTopActivity();
            if (activity != null) {
                CommonUtils.goLogin(activity);
            }
        }
        if(e.getCode() == ApiException.ERROR.versionMismatch){
            Intent intent = new Intent(CoreApp.getInstance().getApplicationContext(), ApiVersionErrorActivity.class);
            // An activity started from the application context rather than from an activity needs
            // FLAG_ACTIVITY_NEW_TASK, or Android throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            CoreApp.getInstance().getApplicationContext().startActivity(intent);
        }
        e.printStackTrace();
    }
}
