/*
 * Stand-in for the Baidu location SDK (a location service and device positioning that are not
 * rebuilt here): the client. It has no positioning to ask: each start answers the registered
 * listeners once, on the main thread, with a result that has no fix (type 167), unless the client
 * was stopped before that answer ran; stop ends it.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    public synchronized void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public synchronized void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public synchronized boolean isStarted() {
        return started;
    }

    public synchronized void start() {
        if (started) return;
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<BDAbstractLocationListener> targets;
                synchronized (LocationClient.this) {
                    if (!started) return;
                    targets = new ArrayList<>(listeners);
                }
                BDLocation noFix = new BDLocation();
                noFix.setLocType(BDLocation.TypeServerError);
                for (BDAbstractLocationListener listener : targets) {
                    listener.onReceiveLocation(noFix);
                }
            }
        });
    }

    public synchronized void stop() {
        started = false;
    }
}
