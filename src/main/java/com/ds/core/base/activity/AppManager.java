/*
 * Keeps the stack of open activities: BaseActivity adds itself on create and calls finishActivity
 * on destroy, which drops it from the stack and finishes it if it is still running.
 */
package com.ds.core.base.activity;

import android.app.Activity;

import java.util.Stack;

public class AppManager {

    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        if (!activity.isFinishing() && !activity.isChangingConfigurations()) {
            activity.finish();
        }
    }
}
