/*
 * Stand-in for the app-update library (com.loveplusplus.update): what an update check found.
 */
package com.loveplusplus.update;

public class ApkCheckResult {
    public boolean isNeedUpdate;
    public String apkDownloadUrl;
    public String updateMessage;
    public String updateVersion;
}
