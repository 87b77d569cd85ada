/*
 * Keeps the shared state for screen recording and RTMP pushing in a lazily created singleton,
 * whose public fields other code fills in and reads. stopScreenRecording shuts down the push
 * pipeline. stopScreenRecoderBuilder stops the builder-based recording and posts FLOAT_STOP on the
 * default EventBus. startActivity1 launches Activity1. The fields have no synchronization, so all
 * callers share one mutable set of references.
 */
package com.norrenia.screenrecording;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

import com.norrenia.screenrecording.model.MessageBus;
import com.norrenia.screenrecording.model.VideoParameterConfigBean;
import com.norrenia.screenrecording.record.screen.ScreenRecoderBuilder;
import com.norrenia.screenrecording.service.Activity1;

import java.util.concurrent.ExecutorService;

import me.lake.librestreaming.client.RESAudioClient;
import me.lake.librestreaming.model.RESCoreParameters;
import me.lake.librestreaming.screenrecorder.RtmpStreamingSender;
import me.lake.librestreaming.screenrecorder.ScreenRecorder;
import me.lake.librestreaming.ws.filter.audiofilter.SetVolumeAudioFilter;

import org.greenrobot.eventbus.EventBus;

public class ScreenRecordingApp {
    private static volatile ScreenRecordingApp mInstance = null;


    public int type = 0;
    public boolean isStartPush =false;
    public ScreenRecorder mVideoRecorder;
    public ScreenRecoderBuilder screenRecoderBuilder;
    public ExecutorService executorService;
    public RtmpStreamingSender streamingSender;
    public RESAudioClient audioClient;
    public RESCoreParameters coreParameters;
    public MediaProjectionManager mMediaProjectionManager;
    public SetVolumeAudioFilter audioFilter;

    private VideoParameterConfigBean configBean;

    /**
     * 保证单例
     * <p/>
     * 使用双重检查加锁，mInstance 用 volatile 修饰，避免初始化过程中的指令重排序
     */
    private ScreenRecordingApp() {
    }

    public static ScreenRecordingApp getInstance() {
        if (mInstance == null) {
            synchronized (ScreenRecordingApp.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance.
                if (mInstance == null) {
                    mInstance = new ScreenRecordingApp();
                }
            }
        }
        return mInstance;
    }


    public VideoParameterConfigBean getConfigBean() {
        return configBean;
    }

    public void setConfigBean(VideoParameterConfigBean configBean) {
        this.configBean = configBean;
    }


    /**
     *  停止录屏
     */
    public void stopScreenRecording(){
        // Cleared first, so readers of isStartPush see the push as stopped while its parts shut
        // down. Each part is set to null after it stops, so a repeated call skips it.
        isStartPush = false;
        if (mVideoRecorder != null) {
            mVideoRecorder.quit();
            mVideoRecorder = null;

        }
        if (streamingSender != null) {
            streamingSender.sendStop();
            streamingSender.quit();
            streamingSender = null;

        }
        if (executorService != null) {
            executorService.shutdown();
            executorService = null;

        }
        if (audioClient != null) {
            audioClient.stop();
            audioClient = null;

        }
    }


    public void stopScreenRecoderBuilder(){
        ScreenRecordingApp.getInstance().isStartPush = false;
        // Requires screenRecoderBuilder to have been set; otherwise this line throws before
        // FLOAT_STOP is posted.
        ScreenRecordingApp.getInstance().screenRecoderBuilder.stopRecord();
        EventBus.getDefault().post(new MessageBus(MessageBus.FLOAT_STOP));
    }


    public void startActivity1(Context context){
        Intent intent = new Intent(context, Activity1.class);
        // Needed because the context may not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
