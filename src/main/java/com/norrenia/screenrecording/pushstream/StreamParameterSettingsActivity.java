/*
 * Settings screen that collects video parameters and starts or stops one of three modes: RTMP
 * screen push, camera push, or local screen recording. The int extra "type" (0 push, 1 record) is
 * stored on the ScreenRecordingApp singleton, and most handlers branch on it together with
 * configBean.isPushRecord(). The chosen values live in configBean; each start hands it to the
 * singleton, which also holds the projection manager, audio filter, recorder objects and the
 * isStartPush flag shared with the floating-window service. Start and stop arrive either from the
 * button in onClick or as EventBus MessageBus events, and the screen-capture consent result
 * returns through onActivityResult.
 */
package com.norrenia.screenrecording.pushstream;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.android.screenrecorder.R;
import com.norrenia.screenrecording.ScreenRecordingApp;
import com.norrenia.screenrecording.model.MessageBus;
import com.norrenia.screenrecording.model.VideoParameterConfigBean;
import com.norrenia.screenrecording.pushstream.camerastream.CameraLiveActivity;
import com.norrenia.screenrecording.pushstream.camerastream.CaptureAct;
import com.norrenia.screenrecording.record.screen.ScreenRecoderBuilder;
import com.norrenia.screenrecording.record.screen.ScreenStateListener;
import com.norrenia.screenrecording.service.FloatingViewService;
import com.norrenia.screenrecording.util.SPUtils;
import com.norrenia.screenrecording.util.ScreenUtils;
import com.norrenia.screenrecording.util.Utils;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.io.File;
import java.util.ArrayList;

import me.lake.librestreaming.ws.filter.audiofilter.SetVolumeAudioFilter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播推流和录屏
 */
public class StreamParameterSettingsActivity extends Activity implements View.OnClickListener, ScreenStateListener {

    /**
     * SPUtils key for the last push address: written on every start click and read back in
     * onCreate to prefill the input.
     */
    private static String SP_PUSH_ADDRESS = "sp_push_address";
    /**
     * Requested by checkPermission for both QR scanning and camera live push.
     */
    private static String[] PERMISSIONS_STREAM = new String[]{
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.VIBRATE};

    private static String[] PERMISSIONS_RECODER = new String[]{
            Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.ACCESS_NOTIFICATION_POLICY};

    private ImageView back_img;
    private TextView title_text;
    private LinearLayout setting_layer;
    private LinearLayout fbl_ll;
    private LinearLayout zl_ll;
    private LinearLayout ml_ll;
    private LinearLayout zl_root_ll;
    private LinearLayout address_input_ll;
    private ImageView saomiao_img;
    private LinearLayout screen_orientation_ll;
    private LinearLayout voice_ll;
    private LinearLayout push_steam_ll;
    private LinearLayout dynamic_ml_ll;
    private LinearLayout countdown_ll;

    private TextView start_push_text;
    private TextView screen_orientation_v;
    private TextView screen_orientation_h;
    private TextView push_camera;
    private TextView push_record;

    private SeekBarCheckView resolutionSeekBar;
    private SeekBarCheckView bitrateSeekBar;
    private SeekBarCheckView frameRateSeekBar;
    private EditText address_input;

    private String rtmpAddr;
    private Switch voice_switch;
    private Switch dynamic_ml_switch;
    private Switch countdown_switch;

    /**
     * Request code for the MediaProjection consent dialog; onActivityResult routes this result to
     * ScreenRecorderManagerUtil.startStreamRecorder.
     */
    private static final int REQUEST_CODE = 1111;// 录屏请求码
    private String[] fblStr = new String[]{"480P ", "720P ", "1080P", "2K   ", "4K   "};
    private String[] mlStr = new String[]{"1MB ", "2MB ", "4MB ", "8MB ", "12MB"};
    private String[] zlStr = new String[]{"25F", "30F", "50F", "60F"};
    /**
     * Single mutable settings object that every seek bar, switch and orientation tab writes into;
     * the singleton and CameraLiveActivity receive this same reference when a start is clicked.
     */
    private VideoParameterConfigBean configBean = new VideoParameterConfigBean();
    private TextView record_remark;
    /**
     * Set once a screen capture has been requested; gates the listener service in onStop and
     * onResume.
     */
    private boolean isRecording;
    private TextView countdown_text;
    //倒计时
    private CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        // Counts down about four seconds in one-second ticks; each tick shows whole seconds left,
        // truncated, so 3999 ms displays "3", then 2 and 1.
        @Override
        public void onTick(long millisUntilFinished) {
            int secondsLeft = (int) (millisUntilFinished / 1000);
            countdown_text.setText(String.valueOf(secondsLeft));
        }

