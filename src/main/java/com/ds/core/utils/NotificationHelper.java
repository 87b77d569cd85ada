/*
 * Plays the long alert of an incoming push or call: a ringtone through MediaPlayer (looped for a
 * call) and a vibration pattern. Each start replaces what was playing; stopNotificationDelay stops
 * both after the given time.
 */
package com.ds.core.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

public class NotificationHelper {
    private static volatile NotificationHelper instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable stopAll = () -> {
        stopSystemLongRing();
        stopLongVibrate();
    };
    private MediaPlayer player;
    private Vibrator vibrator;

    public static NotificationHelper getInstance() {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper();
                }
            }
        }
        return instance;
    }

    public synchronized void startSystemLongRing(boolean isLoop, Context context, Uri uri) {
        stopSystemLongRing();
        if (uri == null) {
            return;
        }
        try {
            player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(isLoop ? AudioAttributes.USAGE_NOTIFICATION_RINGTONE : AudioAttributes.USAGE_NOTIFICATION)
                    .build());
            player.setDataSource(context, uri);
            player.setLooping(isLoop);
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
            stopSystemLongRing();
        }
    }

    public synchronized void stopSystemLongRing() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
            player = null;
        }
    }

    /**
     * Vibrates the pattern once (wait, vibrate, wait, vibrate ... in milliseconds).
     */
    public synchronized void startLongVibrate(Context context, long[] pattern) {
        stopLongVibrate();
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(pattern, -1);
        }
    }

    public synchronized void stopLongVibrate() {
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }

    /**
     * Stops ring and vibration after delayMillis; a later call moves the deadline.
     */
    public void stopNotificationDelay(long delayMillis) {
        handler.removeCallbacks(stopAll);
        handler.postDelayed(stopAll, delayMillis);
    }
}
