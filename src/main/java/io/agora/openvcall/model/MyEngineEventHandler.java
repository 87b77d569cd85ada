/*
 * Receives the engine's callbacks and passes each to every call screen registered with
 * addEventHandler; route changes and a lost connection go out as extra callbacks.
 */
package io.agora.openvcall.model;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class MyEngineEventHandler {

    /**
     * CopyOnWriteArraySet lets a screen add or remove itself while the engine thread is looping
     * over handlers, with no ConcurrentModificationException; adding the same handler twice keeps
     * one entry.
     */
    private final Set<DuringCallEventHandler> mHandlers = new CopyOnWriteArraySet<>();

    /**
     * Package-private so WorkerThread can pass it to RtcEngine.create; each override below
     * forwards to every registered handler.
     */
    final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            for (DuringCallEventHandler handler : mHandlers) {
                handler.onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            for (DuringCallEventHandler handler : mHandlers) {
                // The engine's elapsed value is dropped; handlers get only the uid.
                handler.onUserJoined(uid);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            for (DuringCallEventHandler handler : mHandlers) {
                handler.onUserOffline(uid, reason);
            }
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            for (DuringCallEventHandler handler : mHandlers) {
                handler.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            }
        }

        @Override
        public void onAudioRouteChanged(int routing) {
            for (DuringCallEventHandler handler : mHandlers) {
                // The new route is passed as data[0], boxed as an Integer.
                handler.onExtraCallback(DuringCallEventHandler.EVENT_TYPE_ON_AUDIO_ROUTE_CHANGED, routing);
            }
        }

        @Override
        public void onConnectionLost() {
            for (DuringCallEventHandler handler : mHandlers) {
                // A lost connection is reported as an app error, with
                // APP_ERROR_NO_NETWORK_CONNECTION in data[0].
                handler.onExtraCallback(DuringCallEventHandler.EVENT_TYPE_ON_APP_ERROR,
                        DuringCallEventHandler.APP_ERROR_NO_NETWORK_CONNECTION);
            }
        }
    };

    public void addEventHandler(DuringCallEventHandler handler) {
        mHandlers.add(handler);
    }

    public void removeEventHandler(DuringCallEventHandler handler) {
        // A screen must remove itself when it closes; otherwise it keeps receiving engine
        // callbacks.
        mHandlers.remove(handler);
    }
}
