/*
 * Keeps the stack of open room screens (BaseFullActivity adds itself on create and removes itself
 * on destroy); currentActivity is the top one, or null when no room screen is open.
 */
package com.ds.trtc.base.activity;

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

    void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }
}
