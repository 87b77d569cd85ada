/*
 * Counts started activities to tell whether any of the app's activities is visible, and tells
 * registered listeners to show or hide the floating window. The single instance must be registered
 * as the application's lifecycle callbacks, or the counter never moves. Each start shows the
 * window at once, while a stop hides it only when the counter falls to zero.
 */
package com.norrenia.screenrecording.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 判断应用进入前后台，可设置相关悬浮窗的显示 / 隐藏, 添加接口监听并直接设置其悬浮窗状态
 */
public class ActivityLifeCycle implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "ActivityLifeCycle";

    private static ActivityLifeCycle activityLifeCycle = null;
    private List<VisibleListener> visibleListeners;

    private ActivityLifeCycle() {
    }

    /**
     * Creates the one instance on first call, checking again inside the class lock.
     */
    public static ActivityLifeCycle getInstance() {
        if (activityLifeCycle == null) {
            synchronized (ActivityLifeCycle.class) {
                if (activityLifeCycle == null) {
                    activityLifeCycle = new ActivityLifeCycle();
                }
            }
        }
        return activityLifeCycle;
    }

    public interface VisibleListener {
        void setFloatingViewVisible(boolean visible);
    }

    /**
     * The list is created on first add. A listener added twice is notified twice, and each remove
     * call takes out one entry.
     */
    public void addVisibleListener(VisibleListener visibleListener) {
        if (visibleListeners == null) {
            visibleListeners = new ArrayList<>();
        }
        visibleListeners.add(visibleListener);
    }

    public void removeVisibleListener(VisibleListener visibleListener) {
        if (visibleListeners != null) {
            visibleListeners.remove(visibleListener);
        }
    }

    /**
     * Count of started activities not yet stopped. It rises in onActivityStarted and falls in
     * onActivityStopped, not on resume or pause.
     */
    private int resumed = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        //进入前台往前 ++
        resumed++;
        Log.e(TAG, "onActivityStarted: " + resumed);

        if (visibleListeners != null) {
            for (VisibleListener visibleListener : visibleListeners) {
                visibleListener.setFloatingViewVisible(true);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    //app 离开到后台往后 --
    @Override
    public void onActivityStopped(Activity activity) {

        resumed--;
        Log.e(TAG, "onActivityStopped: " + resumed);

        // Going from activity A to B, B starts first (count 2) and A then stops (count 1), so the
        // window stays visible. Only stopping the last activity brings the count to 0 and hides
        // it.
        if (!isApplicationInForeground()) {
            if (visibleListeners != null) {
                for (VisibleListener visibleListener : visibleListeners) {
                    visibleListener.setFloatingViewVisible(false);
                }
            }
        }
    }


    private boolean isApplicationInForeground() {
        if (resumed > 0)
            return true;
        else
            return false;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}
