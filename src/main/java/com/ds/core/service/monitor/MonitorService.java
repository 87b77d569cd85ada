/*
 * Declares monitor entry points: a setting-permission check that hands its raw response body to an
 * observer, plus two navigation calls.
 */
package com.ds.core.service.monitor;

import android.content.Context;

import com.ds.core.http.CoreComObserver;

import okhttp3.ResponseBody;

public interface MonitorService {

    void checkSettingPermission(CoreComObserver<ResponseBody> orderOb);


    void navigationWarnDetails(Context context, long id);

    void navigationMonitor(Context context);

}
