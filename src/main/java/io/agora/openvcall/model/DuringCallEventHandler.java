/*
 * What a call screen hears from the engine while it is in a channel. Callbacks arrive on the
 * engine's thread, not the UI thread. onExtraCallback carries the other events: its type is one of
 * the EVENT_TYPE_* values and data[0] the route or error code.
 */
package io.agora.openvcall.model;

public interface DuringCallEventHandler {
    /** An error of the app's side; data[0] is an APP_ERROR_* code. */
    int EVENT_TYPE_ON_APP_ERROR = 13;
    /** The audio route changed; data[0] is the new route (Constants.AUDIO_ROUTE_*). */
    int EVENT_TYPE_ON_AUDIO_ROUTE_CHANGED = 18;

    /** The connection to the call service is lost. */
    int APP_ERROR_NO_NETWORK_CONNECTION = 3;

    void onUserJoined(int uid);

    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    void onExtraCallback(int type, Object... data);
}
