/*
 * Stand-in for Tencent Bugly crash reporting (a crash-collection service that is not used here):
 * initCrashReport sends nothing anywhere; crashes take the platform's usual course.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
