/*
 * Checks the overlay permission needed to draw the floating window and reports the result through
 * a listener, warning the user first when it is missing.
 */
package com.norrenia.screenrecording.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.provider.Settings;

public class FloatingPermissionDialog {

    /**
     * Without the permission, a non-cancelable dialog appears; its only button dismisses it and
     * calls requestPermission. With it, hasPermission is called at once. A null listener is
     * allowed and gets no callback. Settings.canDrawOverlays needs API level 23 or later.
     */
    public static void check(Context context, final FloatingPermissionListener permissionListener) {
        if (!Settings.canDrawOverlays(context)) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle("权限申请");
            alertDialog.setMessage("您未开启悬浮窗权限，部分功能将无法使用，请开启权限");
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (permissionListener != null) {
                        permissionListener.requestPermission();
                    }
                }
            });

            AlertDialog alert = alertDialog.create();
            alert.show();
        } else {
            if (permissionListener != null) {
                permissionListener.hasPermission();
            }
        }

    }

    public interface FloatingPermissionListener {
        void hasPermission();

        void requestPermission();
    }
}
