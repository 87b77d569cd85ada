/*
 * Stand-in for the app-update library (com.loveplusplus.update): a version name and version code;
 * one version is newer than another when its version code is higher.
 */
package com.loveplusplus.update;

public class AppVersion {
    private final String versionName;
    private final int versionCode;

    public AppVersion(String versionName, int versionCode) {
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isNewerVersion(AppVersion other) {
        return other == null || versionCode > other.versionCode;
    }
}
