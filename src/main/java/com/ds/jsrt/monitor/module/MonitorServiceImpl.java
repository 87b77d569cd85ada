/*
 * Carries out the MonitorService entry points other modules call. It opens the monitor main
 * screen, opens a warning's web detail page hosted in DefaultFragmentActivity, and sends the
 * settings-permission request, whose response goes to the caller's observer.
 */
package com.ds.jsrt.monitor.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ds.core.base.activity.DefaultFragmentActivity;
import com.ds.core.http.CoreComObserver;
import com.ds.core.service.monitor.MonitorService;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.jsrt.monitor.api.MonitorApi;
import com.ds.jsrt.monitor.ui.main.activity.MonitorMainActivity;
import com.ds.jsrt.monitor.ui.warn.fragment.WarnDetailsWebFragment;

import okhttp3.ResponseBody;

public class MonitorServiceImpl implements MonitorService {
    @Override
    public void navigationMonitor(Context context) {
        Intent intent = new Intent(context, MonitorMainActivity.class);
        // A context that is not an Activity has no task for the new screen to join, so Android
        // needs FLAG_ACTIVITY_NEW_TASK for the start to succeed.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void navigationWarnDetails(Context context, long warnId) {
        Bundle bundle = new Bundle();
        // The warning id travels under this exact key string, so the fragment has to read the same
        // key to find it.
        bundle.putLong("SignalDetailsWebFragment_warn_id", warnId);
        DefaultFragmentActivity.start(context, WarnDetailsWebFragment.class.getName(), bundle);
    }

    @Override
    public void checkSettingPermission(CoreComObserver<ResponseBody> observer) {
        // Transformer.switchSchedulers is applied before subscribing; the request runs once the
        // caller's observer subscribes, and that observer receives the raw ResponseBody.
        RxHttpUtils.createApi(MonitorApi.class).checkSettingPermission().compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }
}
