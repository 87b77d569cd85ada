/*
 * Runs while a screen push goes on with its settings page in the background: it shows an ongoing
 * notification that the screen is being pushed live, which opens the settings page again when
 * tapped; stopping the service (back on the page) removes it.
 */
package com.norrenia.screenrecording.pushstream;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.norrenia.screenrecording.ScreenRecordingApp;

public class ScreenRecordListenerService extends Service {

    private static final String CHANNEL_ID = "screen_record_listener";
    private static final int NOTIFICATION_ID = 1111;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "录屏直播", NotificationManager.IMPORTANCE_LOW));
        }
        Intent back = new Intent(this, StreamParameterSettingsActivity.class)
                .putExtra("type", ScreenRecordingApp.getInstance().type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, back,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.presence_video_online)
                .setContentTitle("录屏直播")
                .setContentText("现在正在进行录屏直播哦")
                .setOngoing(true)
                .setContentIntent(pendingIntent)
                .build());
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        super.onDestroy();
    }
}
