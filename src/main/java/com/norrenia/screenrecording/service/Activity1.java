/*
 * A short-lived activity that starts a capture session and closes once the system permission
 * dialog returns. The type field on the application singleton picks the path: 0 asks for a
 * projection intent for streaming, and any other value builds a screen recorder from the stored
 * video config. onActivityResult starts the chosen pipeline only on RESULT_OK, then always calls
 * finish.
 */
package com.norrenia.screenrecording.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.norrenia.screenrecording.ScreenRecordingApp;
import com.norrenia.screenrecording.model.MessageBus;
import com.norrenia.screenrecording.pushstream.ScreenRecorderManagerUtil;
import com.norrenia.screenrecording.record.screen.ScreenRecoderBuilder;
import com.norrenia.screenrecording.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 该活动通知悬浮窗服务
 */
@Deprecated
public class Activity1 extends Activity {
    /**
     * Request code for the streaming capture intent. onActivityResult treats results carrying 100
     * as the recorder's instead.
     */
    private final static int REQUEST_CODE = 1111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置 Activity 位于屏幕最上方
        Window win = getWindow();
        win.setGravity(Gravity.LEFT | Gravity.TOP);// 一定要设置Gravity（重力），否则位置不变
        WindowManager.LayoutParams lp = win.getAttributes();
        // With top-left gravity set above, x and y of 0 are offsets from that corner, so the
        // window sits flush at the screen origin.
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        win.setAttributes(lp);

        if (ScreenRecordingApp.getInstance().type == 0) {
            startScreenStream();
        } else {
            startScreenRecorder(this);
        }
    }

    /**
     * 启动推流
     */
    public void startScreenStream() {
        Intent captureIntent = ScreenRecordingApp.getInstance().mMediaProjectionManager.createScreenCaptureIntent();
        startActivityForResult(captureIntent, REQUEST_CODE);
    }

    /**
     * The new recorder replaces any earlier one on the application singleton, so onActivityResult
     * and the microphone toggle reach this instance. The context must be an Activity, since it is
     * cast to one.
     */
    public void startScreenRecorder(Context context) {
        //获取系统的 dpi
        int dpi = ScreenUtils.densityDpi(context);
        //根据配置的视频宽度选择分辨率
        ScreenRecoderBuilder.Resolution resolution = ScreenRecoderBuilder.Resolution.R_720P;
        if (ScreenRecordingApp.getInstance().getConfigBean().getVideoWidth() == 480) {
            resolution = ScreenRecoderBuilder.Resolution.R_480P;
        } else if (ScreenRecordingApp.getInstance().getConfigBean().getVideoWidth() == 720) {
            resolution = ScreenRecoderBuilder.Resolution.R_720P;
        } else if (ScreenRecordingApp.getInstance().getConfigBean().getVideoWidth() == 1080) {
            resolution = ScreenRecoderBuilder.Resolution.R_1080P;
        } else if (ScreenRecordingApp.getInstance().getConfigBean().getVideoWidth() == 1440) {
            resolution = ScreenRecoderBuilder.Resolution.R_2K;
        } else if (ScreenRecordingApp.getInstance().getConfigBean().getVideoWidth() == 2160) {
            resolution = ScreenRecoderBuilder.Resolution.R_4K;
        }

        ScreenRecordingApp.getInstance().screenRecoderBuilder = new ScreenRecoderBuilder.Builder((Activity) context)
                .setActivity((Activity) context)
                .setResolution(resolution)
                .setDpi(dpi)
                .setFps(ScreenRecordingApp.getInstance().getConfigBean().getVideoFramerate())
                .setBitRate(ScreenRecordingApp.getInstance().getConfigBean().getVideoBitrate() * 1024)
                .setLandscape(ScreenRecordingApp.getInstance().getConfigBean().isLandscape())
                .setListener(null)
                .build();

        ScreenRecordingApp.getInstance().screenRecoderBuilder.startRecord();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("Activity1", "onActivityResult");

        /* 判断用户是否允许录屏 */
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == REQUEST_CODE) {
                // Marks the push as started before handing the granted result and intent to the
                // stream recorder.
                ScreenRecordingApp.getInstance().isStartPush = true;
                ScreenRecorderManagerUtil.startStreamRecorder(this, resultCode, data);

            } else if (requestCode == 100) {

                // A null intent skips this step. Otherwise the result goes to the shared recorder,
                // and FLOAT_START tells the floating window service to start its timer.
                if (data != null) {

                    Log.e("Activity1", "onActivityResult");

                    ScreenRecordingApp.getInstance().screenRecoderBuilder.onActivityResult(requestCode, resultCode, data);
                    ScreenRecordingApp.getInstance().isStartPush = true;
                    EventBus.getDefault().post(new MessageBus(MessageBus.FLOAT_START));
                }
            }

        }

        // Runs for every result, including a denied permission, so the activity never stays open
        // after the dialog.
        finish();  // 关闭该活动
    }

}
