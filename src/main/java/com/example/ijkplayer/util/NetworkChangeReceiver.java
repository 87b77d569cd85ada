/*
 * Receives the system's connectivity broadcast and hands the new network type (a NetworkUtil
 * TYPE_ constant) to its listener. NetworkChangeManager registers it.
 */
package com.example.ijkplayer.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

public class NetworkChangeReceiver extends BroadcastReceiver {

    public interface OnNetworkChangeListener {
        /**
         * @param networkType NetworkUtil.TYPE_NOT_CONNECTED, TYPE_WIFI or TYPE_MOBILE
         */
        void onChange(int networkType);
    }

    private final OnNetworkChangeListener listener;

    public NetworkChangeReceiver(OnNetworkChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null && ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            listener.onChange(NetworkUtil.getConnectivityStatus(context));
        }
    }
}
