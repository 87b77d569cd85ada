/*
 * Short toasts for the whole app. A null context (e.g. no activity in front) falls back to the
 * application context. Must be called on the main thread.
 */
package com.ds.core.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.ds.core.CoreApp;

public class ToastUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(appContext(context), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as showToast, but shown in the middle of the screen.
     */
    public static void toastInCenter(Context context, String msg) {
        Toast toast = Toast.makeText(appContext(context), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private static Context appContext(Context context) {
        return context != null ? context.getApplicationContext() : CoreApp.getInstance().getApplicationContext();
    }
}
