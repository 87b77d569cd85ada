/*
 * Process-wide state of the app shell, built from the Application by HomeModule. It keeps the push
 * device id, follows the activities through lifecycle callbacks (top activity, whether the main
 * screen is open) and registers the upload receiver. initThridSDKs starts the third-party SDKs
 * (push, Douyin and Kwai share) once the user has agreed to the privacy notice.
 */
package com.norrenia.docx.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.norrenia.docx.app.plus.aliapi.InitPush;
import com.norrenia.docx.app.services.uploadnoticeservice.UploadReceive;
import com.ds.core.utils.ThirdShareUtil;

import java.util.ArrayList;
import java.util.List;

public class MainApp implements Application.ActivityLifecycleCallbacks {

    private static MainApp mInstance;
    private Application application;

    /**
     * Push device id, set once the push channel has registered; empty until then.
     */
    private String device_id;

    /**
     * Living activities in the order they were created; the last one is the top.
     */
    private final List<Activity> activities = new ArrayList<>();

    private boolean isThridSDKsInited = false;

    public static void init(Application application) {
        // Only the first call has any effect.
        if (mInstance == null) {
            mInstance = new MainApp();
            mInstance.application = application;
            mInstance.onCreate();
        }
    }

    public static MainApp getInstance() {
        return mInstance;
    }

    public void onCreate() {
        application.registerActivityLifecycleCallbacks(this);
        UploadReceive.getInstance().register(application);
    }

    /**
     * 初始化第三方SDK（推送、分享）。Runs at most once, whether it is reached from module setup or
     * from the privacy-consent event.
     */
    public void initThridSDKs() {
        if (isThridSDKsInited) {
            return;
        }
        isThridSDKsInited = true;
        new InitPush(application);
        try {
            ThirdShareUtil.initDouYin();
            ThirdShareUtil.initKuaiShou(application);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onTerminate() {
        application.unregisterActivityLifecycleCallbacks(this);
        try {
            UploadReceive.getInstance().unRegister(application);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    /**
     * True while the main screen exists, that is after login and before the app is closed.
     */
    public boolean isAppOpened() {
        synchronized (activities) {
            for (Activity activity : activities) {
                if (activity instanceof MainActivity) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The most recently created activity still alive, or the application when there is none.
     */
    public Context getTopActivityContext() {
        synchronized (activities) {
            if (!activities.isEmpty()) {
                return activities.get(activities.size() - 1);
            }
        }
        return application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (activities) {
            activities.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A resumed activity is the one on top, so it moves to the end of the list.
        synchronized (activities) {
            if (activities.remove(activity)) {
                activities.add(activity);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (activities) {
            activities.remove(activity);
        }
    }
}
