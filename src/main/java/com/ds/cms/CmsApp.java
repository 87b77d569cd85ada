/*
 * Holds one process-wide CmsApp built from the Application. It keeps two static maps, one of
 * CmsUploadUtil by id and one of Boolean by string, and registers a CmsUploadReceive for five
 * upload broadcast actions. init must run before getInstance or the map helpers, because the maps
 * are only created in onCreate.
 */
package com.ds.cms;

import android.app.Application;
import android.content.IntentFilter;

import com.ds.cms.service.CmsUploadReceive;
import com.ds.cms.upload.CmsUploadUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CmsApp {

    public static CmsApp mInstance;
    private Application application;

    public static Map<Long,CmsUploadUtil> map;
    public static Map<String,Boolean> modleMap;

    CmsUploadReceive cmsUploadReceive;

    public static void init(Application application) {
        // Only the first call has any effect. A later call with a different Application is ignored
        // and the first one stays in use.
        if (mInstance == null) {
            mInstance = new CmsApp();
            mInstance.application = application;
            mInstance.onCreate();
        }
    }

    public static CmsApp getInstance() {
        return mInstance;
    }


    public void onCreate() {
        // These static maps are created here and nowhere else, so addMapItem before init throws a
        // NullPointerException.
        map = new HashMap<>();
        modleMap = new HashMap<>();
        cmsUploadReceive = new CmsUploadReceive();
        registBroadcast();
    }

    public void registBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cms_upload_file_success");
        intentFilter.addAction("cms_upload_all_finish");
        intentFilter.addAction("cms_upload_file_fail");
        intentFilter.addAction("cms_upload_task_delete");
        intentFilter.addAction("cms_upload_file_delete");
        // The receiver stays registered on the Application until onTerminate unregisters it.
        application.registerReceiver(cmsUploadReceive, intentFilter);
    }

    public void onTerminate() {
        application.unregisterReceiver(cmsUploadReceive);
    }

    public void addMapItem(long id,CmsUploadUtil cmsUploadUtil) {
        map.put(id,cmsUploadUtil);
    }

    public void deleteListItem(long id) {
        // Walks the keys and removes each one equal to id, unboxing every Long key. With unique
        // keys the result matches map.remove(id). An id that is not present changes nothing.
        Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            long i = (long)iterator.next();
            if(id == i) {
                iterator.remove();
            }
        }
    }

}