        // On finish the overlay digit is hidden and the capture request and floating service
        // start, the same pair a start without countdown runs, but in the opposite order.
        @Override
        public void onFinish() {
            countdown_text.setVisibility(View.GONE);
            createScreenCapture();
            startShowFloatService();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stream_parameter_settings);
        ScreenUtils.applyKitKatTranslucency(this, getResources().getColor(R.color.transparent), true);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Stored on the singleton rather than locally so the floating service and later bus events
        // can see which mode this screen was opened in.
        ScreenRecordingApp.getInstance().type = getIntent().getIntExtra("type", 0);
        initView();
        initData();
        setUILayout();
        // Reads the saved address twice; an empty stored value leaves the input untouched.
        if (!TextUtils.isEmpty((String) SPUtils.get(this, SP_PUSH_ADDRESS, ""))) {
            address_input.setText((String) SPUtils.get(this, SP_PUSH_ADDRESS, ""));
        }
        initRecorder();
        // Defaults are applied after initData and setUILayout have built the bars, so they
        // override the size setFblView chose: 720×1280 at position 25 (the 720P label), 4000 at
        // position 50 (third of five bitrate labels), and 30 fps at 33 (second of four frame-rate
        // labels).
        if (ScreenRecordingApp.getInstance().type == 1) {
            configBean.setVideoWidth(720);
            configBean.setVideoHeight(1280);
            resolutionSeekBar.setProgress(25);
        } else {
            configBean.setVideoWidth(720);
            configBean.setVideoHeight(1280);
            resolutionSeekBar.setProgress(25);
        }
        configBean.setVideoBitrate(4000);
        bitrateSeekBar.setProgress(50);
        configBean.setVideoFramerate(30);
        frameRateSeekBar.setProgress(33);
        setRecordRemarkText(configBean.getVideoBitrate());
    }

    /**
     * Estimates recording time from free external storage by dividing the available size by vr ×
     * 1024; for example, vr 4000 gives a divisor of 4,096,000, so 8,192,000,000 available becomes
     * 2000, which is passed to Utils.formatSecondTime.
     */
    public void setRecordRemarkText(int vr) {
        File file = Environment.getExternalStorageDirectory();
        String spaceSize = Utils.getMemoryInfo(this, file);
        long space = Utils.getAvailableSize(this, file);
        String strSpace = "";
        // Only the five bitrates the bitrate bar can produce are matched; any other vr leaves the
        // time text empty.
        if (vr == 1000) {
            strSpace = Utils.formatSecondTime(space / 1024000L);
        } else if (vr == 2000) {
            strSpace = Utils.formatSecondTime(space / 2048000L);
        } else if (vr == 4000) {
            strSpace = Utils.formatSecondTime(space / 4096000L);
        } else if (vr == 8000) {
            strSpace = Utils.formatSecondTime(space / 8192000L);
        } else if (vr == 12000) {
            strSpace = Utils.formatSecondTime(space / 12288000L);
        }
        record_remark.setText("手机存储剩余" + spaceSize + "G，" + "预计可录制" + strSpace);
    }

    /**
     * Must run before any screen push or recording starts, since createScreenCapture and the
     * MICRO_ON/OFF handlers use these singleton fields.
     */
    public void initRecorder() {
        /*获取MediaProjectionManager，创建音量过滤器*/
        ScreenRecordingApp.getInstance().mMediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        ScreenRecordingApp.getInstance().audioFilter = new SetVolumeAudioFilter();
    }

    /**
     * Adapts labels and visible rows to the mode; for type 1 the push-source, dynamic-bitrate and
     * address rows are hidden and the storage estimate is shown.
     */
    public void setUILayout() {
        if (ScreenRecordingApp.getInstance().type == 0) {
            start_push_text.setText("开始推流");
            title_text.setText("推流");
            // A push already running when the screen opens restores the stop label, the overlay
            // layer and screen-push mode, so later stop clicks and bus events take the screen
            // branch.
            if (ScreenRecordingApp.getInstance().isStartPush) {
                start_push_text.setText("停止推流");
                setting_layer.setVisibility(View.VISIBLE);
                configBean.setPushRecord(true);
            }
        } else if (ScreenRecordingApp.getInstance().type == 1) {
            push_steam_ll.setVisibility(View.GONE);
            dynamic_ml_ll.setVisibility(View.GONE);
            address_input_ll.setVisibility(View.GONE);
            record_remark.setVisibility(View.VISIBLE);
            start_push_text.setText("开始录屏");
            title_text.setText("录屏");
            if (ScreenRecordingApp.getInstance().isStartPush) {
                start_push_text.setText("停止录屏");
                setting_layer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Binds every view from the layout; initData and setUILayout depend on these fields being
     * non-null, so this runs first.
     */
    public void initView() {
        back_img = (ImageView) findViewById(R.id.back_img);
        title_text = (TextView) findViewById(R.id.title_text);
        setting_layer = (LinearLayout) findViewById(R.id.setting_layer);
        fbl_ll = (LinearLayout) findViewById(R.id.fbl_ll);
        zl_ll = (LinearLayout) findViewById(R.id.zl_ll);
        ml_ll = (LinearLayout) findViewById(R.id.ml_ll);
        zl_root_ll = (LinearLayout) findViewById(R.id.zl_root_ll);
        address_input_ll = (LinearLayout) findViewById(R.id.address_input_ll);
        saomiao_img = (ImageView) findViewById(R.id.saomiao_img);
        address_input = (EditText) findViewById(R.id.address_input);
        screen_orientation_ll = (LinearLayout) findViewById(R.id.screen_orientation_ll);
        screen_orientation_v = (TextView) findViewById(R.id.screen_orientation_v);
        screen_orientation_h = (TextView) findViewById(R.id.screen_orientation_h);
        voice_ll = (LinearLayout) findViewById(R.id.voice_ll);
        voice_switch = (Switch) findViewById(R.id.voice_switch);
        push_steam_ll = (LinearLayout) findViewById(R.id.push_steam_ll);
        push_camera = (TextView) findViewById(R.id.push_camera);
        push_record = (TextView) findViewById(R.id.push_record);
        dynamic_ml_ll = (LinearLayout) findViewById(R.id.dynamic_ml_ll);
        dynamic_ml_switch = (Switch) findViewById(R.id.dynamic_ml_switch);
        countdown_ll = (LinearLayout) findViewById(R.id.countdown_ll);
        countdown_switch = (Switch) findViewById(R.id.countdown_switch);
        start_push_text = (TextView) findViewById(R.id.start_push_text);
        record_remark = (TextView) findViewById(R.id.record_remark);
        countdown_text = (TextView) findViewById(R.id.countdown_text);
    }

    /**
     * Builds the three seek bars at runtime and wires the switches and click targets; every change
     * writes straight into configBean.
     */
    public void initData() {
        setFblView();

        // Bar index 0 to 4 maps to bitrate 1000, 2000, 4000, 8000 or 12000, matching mlStr; each
        // change refreshes the storage estimate.
        bitrateSeekBar = new SeekBarCheckView(this);
        bitrateSeekBar.setSplitNumAndText(mlStr);
        ml_ll.addView(bitrateSeekBar);
        bitrateSeekBar.setOnSeekBarCheckChangeListener(new SeekBarCheckView.OnSeekBarCheckChangeListener() {
            @Override
            public void mChangeNum(int num, int splitNum) {
                if (num == 0) {
                    configBean.setVideoBitrate(1000);
                } else if (num == 1) {
                    configBean.setVideoBitrate(2000);
                } else if (num == 2) {
                    configBean.setVideoBitrate(4000);
                } else if (num == 3) {
                    configBean.setVideoBitrate(8000);
                } else if (num == 4) {
                    configBean.setVideoBitrate(12000);
                }
                setRecordRemarkText(configBean.getVideoBitrate());

            }
        });

        // Bar index 0 to 3 maps to 25, 30, 50 or 60 fps, matching zlStr.
        frameRateSeekBar = new SeekBarCheckView(this);
        frameRateSeekBar.setSplitNumAndText(zlStr);
        zl_ll.addView(frameRateSeekBar);
        frameRateSeekBar.setOnSeekBarCheckChangeListener(new SeekBarCheckView.OnSeekBarCheckChangeListener() {
            @Override
            public void mChangeNum(int num, int splitNum) {
                if (num == 0) {
                    configBean.setVideoFramerate(25);
                } else if (num == 1) {
                    configBean.setVideoFramerate(30);
                } else if (num == 2) {
                    configBean.setVideoFramerate(50);
                } else if (num == 3) {
                    configBean.setVideoFramerate(60);
                }
            }
        });

        voice_switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                configBean.setNeedAudio(true);
            } else {
                configBean.setNeedAudio(false);
            }
        });

        dynamic_ml_switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                configBean.setDynamicBitrate(true);
            } else {
                configBean.setDynamicBitrate(false);
            }
        });

        countdown_switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                configBean.setNeedCountDown(true);
            } else {
                configBean.setNeedCountDown(false);
            }
        });

        // All clickable views share one listener; onClick tells them apart by view id.
        back_img.setOnClickListener(this);
        saomiao_img.setOnClickListener(this);
        screen_orientation_v.setOnClickListener(this);
        screen_orientation_h.setOnClickListener(this);
        push_camera.setOnClickListener(this);
        push_record.setOnClickListener(this);
        start_push_text.setOnClickListener(this);

    }

    /**
     * Recreates the resolution bar, because screen-push mode uses labels from the device screen
     * and camera/record mode uses the fixed fblStr labels; it is called again whenever the push
     * source tab changes.
     */
    public void setFblView() {
        // Clearing first keeps only one bar in the container after repeated tab switches.
        fbl_ll.removeAllViews();
        resolutionSeekBar = new SeekBarCheckView(this);
        // In screen-push mode the default is the device's own pixel size at the far end (progress
        // 100).
        if (configBean != null && configBean.isPushRecord()) {
            resolutionSeekBar.setSplitNumAndText(ScreenUtils.getFBLStringArry(this));
            configBean.setVideoWidth(ScreenUtils.widthPixels(this));
            configBean.setVideoHeight(ScreenUtils.heightPixels(this));
            resolutionSeekBar.setProgress(100);
        } else {
            resolutionSeekBar.setSplitNumAndText(fblStr);
            configBean.setVideoWidth(720);
            configBean.setVideoHeight(1280);
            resolutionSeekBar.setProgress(25);
        }
        fbl_ll.addView(resolutionSeekBar);
        // The listener checks isPushRecord on each change rather than capturing it once, so it
        // follows the mode current when the bar moves.
        resolutionSeekBar.setOnSeekBarCheckChangeListener(new SeekBarCheckView.OnSeekBarCheckChangeListener() {
            @Override
            public void mChangeNum(int num, int splitNum) {
                if (configBean != null && configBean.isPushRecord()) {
                    // Landing on the last position (num equal to splitNum) selects the full screen
                    // size instead of one of the fixed widths.
                    if (num == splitNum) {
                        configBean.setVideoWidth(ScreenUtils.widthPixels(StreamParameterSettingsActivity.this));
                        configBean.setVideoHeight(ScreenUtils.heightPixels(StreamParameterSettingsActivity.this));
                        configBean.setFblProgress(100);
                    } else {
                        // Fixed widths keep the screen's aspect ratio through
                        // ScreenUtils.getHeightByWidth, so only the width is fixed.
                        if (num == 0) {
                            configBean.setVideoWidth(480);
                            configBean.setVideoHeight(ScreenUtils.getHeightByWidth(StreamParameterSettingsActivity.this, 480));
                        } else if (num == 1) {
                            configBean.setVideoWidth(720);
                            configBean.setVideoHeight(ScreenUtils.getHeightByWidth(StreamParameterSettingsActivity.this, 720));
                        } else if (num == 2) {
                            configBean.setVideoWidth(1080);
                            configBean.setVideoHeight(ScreenUtils.getHeightByWidth(StreamParameterSettingsActivity.this, 1080));
                        } else if (num == 3) {
                            configBean.setVideoWidth(1440);
                            configBean.setVideoHeight(ScreenUtils.getHeightByWidth(StreamParameterSettingsActivity.this, 1440));
                        } else if (num == 4) {
                            configBean.setVideoWidth(2160);
                            configBean.setVideoHeight(ScreenUtils.getHeightByWidth(StreamParameterSettingsActivity.this, 2160));
                        }
                        // Stores the position as a percentage; for example num 2 of splitNum 4
                        // gives 2 × 100 / 4 = 50.
                        configBean.setFblProgress(num * 100 / splitNum);
                    }
                } else {
                    // Camera and record modes use fixed portrait pairs, with stored progress 0,
                    // 25, 50, 75 or 100 for the five labels.
                    if (num == 0) {
                        configBean.setVideoWidth(480);
                        configBean.setVideoHeight(720);
                        configBean.setFblProgress(0);
                    } else if (num == 1) {
                        configBean.setVideoWidth(720);
                        configBean.setVideoHeight(1280);
                        configBean.setFblProgress(25);
                    } else if (num == 2) {
                        configBean.setVideoWidth(1080);
                        configBean.setVideoHeight(1920);
                        configBean.setFblProgress(50);
                    } else if (num == 3) {
                        configBean.setVideoWidth(1440);
                        configBean.setVideoHeight(2560);
                        configBean.setFblProgress(75);
                    } else if (num == 4) {
                        configBean.setVideoWidth(2160);
                        configBean.setVideoHeight(3840);
                        configBean.setFblProgress(100);
                    }
                }
            }
        });
    }

    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessages(MessageBus mb) {
        // Events posted through EventBus are delivered on the main thread, so UI updates here are
        // allowed.
        if (mb.getMsg().equals(MessageBus.START)) {
            // Screen push starts only if no recorder exists yet, so a repeated START does not open
            // a second consent dialog.
            if (ScreenRecordingApp.getInstance().type == 0 && configBean.isPushRecord()) {
                if (ScreenRecordingApp.getInstance().mVideoRecorder == null) {
                    // FLOAT_STOP is posted before starting, so the floating view is in its reset
                    // state before the new session starts.
                    EventBus.getDefault().post(new MessageBus(MessageBus.FLOAT_STOP));
                    createScreenCapture();
                }

            } else if (ScreenRecordingApp.getInstance().type == 1) {
                // In record mode START always rebuilds a new ScreenRecoderBuilder, replacing
                // whatever the singleton held.
                EventBus.getDefault().post(new MessageBus(MessageBus.FLOAT_STOP));
                initScreenRecorderBuild();
            }
        } else if (mb.getMsg().equals(MessageBus.STOP)) {
            // A stop with no live recorder changes nothing, so the flag and labels stay as they
            // were.
            if (ScreenRecordingApp.getInstance().type == 0 && configBean.isPushRecord()) {
                if (ScreenRecordingApp.getInstance().mVideoRecorder != null) {
                    stopScreenRecord();
                    start_push_text.setText("开始推流");
                    setting_layer.setVisibility(View.GONE);
                    ScreenRecordingApp.getInstance().isStartPush = false;
                    EventBus.getDefault().post(new MessageBus(MessageBus.FLOAT_STOP));
                }

            } else if (ScreenRecordingApp.getInstance().type == 1) {
                // Record-mode stop goes through the singleton, then clears the shared flag and
                // resets the floating window.
                ScreenRecordingApp.getInstance().stopScreenRecoderBuilder();
                ScreenRecordingApp.getInstance().isStartPush = false;
                start_push_text.setText("开始录屏");
                setting_layer.setVisibility(View.GONE);
                EventBus.getDefault().post(new MessageBus(MessageBus.FLOAT_STOP));//重置浮窗
            }
        } else if (mb.getMsg().equals(MessageBus.MICRO_ON)) {
            // Microphone toggles update configBean first so onResume shows the matching switch
            // state afterwards.
            configBean.setNeedAudio(true);
            if (ScreenRecordingApp.getInstance().type == 0 && configBean.isPushRecord()) {
                // Screen push mutes or unmutes by setting the shared filter's volume scale to 0 or
                // 1 and reattaching it to audioClient.
                ScreenRecordingApp.getInstance().audioFilter.setVolumeScale(1f);
                if (ScreenRecordingApp.getInstance().audioClient != null) {
                    ScreenRecordingApp.getInstance().audioClient.setSoftAudioFilter(ScreenRecordingApp.getInstance().audioFilter);
                }
            } else if (ScreenRecordingApp.getInstance().type == 1) {
                ScreenRecordingApp.getInstance().screenRecoderBuilder.setAudioVoice(true);
            }
        } else if (mb.getMsg().equals(MessageBus.MICRO_OFF)) {
            configBean.setNeedAudio(false);
            if (ScreenRecordingApp.getInstance().type == 0 && configBean.isPushRecord()) {
                ScreenRecordingApp.getInstance().audioFilter.setVolumeScale(0f);
                if (ScreenRecordingApp.getInstance().audioClient != null) {
                    ScreenRecordingApp.getInstance().audioClient.setSoftAudioFilter(ScreenRecordingApp.getInstance().audioFilter);
                }
            } else if (ScreenRecordingApp.getInstance().type == 1) {
                ScreenRecordingApp.getInstance().screenRecoderBuilder.setAudioVoice(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_img) {
            finish();
        } else if (id == R.id.saomiao_img) {
            // Scanning needs camera permission; the granted path opens CaptureAct with request
            // code 1000.
            checkPermission(1);
        } else if (id == R.id.screen_orientation_v) {
            screen_orientation_v.setTextColor(getResources().getColor(R.color.color_2953fe));
            screen_orientation_h.setTextColor(getResources().getColor(R.color.color_333333));
            configBean.setLandscape(false);
        } else if (id == R.id.screen_orientation_h) {
            screen_orientation_h.setTextColor(getResources().getColor(R.color.color_2953fe));
            screen_orientation_v.setTextColor(getResources().getColor(R.color.color_333333));
            configBean.setLandscape(true);
        } else if (id == R.id.push_camera) {
            push_camera.setTextColor(getResources().getColor(R.color.color_2953fe));
            push_record.setTextColor(getResources().getColor(R.color.color_333333));
            screen_orientation_ll.setVisibility(View.VISIBLE);
            countdown_ll.setVisibility(View.GONE);
            zl_root_ll.setVisibility(View.VISIBLE);
            configBean.setPushRecord(false);
            setFblView();
        } else if (id == R.id.push_record) {
            push_record.setTextColor(getResources().getColor(R.color.color_2953fe));
            push_camera.setTextColor(getResources().getColor(R.color.color_333333));
            screen_orientation_ll.setVisibility(View.GONE);
            countdown_ll.setVisibility(View.VISIBLE);
            zl_root_ll.setVisibility(View.GONE);
            configBean.setPushRecord(true);
            setFblView();
        } else if (id == R.id.start_push_text) {
            // An empty address blocks starting and stopping a push; record mode, whose address
            // row is hidden, needs none.
            if (ScreenRecordingApp.getInstance().type == 0 && TextUtils.isEmpty(address_input.getText().toString())) {
                Toast.makeText(StreamParameterSettingsActivity.this, "请输入推流地址", Toast.LENGTH_SHORT).show();
                return;
            }
            rtmpAddr = address_input.getText().toString();
            configBean.setRtmpUrl(rtmpAddr);
            // The address is saved and configBean is pushed to the singleton before branching, so
            // the services and activities started below read these settings.
            SPUtils.put(this, SP_PUSH_ADDRESS, address_input.getText().toString());
            ScreenRecordingApp.getInstance().setConfigBean(configBean);
            if (ScreenRecordingApp.getInstance().type == 0) {
                if (configBean.isPushRecord()) {
                    // The button toggles: a running screen push is stopped, and the recorder is
                    // stopped only if one exists.
                    if (ScreenRecordingApp.getInstance().isStartPush) {
                        ScreenRecordingApp.getInstance().isStartPush = false;
                        start_push_text.setText("开始推流");
                        if (ScreenRecordingApp.getInstance().mVideoRecorder != null) {
                            stopScreenRecord();
                        }
                        EventBus.getDefault().post(new MessageBus(MessageBus.FLOAT_STOP));
                        setting_layer.setVisibility(View.GONE);
                    } else {
                        if (TextUtils.isEmpty(address_input.getText().toString())) {
                            Toast.makeText(StreamParameterSettingsActivity.this, "请输入推流地址", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // With the countdown on, capture starts only from the timer's onFinish,
                        // about four seconds later.
                        if (configBean.isNeedCountDown()) {
                            countDownTimer.start();
                            countdown_text.setVisibility(View.VISIBLE);
                        } else {
                            startShowFloatService();
                            createScreenCapture();
                        }

                    }
                } else {
                    // Camera push goes through the permission check, which starts
                    // CameraLiveActivity with the address and configBean as extras.
                    checkPermission(2);
                }
            } else {
                // Record mode toggles on the shared flag; stopping calls the builder created by
                // the previous initScreenRecorderBuild.
                if (ScreenRecordingApp.getInstance().isStartPush) {
                    ScreenRecordingApp.getInstance().isStartPush = false;
                    start_push_text.setText("开始录屏");
                    ScreenRecordingApp.getInstance().screenRecoderBuilder.stopRecord();
                    EventBus.getDefault().post(new MessageBus(MessageBus.FLOAT_STOP));
                    setting_layer.setVisibility(View.GONE);
                } else {
                    // Recording needs overlay permission for the floating view; without it the
                    // overlay settings page opens with request code 0, which onActivityResult does
                    // not handle, so the user must press start again after granting it.
                    if (!Settings.canDrawOverlays(this)) {
                        Toast.makeText(this, "当前无权限，请授权", Toast.LENGTH_SHORT).show();
                        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getPackageName())), 0);
                    } else {
                        startShowFloatService();
                        initScreenRecorderBuild();
                    }
                }
            }
        }
    }

    /*创建截屏请求*/
    private void createScreenCapture() {
        // The flag, label and overlay are set as soon as the system consent dialog is launched,
        // before its result is known.
        isRecording = true;
        startActivityForResult(ScreenRecordingApp.getInstance().mMediaProjectionManager
                .createScreenCaptureIntent(), REQUEST_CODE);
        ScreenRecordingApp.getInstance().isStartPush = true;
        start_push_text.setText("停止推流");
        setting_layer.setVisibility(View.VISIBLE);
    }

    /**
     * type 1 opens the QR scanner, type 2 opens camera live push; both run only after all
     * PERMISSIONS_STREAM entries are granted.
     */
    private void checkPermission(int type) {
        TedPermission.with(this)
                .setPermissions(PERMISSIONS_STREAM)
                .setDeniedMessage("没有可用的权限! 请先在设置中打开权限后再试")
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        Intent intent = new Intent();
                        if (type == 1) {
                            Intent openCameraIntent = new Intent(StreamParameterSettingsActivity.this, CaptureAct.class);
                            startActivityForResult(openCameraIntent, 1000);
                        } else if (type == 2) {
                            intent.setClass(StreamParameterSettingsActivity.this, CameraLiveActivity.class);
                            intent.putExtra("rtmpUrl", address_input.getText().toString());
                            intent.putExtra("data", configBean);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                        Toast.makeText(StreamParameterSettingsActivity.this, "没有权限", Toast.LENGTH_SHORT).show();
                    }
                })
                .check();
    }

    /**
     * Handles three request codes: 1000 from the scanner, REQUEST_CODE from the projection
     * consent, and 100 passed on to the screen recorder builder.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled screen-capture consent resets the push state; other canceled or failed
        // results are ignored.
        if (requestCode == REQUEST_CODE && resultCode != Activity.RESULT_OK) {
            ScreenRecordingApp.getInstance().isStartPush = false;
            start_push_text.setText("开始推流");
            setting_layer.setVisibility(View.GONE);
            EventBus.getDefault().post(new MessageBus(MessageBus.FLOAT_STOP));
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000) {
                if (null != data) {
                    try {
                        Bundle bundle = data.getExtras();
                        if (bundle == null) {
                            return;
                        }
                        // result_type 1 carries the decoded address, which replaces the input
                        // text; result_type 2 reports a failed decode.
                        if (bundle.getInt("result_type") == CaptureAct.RESULT_SUCCESS) {
                            String result = bundle.getString("result_string");
                            address_input.setText(result);
                        } else if (bundle.getInt("result_type") == CaptureAct.RESULT_FAILED) {
                            Toast.makeText(StreamParameterSettingsActivity.this, "解析二维码失败",
                                    Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == REQUEST_CODE) { // 录屏的请求返回码
                ScreenRecorderManagerUtil.startStreamRecorder(this, resultCode, data);
            } else if (requestCode == 100) {
                if (data != null) {
                    Log.e("TAG", "onActivityResult");
                    ScreenRecordingApp.getInstance().screenRecoderBuilder.onActivityResult(requestCode, resultCode, data);
                    ScreenRecordingApp.getInstance().isStartPush = true;
                    start_push_text.setText("停止录屏");
                    setting_layer.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new MessageBus(MessageBus.FLOAT_START));
                }
            }
        }
    }

    //    录屏监听
    private void startScreenRecordService() {
        // Started from onStop, but only when a recorder exists and reports that it is recording.
        if (ScreenRecordingApp.getInstance().mVideoRecorder != null) {
            if (ScreenRecordingApp.getInstance().mVideoRecorder.getStatus()) {//正在录屏
                startService(new Intent(this, ScreenRecordListenerService.class));
            }
        }
    }

    /**
     * The listener service is always stopped on return; the toast shows only while a recorder is
     * still active.
     */
    private void stopScreenRecordService() {
        stopService(new Intent(this, ScreenRecordListenerService.class));
        if (ScreenRecordingApp.getInstance().mVideoRecorder != null) {
            if (ScreenRecordingApp.getInstance().mVideoRecorder.getStatus()) {//正在录屏
                Toast.makeText(this, "现在正在进行录屏直播哦", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Starts FloatingViewService, whose floating window is controlled through the FLOAT_START and
     * FLOAT_STOP events posted in this class.
     */
    public void startShowFloatService() {
        startService(new Intent(this, FloatingViewService.class));
    }

    public void stopShowFloatService() {
        stopService(new Intent(this, FloatingViewService.class));
    }

    /*构造录屏的builder*/
    private void initScreenRecorderBuild() {
        // Maps the stored width to a builder resolution; widths other than the five fixed ones,
        // such as a screen-derived width, fall back to R_720P.
        int densityDpi = ScreenUtils.densityDpi(this);
        ScreenRecoderBuilder.Resolution resolution = ScreenRecoderBuilder.Resolution.R_720P;
        if (configBean.getVideoWidth() == 480) {
            resolution = ScreenRecoderBuilder.Resolution.R_480P;
        } else if (configBean.getVideoWidth() == 720) {
            resolution = ScreenRecoderBuilder.Resolution.R_720P;
        } else if (configBean.getVideoWidth() == 1080) {
            resolution = ScreenRecoderBuilder.Resolution.R_1080P;
        } else if (configBean.getVideoWidth() == 1440) {
            resolution = ScreenRecoderBuilder.Resolution.R_2K;
        } else if (configBean.getVideoWidth() == 2160) {
            resolution = ScreenRecoderBuilder.Resolution.R_4K;
        }
        // The builder is stored on the singleton so stop clicks, STOP and MICRO events, and
        // onActivityResult all reach the same instance; this activity is also its state listener.
        ScreenRecordingApp.getInstance().screenRecoderBuilder = new ScreenRecoderBuilder.Builder(this)
                .setActivity(this)
                .setResolution(resolution)
                .setDpi(densityDpi)
                .setFps(configBean.getVideoFramerate())
                .setBitRate(configBean.getVideoBitrate() * 1024)
                .setLandscape(configBean.isLandscape())
                .setListener(this)
                .build();
        ScreenRecordingApp.getInstance().screenRecoderBuilder.startRecord();
    }

    @Override
    protected void onResume() {
        // Switches are synced from configBean because the MICRO_ON/OFF events can change audio
        // while the screen is hidden.
        super.onResume();
        /*按当前配置恢复各开关状态*/
        if (configBean != null && voice_switch != null) {
            if (configBean.isNeedAudio()) {
                voice_switch.setChecked(true);
            } else {
                voice_switch.setChecked(false);
            }
            if (dynamic_ml_switch != null) {
                if (configBean.isDynamicBitrate()) {
                    dynamic_ml_switch.setChecked(true);
                } else {
                    dynamic_ml_switch.setChecked(false);
                }
            }
            if (countdown_switch != null) {
                if (configBean.isNeedCountDown()) {
                    countdown_switch.setChecked(true);
                } else {
                    countdown_switch.setChecked(false);
                }
            }
        }
        // Once capture has been requested, returning to the screen stops the listener service that
        // onStop started.
        if (isRecording) {
            stopScreenRecordService();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("TAG", "onStop: ");
        // Leaving the screen while recording hands monitoring to ScreenRecordListenerService.
        if (isRecording) {
            startScreenRecordService();
        }
    }

    private void stopScreenRecord() {
        ScreenRecordingApp.getInstance().stopScreenRecording();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer keeps a pending onFinish from starting a capture after the activity
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // A recorder is stopped on destroy only when no push is flagged as running; a running push
        // continues after this screen closes.
        if (ScreenRecordingApp.getInstance().mVideoRecorder != null) {
            if (!ScreenRecordingApp.getInstance().isStartPush) {
                stopScreenRecord();
            }
        }
        // Unregistering ends event delivery to this destroyed instance.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void recording() {
        Log.e("录制中....", "录制中....");
    }

    @Override
    public void pause() {
        Log.e("录制暂停....", "录制暂停....");
    }

    /**
     * Called by the screen recorder with the saved file path when recording ends; the toast shows
     * that path.
     */
    @Override
    public void stop(@org.jetbrains.annotations.Nullable String path) {
        Log.e("录制结束....", "地址=" + path);
        Toast.makeText(this, "文件以保存到" + path, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void error(@org.jetbrains.annotations.Nullable String msg) {
        Log.e("录制出错....", String.valueOf(msg));
    }
}
