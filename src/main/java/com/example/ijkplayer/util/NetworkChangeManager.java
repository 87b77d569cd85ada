/*
 * One process-wide NetworkChangeReceiver shared by every listener. The receiver is registered on
 * the application context when the first listener that carries a context (an Activity or a View)
 * is added, and unregistered when the last listener is removed. Listeners are told only when the
 * network type differs from the last one seen (the broadcast that registration delivers for the
 * current state is therefore not passed on).
 */
package com.example.ijkplayer.util;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkChangeManager implements NetworkChangeReceiver.OnNetworkChangeListener {

    private static volatile NetworkChangeManager instance;

    private final List<NetworkChangeReceiver.OnNetworkChangeListener> listeners = new CopyOnWriteArrayList<>();
    private Context appContext;
    private NetworkChangeReceiver receiver;
    private int lastType = -1;

    private NetworkChangeManager() {
    }

    public static NetworkChangeManager getInstance() {
        if (instance == null) {
            synchronized (NetworkChangeManager.class) {
                if (instance == null) {
                    instance = new NetworkChangeManager();
                }
            }
        }
        return instance;
    }

    public void addOnNetworkChangeListener(NetworkChangeReceiver.OnNetworkChangeListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        Context context = null;
        if (listener instanceof Context) {
            context = (Context) listener;
        } else if (listener instanceof View) {
            context = ((View) listener).getContext();
        }
        register(context);
    }

    public void removeOnNetworkChangeListener(NetworkChangeReceiver.OnNetworkChangeListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            unregister();
        }
    }

    private synchronized void register(Context context) {
        if (receiver != null || context == null) {
            return;
        }
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        lastType = NetworkUtil.getConnectivityStatus(appContext);
        receiver = new NetworkChangeReceiver(this);
        appContext.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private synchronized void unregister() {
        if (receiver == null) {
            return;
        }
        appContext.unregisterReceiver(receiver);
        receiver = null;
        lastType = -1;
    }

    @Override
    public void onChange(int networkType) {
        if (networkType == lastType) {
            return;
        }
        lastType = networkType;
        for (NetworkChangeReceiver.OnNetworkChangeListener listener : listeners) {
            listener.onChange(networkType);
        }
    }
}
