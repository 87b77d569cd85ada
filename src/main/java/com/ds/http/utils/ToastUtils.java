/*
 * Shows a short toast from any thread, on the main thread, with the Application given to
 * RxHttpUtils.
 */
package com.ds.http.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ds.http.RxHttpUtils;

public class ToastUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showToast(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(RxHttpUtils.getContext(), message, Toast.LENGTH_SHORT).show();
        } else {
            mainHandler.post(() -> Toast.makeText(RxHttpUtils.getContext(), message, Toast.LENGTH_SHORT).show());
        }
    }
}
