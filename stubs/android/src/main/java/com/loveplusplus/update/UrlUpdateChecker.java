/*
 * Stand-in for the app-update library (com.loveplusplus.update): gives the installed APK's
 * version (name and code from the package manager).
 */
package com.loveplusplus.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class UrlUpdateChecker {
    public static AppVersion getCurrentApkVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return new AppVersion(info.versionName, info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return new AppVersion("", 0);
        }
    }
}
