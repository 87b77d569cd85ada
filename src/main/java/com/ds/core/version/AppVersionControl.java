/*
 * Holds the app service's version info (fetched at login through CoreApi.getAppVersionInfo) and
 * answers whether that version is at least a required one, comparing the first three
 * dot-separated numbers like ClueApiVersionControl and DocApiVersionControl. Without version info
 * every check is false.
 */
package com.ds.core.version;

import android.text.TextUtils;

import com.ds.core.model.AppVerisonBean;

public class AppVersionControl {
    private static volatile AppVersionControl instance;
    private AppVerisonBean appVerisonBean;

    public static AppVersionControl getInstance() {
        if (instance == null) {
            synchronized (AppVersionControl.class) {
                if (instance == null) {
                    instance = new AppVersionControl();
                }
            }
        }
        return instance;
    }

    public void setAppVerisonBean(AppVerisonBean appVerisonBean) {
        this.appVerisonBean = appVerisonBean;
    }

    /**
     * @return true when the server's version is the same as or later than required
     */
    public boolean compareVersion(String required) {
        if (appVerisonBean == null || TextUtils.isEmpty(appVerisonBean.getVersion()) || TextUtils.isEmpty(required)) {
            return false;
        }
        String[] remote = appVerisonBean.getVersion().split("\\.");
        String[] wanted = required.split("\\.");
        if (remote.length < 3 || wanted.length < 3) {
            return false;
        }
        try {
            for (int i = 0; i < 3; i++) {
                long r = Long.parseLong(remote[i].trim());
                long w = Long.parseLong(wanted[i].trim());
                if (r != w) {
                    return r > w;
                }
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }
}
