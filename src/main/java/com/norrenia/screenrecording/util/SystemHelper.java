/*
 * Answers three questions about the running Android system: whether a package is installed,
 * whether this app's main process is in the foreground, and how to bring this app's task back to
 * the front. setTopApp relies on isRunningForeground and returns early when the app is already in
 * the foreground, so it only scans running tasks when it has work to do.
 */
package com.norrenia.screenrecording.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Iterator;
import java.util.List;

public class SystemHelper {
    public static boolean appIsExist(Context context, String packageName) {
        // A blank or whitespace-only name returns false without asking the package manager, and a
        // null name throws NullPointerException from trim().
        if (!"".equals(packageName.trim())) {
            List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
            for (PackageInfo packageInfo : packages) {
                String pkgName = packageInfo.packageName;
                if (pkgName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public static void setTopApp(Context ctx) {
        if (isRunningForeground(ctx)) {
            return;
        }
        // 获取ActivityManager
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 20 tasks returned are examined, so if this app's task is not among them
        // the method does nothing.
        List<ActivityManager.RunningTaskInfo> appTask = activityManager.getRunningTasks(20);
        for (ActivityManager.RunningTaskInfo ar : appTask) {
            // Tasks are matched by the package of their top activity, and only the first match is
            // moved; MOVE_TASK_WITH_HOME also brings the home task up behind it.
            if (ar.topActivity.getPackageName().equals(ctx.getPackageName())) {
                activityManager.moveTaskToFront(ar.id, ActivityManager.MOVE_TASK_WITH_HOME);
                return;
            }
        }
    }

    public static boolean isRunningForeground(Context ctx) {
        List<ActivityManager.RunningAppProcessInfo> tasks = null;
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        tasks = activityManager.getRunningAppProcesses();
        Iterator<ActivityManager.RunningAppProcessInfo> taskIter = tasks.iterator();
        while (taskIter.hasNext()) {
            ActivityManager.RunningAppProcessInfo proInfo = taskIter.next();
            // Only the process named after the application's main process counts, so a secondary
            // process of this app being in the foreground yields false.
            if (proInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && proInfo.processName.equals(ctx.getApplicationInfo().processName)) {
                return true;
            }
        }

        return false;
    }

}
