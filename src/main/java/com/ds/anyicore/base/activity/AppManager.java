/*
 * Closes screens of the director sub-app that a flow opened earlier (e.g. the login or profile
 * screens once a password was reset): finishActivity finishes the given activity if it is still
 * running; a null activity is ignored.
 */
package com.ds.anyicore.base.activity;

import android.app.Activity;

public class AppManager {

    private static AppManager instance;

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
