/*
 * Creates the upload and failed-upload helpers and starts the download manager, once per process.
 * init stores the Application and runs onCreate, which fills the static mUploadUtil and failUtil
 * and passes the Application and 3 to EasyDownloadManager. Those statics stay null until init has
 * run.
 */
package com.ds.material;

import android.app.Application;

import com.ds.material.download.download.EasyDownloadManager;
import com.ds.material.upload.util.UploadFailUtil;
import com.ds.material.upload.util.UploadUtil;

public class MaterialApp {
    private Application application;
    private static MaterialApp mInstance;
    public static UploadUtil mUploadUtil;
    public static boolean isRunning;
    public static UploadFailUtil failUtil;
    public static boolean isFailRuning;
    public static boolean engineInitSuceessed;

    public static boolean isShutDown;
    public static void  init(Application app){
        // A second init call is ignored, even with another Application, so the helpers are built
        // only once.
        if (mInstance == null){
            mInstance = new MaterialApp();
            mInstance.application = app;
            mInstance.onCreate();
        }
    }

    public void onCreate() {
        mUploadUtil = new UploadUtil();
        failUtil = new UploadFailUtil();
        EasyDownloadManager.getInstance().init(application, 3);
    }
}
