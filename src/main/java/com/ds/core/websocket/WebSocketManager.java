/*
 * Keeps a single process-wide WebSocket connection. A lazily created singleton owns at most one
 * WebSocketClient, replaces it on each connect and drops it on close.
 */
package com.ds.core.websocket;

import android.util.Log;

import java.net.URISyntaxException;

public class WebSocketManager {

    private static final String TAG = WebSocketManager.class.getName();

    private static volatile WebSocketManager instance;

    /**
     * Double-checked locking: the volatile field stops other threads from seeing a partly built
     * instance.
     */
    public static WebSocketManager getInstance() {
        if (instance == null) {
            synchronized (WebSocketManager.class) {
                if (instance == null) {
                    instance = new WebSocketManager();
                }
            }
        }
        return instance;
    }

    private WebSocketClient webSocketClient;

    public void connectServer(String address) throws URISyntaxException {
        // Any earlier client is closed and released first, so a reconnect always starts from a
        // fresh client built for the new address.
        if (webSocketClient != null) {
            webSocketClient.close();
            webSocketClient = null;
        }
        webSocketClient = new WebSocketClient(address);
        webSocketClient.connect();
    }


    public void closeConnect() {
        try {
            if (webSocketClient != null) {
                webSocketClient.close();
                webSocketClient = null;
            }
        } catch (Exception e) {
            Log.d(TAG, "关闭webscoket连接失败：" + e.getMessage());
        }
    }


}
