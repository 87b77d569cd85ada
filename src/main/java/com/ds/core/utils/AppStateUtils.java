/*
 * Static helpers about app and process state. They start a service in the way the API level
 * requires, check whether a package is installed, and bring this app's task to the front when the
 * app is not in the foreground. setTopApp relies on isRunningForeground to skip the move when the
 * app already has a foreground process.
 */
package com.ds.core.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;

public class AppStateUtils {

    public static void startService(Context context, Intent intent) {
        // From Android 8.0 (API 26) on, startForegroundService is used, and the started service
        // must then call startForeground within the platform's time limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static boolean appIsExist(Context context, String pkg) {
        if (pkg != null && !pkg.isEmpty()) {

            // A null or empty pkg returns false without querying. GET_UNINSTALLED_PACKAGES also
            // lists packages that were removed with their data kept, so such a package counts as
            // present.
            List<PackageInfo> pList = context.getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
            for (int i = 0; i < pList.size(); i++) {
                PackageInfo info = pList.get(i);
                if (info.packageName.equals(pkg)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void setTopApp(Context context) {
        if (isRunningForeground(context)) {
            return;
        }

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 100 running tasks are searched; the first one whose top activity belongs
        // to this package is moved to the front.
        List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo info : taskList) {
            if (info.topActivity.getPackageName().equals(context.getPackageName())) {
                activityManager.moveTaskToFront(info.id, 0);
                return;
            }
        }
    }

    public static boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appList = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo ai : appList) {
            // Matches on the application's process name, so a foreground process with a different
            // name does not count.
            if (ai.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && ai.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }
}
