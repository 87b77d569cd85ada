/*
 * Registers the ActivityLifeCycle singleton with the given Application, so its callbacks run for
 * every activity in the app.
 */
package com.norrenia.screenrecording.floatview;

import android.app.Application;

import com.norrenia.screenrecording.util.ActivityLifeCycle;

/**
 * 在 Application 中调用 FloatViewInit.init(this)，注册 Activity 生命周期回调
 */
public class FloatViewInit {
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(ActivityLifeCycle.getInstance());
    }
}
