/*
 * Stand-in for the Tencent TRTC / LiteAV SDK (a real-time audio and video service that is not
 * rebuilt here; the SDK served on Maven Central has another API and native code): the engine, one
 * shared instance. Nothing is captured, sent or played. enterRoom answers onEnterRoom with the
 * milliseconds it took, on the main thread. The room itself is the media service's: with the system property "trtc.service" set (the base URL of the
 * service stand-in, e.g. the stub server's /trtc/), enterRoom follows the room there while inside
 * and reports, on the main thread, the other members as they come (onRemoteUserEnterRoom, then
 * onUserVideoAvailable true) and go (video false, onRemoteUserLeaveRoom), and a dissolved room as
 * onExitRoom(2); once listed there, being no longer listed is a removal by the room's owner,
 * onExitRoom(1). Custom messages go to the service (rooms/{id}/messages) and those of the
 * others sent while inside come back as onRecvCustomCmdMsg. Without it no remote user ever
 * appears and messages go nowhere. exitRoom answers onExitRoom(0) (left of one's own accord).
 */
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {
    private static TRTCCloud sharedInstance;

    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams roomParams;

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sharedInstance == null) sharedInstance = new TRTCCloud();
        return sharedInstance;
    }

    public static synchronized void destroySharedInstance() {
        sharedInstance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        roomParams = params;
        long start = SystemClock.elapsedRealtime();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null && roomParams == params) listener.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
        });
        String service = System.getProperty("trtc.service");
        if (service != null) {
            Thread follow = new Thread(() -> follow(service, params));
            follow.setDaemon(true);
            follow.start();
        }
    }

    /** Asks the media service about the room until it is left, and reports what changed. */
    private void follow(String service, TRTCCloudDef.TRTCParams params) {
        Handler main = new Handler(Looper.getMainLooper());
        Set<String> present = new HashSet<>();
        boolean listed = false;
        int seen = -1;
        while (roomParams == params) {
            try (InputStream in = new URL(service + "rooms/" + params.strRoomId + "/users").openStream()) {
                JSONObject room = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                if (room.getBoolean("dissolved")) {
                    roomParams = null;
                    main.post(() -> {
                        if (listener != null) listener.onExitRoom(2);
                    });
                    return;
                }
                Set<String> now = new HashSet<>();
                JSONArray users = room.getJSONArray("users");
                for (int i = 0; i < users.length(); i++) {
                    if (!users.getString(i).equals(params.userId)) now.add(users.getString(i));
                }
                if (now.size() < users.length()) {
                    listed = true;
                } else if (listed) {
                    roomParams = null;
                    main.post(() -> {
                        if (listener != null) listener.onExitRoom(1);
                    });
                    return;
                }
                JSONArray messages;
                try (InputStream sent = new URL(service + "rooms/" + params.strRoomId + "/messages").openStream()) {
                    messages = new JSONArray(new Scanner(sent, "UTF-8").useDelimiter("\\A").next());
                }
                for (int i = seen < 0 ? messages.length() : seen; i < messages.length(); i++) {
                    JSONObject m = messages.getJSONObject(i);
                    int seq = i;
                    if (!m.getString("userId").equals(params.userId)) main.post(() -> {
                        if (listener != null && roomParams == params) {
                            listener.onRecvCustomCmdMsg(m.optString("userId"), m.optInt("cmdId"), seq, m.optString("data").getBytes(StandardCharsets.UTF_8));
                        }
                    });
                }
                seen = messages.length();
                for (String user : now) {
                    if (present.add(user)) main.post(() -> {
                        if (listener != null && roomParams == params) {
                            listener.onRemoteUserEnterRoom(user);
                            listener.onUserVideoAvailable(user, true);
                        }
                    });
                }
                for (String user : new HashSet<>(present)) {
                    if (!now.contains(user) && present.remove(user)) main.post(() -> {
                        if (listener != null && roomParams == params) {
                            listener.onUserVideoAvailable(user, false);
                            listener.onRemoteUserLeaveRoom(user, 0);
                        }
                    });
                }
                Thread.sleep(300);
            } catch (Exception e) {
                return;
            }
        }
    }

    public void exitRoom() {
        roomParams = null;
        if (listener != null) listener.onExitRoom(0);
    }

    public void setDefaultStreamRecvMode(boolean autoRecvAudio, boolean autoRecvVideo) {
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
    }

    public void updateLocalView(TXCloudVideoView view) {
    }

    public void stopLocalPreview() {
    }

    public void startLocalAudio(int quality) {
    }

    public void stopLocalAudio() {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void muteRemoteAudio(String userId, boolean mute) {
    }

    public void setAudioPlayoutVolume(int volume) {
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
    }

    public void setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams params) {
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
    }

    public void updateRemoteView(String userId, int streamType, TXCloudVideoView view) {
    }

    public void stopRemoteView(String userId) {
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
    }

    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {
    }

    public boolean sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered) {
        TRTCCloudDef.TRTCParams params = roomParams;
        String service = System.getProperty("trtc.service");
        if (params != null && service != null) {
            new Thread(() -> {
                try {
                    HttpURLConnection post = (HttpURLConnection) new URL(service + "rooms/" + params.strRoomId + "/messages").openConnection();
                    post.setDoOutput(true);
                    post.setRequestProperty("Content-Type", "application/json");
                    JSONObject m = new JSONObject().put("userId", params.userId).put("cmdId", cmdID).put("data", new String(data, StandardCharsets.UTF_8));
                    post.getOutputStream().write(m.toString().getBytes(StandardCharsets.UTF_8));
                    post.getResponseCode();
                } catch (Exception ignored) {
                    // a lost message, as on a bad network
                }
            }).start();
        }
        return params != null;
    }
}
