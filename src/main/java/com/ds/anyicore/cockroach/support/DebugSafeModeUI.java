/*
 * Tells the user that the app caught a crash and keeps running in safe mode: init keeps the
 * application context, showSafeModeUI shows a long toast.
 */
package com.ds.anyicore.cockroach.support;

import android.content.Context;
import android.widget.Toast;

public class DebugSafeModeUI {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void showSafeModeUI() {
        if (appContext != null) {
            Toast.makeText(appContext, "程序出现异常，已进入安全模式", Toast.LENGTH_LONG).show();
        }
    }
}
