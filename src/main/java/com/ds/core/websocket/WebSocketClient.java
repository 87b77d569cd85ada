/*
 * Opens a WebSocket to a given address and handles text frames from the server. Each frame is
 * parsed from JSON into a WebSocketMessageModel. When the model has a nonzero error and a
 * non-empty message, that message is shown as a toast on the top activity from the main thread.
 * Open, close and error events are only logged.
 */
package com.ds.core.websocket;

import android.text.TextUtils;
import android.util.Log;

import com.ds.core.CoreApp;
import com.ds.core.utils.GsonUtil;
import com.ds.core.utils.ThreadDispatchUtil;
import com.ds.core.utils.ToastUtil;

import java.net.URI;
import java.net.URISyntaxException;

import org.java_websocket.handshake.ServerHandshake;

public class WebSocketClient extends org.java_websocket.client.WebSocketClient {
    private static final String TAG = WebSocketClient.class.getName();

    /**
     * A malformed address makes new URI throw URISyntaxException before any connection is tried,
     * and the caller must handle it.
     */
    public WebSocketClient(String address) throws URISyntaxException {
        super(new URI(address));
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.d(TAG, "onOpen:" + handshakedata.toString());
    }

    @Override
    public void onMessage(String message) {

        Log.d(TAG, "onMessage:" + message);

        if (TextUtils.isEmpty(message)) {
            return;
        }
        try {
            WebSocketMessageModel model = GsonUtil.getGson().fromJson(message, WebSocketMessageModel.class);
            if (model == null) {
                return;
            }

            if (model.getError() != 0 && !TextUtils.isEmpty(model.getMessage())) {
                // Toasts need the UI thread, so the message is handed to the main thread instead
                // of being shown from the socket callback.
                ThreadDispatchUtil.dispatch_to_main(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(CoreApp.getInstance().getTopActivity(), model.getMessage());
                    }
                });
            }

        } catch (Exception e) {
            // Malformed JSON ends up here: the frame is logged and dropped, and the connection
            // stays open.
            Log.d(TAG, "onError:" + e.getMessage());
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.d(TAG, "onClose:" + reason);
    }

    @Override
    public void onError(Exception ex) {
        Log.d(TAG, "onError:" + ex.getMessage());
    }
}
