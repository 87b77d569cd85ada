/*
 * A service that owns the single floating control window and links its buttons to the capture
 * pipelines. Starting or binding the service shows the window, which is created once and reused
 * afterwards. Button presses post MessageBus events and act on the application singleton's shared
 * state, picking the streaming or recording path from its type field. FLOAT_START and FLOAT_STOP
 * events received over EventBus start and stop the window's timer. The service registers with
 * EventBus when created and unregisters when destroyed.
 */
package com.norrenia.screenrecording.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.view.Gravity;

import com.android.screenrecorder.R;
import com.norrenia.screenrecording.ScreenRecordingApp;
import com.norrenia.screenrecording.floatview.FloatingView;
import com.norrenia.screenrecording.floatview.IFloatViewOperateListener;
import com.norrenia.screenrecording.floatview.ShowListener;
import com.norrenia.screenrecording.model.MessageBus;
import com.norrenia.screenrecording.pushstream.ScreenRecorderManagerUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FloatingViewService extends Service {

    /**
     * Created lazily by initFloatView and kept for the life of the service, so every later show
     * and timer call goes to the same window.
     */
    private FloatingView floatingView;

    @Override
    public IBinder onBind(Intent arg0) {
        System.out.println("onBind");
        // Each bind returns a new Floating binder, but all of them act on the same window through
        // initFloatView.
        return new Floating();
    }

    @Override
    public void onCreate() {
        System.out.println("onCreate");
        // The check keeps a second registration from failing, since EventBus refuses to register
        // the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        System.out.println("onstartCommand");
        // Every start command shows the window again. Repeated starts reuse the existing window
        // rather than creating another.
        initFloatView();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        System.out.println("ondestroy");
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 初始化悬浮窗
     */
    public void initFloatView() {
        // Only the first call builds the window; later calls go straight to show().
        if (floatingView == null) {
            floatingView = new FloatingView.Builder(getApplication())
                    .setGravity(Gravity.START | Gravity.TOP)
                    .setResId(R.layout.layout_floating_window)
                    .setFloating(com.norrenia.screenrecording.floatview.Floating.ALWAYS)
                    .setMarginX(100)
                    .setMarginY(100)
                    .setShowListener(new ShowListener() {
                        @Override
                        public boolean isCanShow() {
                            return true;
                        }
                    })
                    .setOperateListener(new IFloatViewOperateListener() {
                        @Override
                        public boolean startRecord() {
                            // If the parameter settings activity is in front, START is posted on
                            // the event bus. Otherwise Activity1 is launched to get a fresh
                            // capture permission and set up the pipeline.
                            if (ScreenRecorderManagerUtil.getTopApp(getApplicationContext(),
                                    "com.norrenia.screenrecording.pushstream.StreamParameterSettingsActivity")) {
                                EventBus.getDefault().post(new MessageBus(MessageBus.START));
                            } else {
                                //启动 Activity1，以便启动没有或已回收的推流、录屏机制
                                ScreenRecordingApp.getInstance().startActivity1(getApplicationContext());
                            }
                            return false;
                        }

                        @Override
                        public boolean stopRecord() {
                            // STOP is posted before the pipeline is stopped. Type 0 stops
                            // streaming, and any other value stops the recorder builder.
                            EventBus.getDefault().post(new MessageBus(MessageBus.STOP));
                            if (ScreenRecordingApp.getInstance().type == 0) {
                                ScreenRecordingApp.getInstance().stopScreenRecording();
                            } else {
                                ScreenRecordingApp.getInstance().stopScreenRecoderBuilder();
                            }
                            return false;
                        }

                        @Override
                        public boolean updateMicroState(Boolean isOpen) {
                            // Both branches post the matching MICRO event, then act by type.
                            // Streaming sets the audio filter volume to 1 or 0 and passes the
                            // filter back to the audio client, if one runs. Type 1 switches the recorder's
                            // audio on or off. When streaming has no filter, or for other type
                            // values, only the event is posted.
                            if (isOpen) {
                                EventBus.getDefault().post(new MessageBus(MessageBus.MICRO_ON));
                                if (ScreenRecordingApp.getInstance().type == 0) {
                                    if (ScreenRecordingApp.getInstance().audioFilter != null) {
                                        //通过设置滤镜的音量控制 (0 ~ 1,  1 声音最大)，并送到 audioClient
                                        ScreenRecordingApp.getInstance().audioFilter.setVolumeScale(1);
                                        if (ScreenRecordingApp.getInstance().audioClient != null) {
                                            ScreenRecordingApp.getInstance().audioClient.setSoftAudioFilter(ScreenRecordingApp.getInstance().audioFilter);
                                        }
                                    }
                                } else if (ScreenRecordingApp.getInstance().type == 1) {
                                    //录屏解开麦克
                                    ScreenRecordingApp.getInstance().screenRecoderBuilder.setAudioVoice(true);
                                }

                            } else {
                                EventBus.getDefault().post(new MessageBus(MessageBus.MICRO_OFF));
                                if (ScreenRecordingApp.getInstance().type == 0) {
                                    if (ScreenRecordingApp.getInstance().audioFilter != null) {
                                        //通过设置滤镜的音量控制 (0 ~ 1,  1 声音最大)，并送到 audioClient
                                        ScreenRecordingApp.getInstance().audioFilter.setVolumeScale(0);
                                        if (ScreenRecordingApp.getInstance().audioClient != null) {
                                            ScreenRecordingApp.getInstance().audioClient.setSoftAudioFilter(ScreenRecordingApp.getInstance().audioFilter);
                                        }
                                    }
                                } else if (ScreenRecordingApp.getInstance().type == 1) {
                                    //录屏上封麦克
                                    ScreenRecordingApp.getInstance().screenRecoderBuilder.setAudioVoice(false);
                                }

                            }
                            return false;
                        }

                        @Override
                        public boolean backToApp() {
                            return false;
                        }

                        @Override
                        public boolean closeFloating() {
                            return false;
                        }

                    }).build();

        }
        floatingView.show();

    }


    /**
     * 更新悬浮窗的计时状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessages(MessageBus messageBus) {
        if (messageBus.getMsg() == MessageBus.FLOAT_START) {
            if (floatingView != null) {
                floatingView.startCountTime();
            } else {
                // A FLOAT_START that arrives before any start command builds and shows the window
                // first, so the timer always has a window to run in.
                initFloatView();
                floatingView.startCountTime();
            }
        }

        if (messageBus.getMsg() == MessageBus.FLOAT_STOP) {
            // A FLOAT_STOP with no window is ignored.
            if (floatingView != null) {
                floatingView.stopCountTime();
            }
        }

    }

    /**
     * Binder given to bound clients so they can show the window through callMethodInService
     * without sending a start command.
     */
    public class Floating extends Binder {
        public void callMethodInService() {
            initFloatView();
        }
    }

}
