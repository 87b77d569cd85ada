/*
 * Starts the screen push once the user has allowed the screen capture: it builds, on the
 * ScreenRecordingApp singleton, the RTMP sender for the configured address, the screen recorder
 * and the microphone client (both feeding the sender through one collector, the microphone through
 * the shared volume filter), then posts FLOAT_START and runs the sender on its own thread.
 * ScreenRecordingApp.stopScreenRecording takes it all down again. getTopApp tells whether the given
 * activity class is in front.
 */
package com.norrenia.screenrecording.pushstream;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.norrenia.screenrecording.ScreenRecordingApp;
import com.norrenia.screenrecording.model.MessageBus;
import com.norrenia.screenrecording.model.VideoParameterConfigBean;

import java.util.List;
import java.util.concurrent.Executors;

import me.lake.librestreaming.client.RESAudioClient;
import me.lake.librestreaming.model.RESCoreParameters;
import me.lake.librestreaming.rtmp.RESFlvDataCollecter;
import me.lake.librestreaming.screenrecorder.RtmpStreamingSender;
import me.lake.librestreaming.screenrecorder.ScreenRecorder;
import me.lake.librestreaming.tools.LogTools;

import org.greenrobot.eventbus.EventBus;

public class ScreenRecorderManagerUtil {

    private static final String TAG = "ScreenRecorderManager";

    public static void startStreamRecorder(Activity activity, int resultCode, Intent data) {
        final ScreenRecordingApp app = ScreenRecordingApp.getInstance();
        VideoParameterConfigBean configBean = app.getConfigBean();
        MediaProjection mediaProjection = app.mMediaProjectionManager.getMediaProjection(resultCode, data);
        if (mediaProjection == null) {
            Log.e(TAG, "media projection is null");
            return;
        }
        if (configBean == null || TextUtils.isEmpty(configBean.getRtmpUrl())) {
            Toast.makeText(activity, "推流地址不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        app.coreParameters = new RESCoreParameters();
        // Both the recorder and the microphone feed this collector; once the push is stopped the
        // sender is gone and the data is dropped.
        RESFlvDataCollecter dataCollecter = (flvData, type) -> {
            RtmpStreamingSender sender = app.streamingSender;
            if (flvData != null && sender != null) {
                sender.sendFood(flvData, type);
            }
        };
        app.audioClient = new RESAudioClient(app.coreParameters);
        if (!app.audioClient.prepare()) {
            LogTools.d("!!!!!audioClient.prepare()failed");
            mediaProjection.stop();
            return;
        }

        app.streamingSender = new RtmpStreamingSender(configBean.getVideoBitrate() * 1024,
                44100, configBean.getVideoFramerate(), configBean.getVideoWidth(), configBean.getVideoHeight());
        app.streamingSender.sendStart(configBean.getRtmpUrl());
        if (app.audioFilter != null) {
            app.audioFilter.setVolumeScale(configBean.isNeedAudio() ? 1f : 0f);
            app.audioClient.setSoftAudioFilter(app.audioFilter);
        }

        app.mVideoRecorder = new ScreenRecorder(dataCollecter, configBean.getVideoWidth(), configBean.getVideoHeight(),
                configBean.getVideoBitrate() * 1024, configBean.getVideoFramerate(), 1, mediaProjection);
        app.mVideoRecorder.start();
        app.audioClient.start(dataCollecter);

        EventBus.getDefault().post(new MessageBus(MessageBus.FLOAT_START));

        app.executorService = Executors.newCachedThreadPool();
        app.executorService.execute(app.streamingSender);
    }

    /**
     * True when the front activity of this app's task is the named class.
     */
    public static boolean getTopApp(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        ComponentName top = tasks.get(0).topActivity;
        return top != null && className.equals(top.getClassName());
    }
}
