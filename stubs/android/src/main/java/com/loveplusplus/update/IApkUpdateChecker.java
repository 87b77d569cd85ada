/*
 * Stand-in for the app-update library (com.loveplusplus.update, an unpublished fork): an object
 * that finds out whether a newer APK is offered.
 */
package com.loveplusplus.update;

public interface IApkUpdateChecker {
    ApkCheckResult checkUpdate();
}
