/*
 * Settings screen for a screen push to an RTMP address, a hand-off to camera live streaming, or a
 * local screen recording, chosen by the "type" extra (0 is push, otherwise record). All options
 * live in a VideoParameterConfigBean. It is loaded from a per-mode saved text in onCreate and
 * onResume, edited directly by the controls, and written back each time the start button is
 * pressed. A screen push needs the MediaProjection consent result in onActivityResult, which wires
 * ScreenRecorder and RESAudioClient into an RtmpStreamingSender; local recording goes through
 * ScreenRecoderBuilder. EventBus START, STOP and microphone messages drive the same start and stop
 * paths, and this class posts FLOAT_START and FLOAT_STOP as the state changes.
 */
package com.norrenia.screenrecording.pushstream;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjection;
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
import com.norrenia.screenrecording.model.MessageBus;
import com.norrenia.screenrecording.model.VideoParameterConfigBean;
import com.norrenia.screenrecording.pushstream.camerastream.CameraLiveActivity;
import com.norrenia.screenrecording.pushstream.camerastream.CaptureAct;
import com.norrenia.screenrecording.record.screen.ScreenRecoderBuilder;
import com.norrenia.screenrecording.record.screen.ScreenStateListener;
import com.norrenia.screenrecording.service.FloatingViewService;
import com.norrenia.screenrecording.util.HandFile;
import com.norrenia.screenrecording.util.ScreenUtils;
import com.norrenia.screenrecording.util.Utils;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.lake.librestreaming.client.RESAudioClient;
import me.lake.librestreaming.model.RESCoreParameters;
import me.lake.librestreaming.rtmp.RESFlvData;
import me.lake.librestreaming.rtmp.RESFlvDataCollecter;
import me.lake.librestreaming.screenrecorder.RtmpStreamingSender;
import me.lake.librestreaming.screenrecorder.ScreenRecorder;
import me.lake.librestreaming.tools.LogTools;
import me.lake.librestreaming.ws.filter.audiofilter.SetVolumeAudioFilter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class StreamParameterSettingsContactFileActivity extends Activity implements View.OnClickListener, ScreenStateListener {
    /**
     * Reads and writes the saved parameter text under "push_parameter_config" or
     * "record_parameter_config". It is created in onCreate before any read, which onResume relies
     * on.
     */
    private HandFile handFile;
    private ImageView back_img, saomiao_img;
    private TextView title_text, screen_orientation_v, screen_orientation_h, push_camera, push_record, start_push_text, record_remark, countdown_text;
    private LinearLayout setting_layer, fbl_ll, ml_ll, zl_ll, address_input_ll, screen_orientation_ll, voice_ll, push_steam_ll, dynamic_ml_ll, countdown_ll;
    private EditText address_input;
    private SeekBarCheckView resolutionSeekBar, bitrateSeekBar, frameRateSeekBar;
    /**
     * Slider labels. The index of each entry is the num value the listeners in initData map to
     * a value, so the order must match those mappings: resolution stops map to 480..2160 widths,
     * bitrate stops to 1000..12000, frame-rate stops to 25..60.
     */
    private String[] fblStr = new String[]{"480P ", "720P ", "1080P", "2K   ", "4K   "};
    private String[] mlStr = new String[]{"1MB ", "2MB ", "4MB ", "8MB ", "12MB"};
    private String[] zlStr = new String[]{"25F", "30F", "50F", "60F"};
    private VideoParameterConfigBean configBean;
    private Switch voice_switch, dynamic_ml_switch, countdown_switch;
    /**
     * Read from the launching Intent. 0 runs the push flow and any other value the recording flow,
     * though setUILayout and onGetMessages only react to exactly 1 for recording.
     */
    private int type = 0;
    /**
     * Decides whether the start button starts or stops. createScreenCapture sets it before the
     * user has answered the capture prompt; the recording flow sets it only once the builder's
     * result arrives.
     */
    private boolean isStartPush = false;

    /**
     * Order matters here. Views are bound before initData adds sliders and listeners, and the
     * default branch calls setProgress on sliders that initData created. With no saved text, the
     * defaults are 720x1280, bitrate 4000 and 30 fps, at slider positions 25, 50 and 33, matching
     * the stops in setViewDataByJson.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stream_parameter_settings);
        ScreenUtils.applyKitKatTranslucency(StreamParameterSettingsContactFileActivity.this, getResources().getColor(R.color.transparent), true);
        // EventBus rejects registering the same subscriber twice with an exception, so the check
        // guards against that.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        initView();
        initData();
        setUILayout();

        // Prefills the push address. A successful QR scan result in onActivityResult replaces it.
        address_input.setText("rtmp://live.stream.example/pc/test1");
        handFile = new HandFile(StreamParameterSettingsContactFileActivity.this);
        String jsonText = "";
        if (type == 0) {
            jsonText = handFile.readFileData("push_parameter_config");
        } else {
            jsonText = handFile.readFileData("record_parameter_config");
        }
        // Empty or missing saved text falls back to defaults. Otherwise the bean is rebuilt from
        // text earlier written with configBean.toString().
        if (TextUtils.isEmpty(jsonText)) {
            configBean = new VideoParameterConfigBean();
            configBean.setVideoWidth(720);
            configBean.setVideoHeight(1280);
            resolutionSeekBar.setProgress(25);
            configBean.setVideoBitrate(4 * 1000);
            bitrateSeekBar.setProgress(50);
            configBean.setVideoFramerate(30);
            frameRateSeekBar.setProgress(33);
        } else {
            configBean = handFile.getJavaBeanByString(jsonText);
        }
        Log.d("TAG", "onCreate: " + configBean.toString());

        // Must run after configBean is assigned, because it toggles switches whose listeners write
        // into configBean.
        setViewDataByJson();
        initRecorder();
        setRecordRemarkText(configBean.getVideoBitrate());
    }

    /**
     * Estimates the recording time left. Whatever Utils.getAvailableSize returns is divided by a
     * divisor that grows with the bitrate, and the quotient goes to Utils.formatSecondTime. For
     * 4000 the divisor is 4 * 1024 * 1000 = 4,096,000, so 8,192,000,000 gives 2000. Any bitrate
     * outside the five slider values leaves the estimate empty.
     */
    public void setRecordRemarkText(int videoBitrate) {
        File path = Environment.getExternalStorageDirectory();
        String hardDiskSize = Utils.getMemoryInfo(StreamParameterSettingsContactFileActivity.this, path);
        long availableSize = Utils.getAvailableSize(StreamParameterSettingsContactFileActivity.this, path);
        String remaining = "";
        if (videoBitrate == 1 * 1000) {
            remaining = Utils.formatSecondTime(availableSize / (1024 * 1000));
        } else if (videoBitrate == 2 * 1000) {
            remaining = Utils.formatSecondTime(availableSize / (2 * 1024 * 1000));
        } else if (videoBitrate == 4 * 1000) {
            remaining = Utils.formatSecondTime(availableSize / (4 * 1024 * 1000));
        } else if (videoBitrate == 8 * 1000) {
            remaining = Utils.formatSecondTime((availableSize / (8 * 1024 * 1000)));
        } else if (videoBitrate == 12 * 1000) {
            remaining = Utils.formatSecondTime((availableSize / (12 * 1024 * 1000)));
        }
        record_remark.setText("手机存储剩余" + hardDiskSize + "G，预计可录制" + remaining);
    }

    /********************屏幕录制********************/
    private MediaProjectionManager mMediaProjectionManager;
    /**
     * mVideoRecorder and audioClient are assigned only in the REQUEST_CODE branch of
     * onActivityResult and cleared in stopScreenRecord. mVideoRecorder != null is the test used
     * throughout for "screen push running".
     */
    private ScreenRecorder mVideoRecorder;
    private RESAudioClient audioClient;
    /**
     * Created once in initRecorder and reused. The microphone messages change its volume scale and
     * re-apply it to audioClient.
     */
    private SetVolumeAudioFilter audioFilter;

    /**
     * Must run before createScreenCapture, which uses mMediaProjectionManager.
     */
    public void initRecorder() {
        mMediaProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        audioFilter = new SetVolumeAudioFilter();
    }

    /**
     * Record mode hides the source, dynamic-bitrate and address rows and shows the storage
     * estimate. Push mode keeps every row and only sets texts.
     */
    public void setUILayout() {
        if (type == 0) {
            start_push_text.setText("开始推流");
            title_text.setText("推流");
        } else if (type == 1) {
            push_steam_ll.setVisibility(View.GONE);
            dynamic_ml_ll.setVisibility(View.GONE);
            address_input_ll.setVisibility(View.GONE);
            record_remark.setVisibility(View.VISIBLE);
            start_push_text.setText("开始录屏");
            title_text.setText("录屏");
        }
    }

    /**
     * Copies the bean into the controls. Orientation and source are shown by colouring the chosen
     * label. Each number maps to a slider position: five stops at 0/25/50/75/100, four at
     * 0/33/67/100. A width, bitrate or frame rate not in those lists leaves that slider where it
     * was. Screen source hides the orientation row and shows the countdown row, and camera source
     * does the reverse.
     */
    public void setViewDataByJson() {
        if (configBean != null) {
            if (configBean.isLandscape()) {
                screen_orientation_h.setTextColor(getResources().getColor(R.color.color_2953fe));
                screen_orientation_v.setTextColor(getResources().getColor(R.color.color_333333));
            } else {
                screen_orientation_v.setTextColor(getResources().getColor(R.color.color_2953fe));
                screen_orientation_h.setTextColor(getResources().getColor(R.color.color_333333));
            }
            if (configBean.isNeedAudio()) {
                voice_switch.setChecked(true);
            } else {
                voice_switch.setChecked(false);
            }
            if (configBean.isPushRecord()) {
                push_record.setTextColor(getResources().getColor(R.color.color_2953fe));
                push_camera.setTextColor(getResources().getColor(R.color.color_333333));
                screen_orientation_ll.setVisibility(View.GONE);
                countdown_ll.setVisibility(View.VISIBLE);
            } else {
                push_camera.setTextColor(getResources().getColor(R.color.color_2953fe));
                push_record.setTextColor(getResources().getColor(R.color.color_333333));
                screen_orientation_ll.setVisibility(View.VISIBLE);
                countdown_ll.setVisibility(View.GONE);
            }
            if (configBean.isDynamicBitrate()) {
                dynamic_ml_switch.setChecked(true);
            } else {
                dynamic_ml_switch.setChecked(false);
            }
            if (configBean.isNeedCountDown()) {
                countdown_switch.setChecked(true);
            } else {
                countdown_switch.setChecked(false);
            }
            if (configBean.getVideoWidth() == 480) {
                resolutionSeekBar.setProgress(0);
            } else if (configBean.getVideoWidth() == 720) {
                resolutionSeekBar.setProgress(25);
            } else if (configBean.getVideoWidth() == 1080) {
                resolutionSeekBar.setProgress(50);
            } else if (configBean.getVideoWidth() == 1440) {
                resolutionSeekBar.setProgress(75);
            } else if (configBean.getVideoWidth() == 2160) {
                resolutionSeekBar.setProgress(100);
            }
            if (configBean.getVideoBitrate() == 1 * 1000) {
                bitrateSeekBar.setProgress(0);
            } else if (configBean.getVideoBitrate() == 2 * 1000) {
                bitrateSeekBar.setProgress(25);
            } else if (configBean.getVideoBitrate() == 4 * 1000) {
                bitrateSeekBar.setProgress(50);
            } else if (configBean.getVideoBitrate() == 8 * 1000) {
                bitrateSeekBar.setProgress(75);
            } else if (configBean.getVideoBitrate() == 12 * 1000) {
                bitrateSeekBar.setProgress(100);
            }
            if (configBean.getVideoFramerate() == 25) {
                frameRateSeekBar.setProgress(0);
            } else if (configBean.getVideoFramerate() == 30) {
                frameRateSeekBar.setProgress(33);
            } else if (configBean.getVideoFramerate() == 50) {
                frameRateSeekBar.setProgress(67);
            } else if (configBean.getVideoFramerate() == 60) {
                frameRateSeekBar.setProgress(100);
            }
        }
    }

    /**
     * Only binds views. It must precede initData, which attaches listeners to these fields and
     * adds sliders into the containers.
     */
    public void initView() {
        back_img = findViewById(R.id.back_img);
        title_text = findViewById(R.id.title_text);
        setting_layer = findViewById(R.id.setting_layer);
        fbl_ll = findViewById(R.id.fbl_ll);
        zl_ll = findViewById(R.id.zl_ll);
        ml_ll = findViewById(R.id.ml_ll);
        address_input_ll = findViewById(R.id.address_input_ll);
        saomiao_img = findViewById(R.id.saomiao_img);
        address_input = findViewById(R.id.address_input);
        screen_orientation_ll = findViewById(R.id.screen_orientation_ll);
        screen_orientation_v = findViewById(R.id.screen_orientation_v);
        screen_orientation_h = findViewById(R.id.screen_orientation_h);
        voice_ll = findViewById(R.id.voice_ll);
        voice_switch = findViewById(R.id.voice_switch);
        push_steam_ll = findViewById(R.id.push_steam_ll);
        push_camera = findViewById(R.id.push_camera);
        push_record = findViewById(R.id.push_record);
        dynamic_ml_ll = findViewById(R.id.dynamic_ml_ll);
        dynamic_ml_switch = findViewById(R.id.dynamic_ml_switch);
        countdown_ll = findViewById(R.id.countdown_ll);
        countdown_switch = findViewById(R.id.countdown_switch);
        start_push_text = findViewById(R.id.start_push_text);
        record_remark = findViewById(R.id.record_remark);
        countdown_text = findViewById(R.id.countdown_text);
    }

    /**
     * Builds the three sliders in code and puts each into its container. Every listener writes the
     * chosen stop straight into configBean; for example, resolution stop 2 gives 1080x1920. Only
     * the bitrate listener also refreshes the storage estimate.
     */
    public void initData() {
        resolutionSeekBar = new SeekBarCheckView(this);
        resolutionSeekBar.setSplitNumAndText(fblStr);
        fbl_ll.addView(resolutionSeekBar);
        resolutionSeekBar.setOnSeekBarCheckChangeListener(new SeekBarCheckView.OnSeekBarCheckChangeListener() {
            @Override
            public void mChangeNum(int num, int splitNum) {
                if (num == 0) {
                    configBean.setVideoWidth(480);
                    configBean.setVideoHeight(720);
                } else if (num == 1) {
                    configBean.setVideoWidth(720);
                    configBean.setVideoHeight(1280);
                } else if (num == 2) {
                    configBean.setVideoWidth(1080);
                    configBean.setVideoHeight(1920);
                } else if (num == 3) {
                    configBean.setVideoWidth(1440);
                    configBean.setVideoHeight(2560);
                } else if (num == 4) {
                    configBean.setVideoWidth(2160);
                    configBean.setVideoHeight(4096);
                }
            }
        });

        bitrateSeekBar = new SeekBarCheckView(this);
        bitrateSeekBar.setSplitNumAndText(mlStr);
        ml_ll.addView(bitrateSeekBar);
        bitrateSeekBar.setOnSeekBarCheckChangeListener(new SeekBarCheckView.OnSeekBarCheckChangeListener() {
            @Override
            public void mChangeNum(int num, int splitNum) {
                if (num == 0) {
                    configBean.setVideoBitrate(1 * 1000);
                } else if (num == 1) {
                    configBean.setVideoBitrate(2 * 1000);
                } else if (num == 2) {
                    configBean.setVideoBitrate(4 * 1000);
                } else if (num == 3) {
                    configBean.setVideoBitrate(8 * 1000);
                } else if (num == 4) {
                    configBean.setVideoBitrate(12 * 1000);
                }
                // Recomputes the remaining-time estimate for the new bitrate. The estimate row is
                // visible only in record mode.
                setRecordRemarkText(configBean.getVideoBitrate());
            }
        });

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

        // Each switch mirrors its new checked state into the bean.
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
        back_img.setOnClickListener(this);
        saomiao_img.setOnClickListener(this);
        screen_orientation_v.setOnClickListener(this);
        screen_orientation_h.setOnClickListener(this);
        push_camera.setOnClickListener(this);
        push_record.setOnClickListener(this);
        start_push_text.setOnClickListener(this);
    }

    // This method will be called when a message is received
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessages(MessageBus messageBus) {
        // Runs on the main thread. START and STOP repeat what the start button does, but only for
        // screen push (type 0 with screen source) or recording (type 1); camera push ignores them.
        // START for a push is skipped while a recorder exists, so a repeated START opens no second
        // capture prompt.
        if (messageBus.getMsg().equals(MessageBus.START)){//开始推流
            if (type == 0 && configBean.isPushRecord()) {
                if (mVideoRecorder == null) {
                    EventBus.getDefault().post(new MessageBus(MessageBus.FLOAT_STOP));
                    createScreenCapture();
                }
            } else if (type == 1) {
                EventBus.getDefault().post(new MessageBus(MessageBus.FLOAT_STOP));
                initScreenRecorderBuild();
            }
        }else if (messageBus.getMsg().equals(MessageBus.STOP)){//停止推流
            if (type == 0 && configBean.isPushRecord()) {
                if (mVideoRecorder != null) {
                    stopScreenRecord();
                    isStartPush = false;
                    start_push_text.setText("开始推流");
                    setting_layer.setVisibility(View.GONE);
                    EventBus.getDefault().post(new MessageBus(MessageBus.FLOAT_STOP));
                }
            } else if (type == 1) {
                // Relies on screenRecoderBuilder having been built by initScreenRecorderBuild for
                // this session.
                screenRecoderBuilder.stopRecord();
                isStartPush = false;
                start_push_text.setText("开始录屏");
                setting_layer.setVisibility(View.GONE);
                EventBus.getDefault().post(new MessageBus(MessageBus.FLOAT_STOP));
            }
        }else if (messageBus.getMsg().equals(MessageBus.MICRO_ON)){//开启麦克风
            if (type == 0 && configBean.isPushRecord()) {//推流
                // audioClient is only assigned after the capture result, so push microphone
                // messages depend on a running push. Muting sets the scale to 0 and keeps the
                // audio client running.
                audioFilter.setVolumeScale(1.0f);
                if (audioClient != null) {
                    audioClient.setSoftAudioFilter(audioFilter);
                }
            } else if (type == 1) {//builder
                screenRecoderBuilder.setAudioVoice(true);
            }
        }else if (messageBus.getMsg().equals(MessageBus.MICRO_OFF)){//关闭麦克风
            if (type == 0 && configBean.isPushRecord()) {//推流
                audioFilter.setVolumeScale(0f);
                if (audioClient != null) {
                    audioClient.setSoftAudioFilter(audioFilter);
                }
            } else if (type == 1) {//builder
                screenRecoderBuilder.setAudioVoice(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Orientation and source taps update labels and bean at once. Nothing is persisted until
        // the start button is pressed.
        int id = v.getId();
        if (id == R.id.back_img) {
            finish();
        } else if (id == R.id.saomiao_img) {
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
            configBean.setPushRecord(false);
        } else if (id == R.id.push_record) {
            push_record.setTextColor(getResources().getColor(R.color.color_2953fe));
            push_camera.setTextColor(getResources().getColor(R.color.color_333333));
            screen_orientation_ll.setVisibility(View.GONE);
            countdown_ll.setVisibility(View.VISIBLE);
            configBean.setPushRecord(true);
        } else if (id == R.id.start_push_text) {
            if (type == 0) {//推流
                // Every start or stop press first saves the bean under the mode's key, so onResume
                // and later launches see these values.
                handFile.writeFileData("push_parameter_config", configBean.toString());
                if (configBean.isPushRecord()) {//屏幕推流
                    if (isStartPush) {
                        isStartPush = false;
                        start_push_text.setText("开始推流");
                        if (mVideoRecorder != null) {
                            stopScreenRecord();
                        }
                        EventBus.getDefault().post(new MessageBus(MessageBus.FLOAT_STOP));
                        setting_layer.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(address_input.getText().toString())) {
                            // The address is copied here, so editing the field during a session
                            // does not change the target that onActivityResult uses.
                            rtmpAddr = address_input.getText().toString();
                            if (configBean.isNeedCountDown()){//开启3,2,1倒计时
                                // With countdown on, the capture prompt and floating service are
                                // launched from the timer's onFinish instead of here.
                                countDownTimer.start();
                                countdown_text.setVisibility(View.VISIBLE);
                            }else {
                                startShowFloatService();
                                createScreenCapture();
                            }
                        } else {
                            Toast.makeText(StreamParameterSettingsContactFileActivity.this, "请输入推流地址", Toast.LENGTH_SHORT).show();

                        }
                    }
                } else {//拍摄推流
                    // Camera push goes through the permission check, which passes the field's
                    // current address to CameraLiveActivity.
                    checkPermission(2);
                }
            } else {//录屏
                handFile.writeFileData("record_parameter_config", configBean.toString());
                if (isStartPush) {
                    isStartPush = false;
                    start_push_text.setText("开始录屏");
                    screenRecoderBuilder.stopRecord();
                    EventBus.getDefault().post(new MessageBus(MessageBus.FLOAT_STOP));
                    setting_layer.setVisibility(View.GONE);
                } else {
                    // Without overlay permission, the system settings page opens under request
                    // code 0. onActivityResult has no branch for 0, so the user must press start
                    // again after granting it.
                    if (!Settings.canDrawOverlays(this)) {
                        Toast.makeText(
                                StreamParameterSettingsContactFileActivity.this,
                                "当前无权限，请授权", Toast.LENGTH_SHORT).show();
                        startActivityForResult(new Intent(
                                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:" + getPackageName())),
                                0);
                    } else {
                        startShowFloatService();
                        initScreenRecorderBuild();
                    }
                }
            }
        }
    }

    /**
     * Runs 4000 ms with a tick every 1000 ms, and each tick shows the whole seconds left; for
     * example, 2999 ms shows "2". onFinish hides the number and then starts capture and the
     * floating service. onDestroy cancels it.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long l) {
            String string = String.valueOf((int) (l/1000));
            countdown_text.setText(string);
        }

        @Override
        public void onFinish() {
            countdown_text.setVisibility(View.GONE);
            createScreenCapture();
            startShowFloatService();
        }
    };

    /**
     * Requests screen capture consent; the answer comes back in onActivityResult under
     * REQUEST_CODE. The button and isStartPush switch to running right away, and isRecording makes
     * onStop start the listener service.
     */
    private void createScreenCapture() {
        isRecording = true;
        Intent captureIntent = mMediaProjectionManager.createScreenCaptureIntent();
        startActivityForResult(captureIntent, REQUEST_CODE);
        isStartPush = true;
        start_push_text.setText("停止推流");
        setting_layer.setVisibility(View.VISIBLE);
    }

    /***
     * 屏幕推流
     */
    private static final int REQUEST_CODE = 1111;
    /**
     * Rebuilt on every recording start by initScreenRecorderBuild. The stop paths call stopRecord
     * on the current instance.
     */
    private ScreenRecoderBuilder screenRecoderBuilder;
    /**
     * Created per push session to run streamingSender, and shut down in stopScreenRecord.
     */
    private ExecutorService executorService;
    private RESCoreParameters coreParameters;
    private String rtmpAddr;
    /**
     * Set in createScreenCapture. onStop and onResume read it to start or stop
     * ScreenRecordListenerService.
     */
    private boolean isRecording = false;
    private RtmpStreamingSender streamingSender;

    /**
     * The set that checkPermission asks for, for both QR scanning and camera push.
     */
    private static String[] PERMISSIONS_STREAM = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.VIBRATE,
    };

    private static String[] PERMISSIONS_RECODER = {
            Manifest.permission.MODIFY_AUDIO_SETTINGS,//修改音频设置
            Manifest.permission.RECORD_AUDIO,//录制声音
            Manifest.permission.WRITE_EXTERNAL_STORAGE,//文件的读写
            Manifest.permission.SYSTEM_ALERT_WINDOW,//悬浮框
            Manifest.permission.ACCESS_NOTIFICATION_POLICY,//设置通知音量
    };

    /**
     * The parameter shadows the type field. 1 opens the scanner and expects its result under code
     * 1000; 2 opens CameraLiveActivity with the address from the field. Nothing starts until all
     * permissions are granted, and a denial only shows a toast.
     */
    private void checkPermission(final int type) {
        TedPermission.with(this)
                .setPermissions(PERMISSIONS_STREAM)
                .setDeniedMessage("没有可用的权限! 请先在设置中打开权限后再试")
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        Intent intent = new Intent();
                        if (type == 1) {
                            intent.setClass(StreamParameterSettingsContactFileActivity.this, CaptureAct.class);
                            startActivityForResult(intent, 1000);
                        } else if (type == 2) {
                            intent.setClass(StreamParameterSettingsContactFileActivity.this, CameraLiveActivity.class);
                            intent.putExtra("rtmpUrl", address_input.getText().toString());
                            startActivity(intent);
                        }
                    }

                    //禁用了该权限的回调
                    public void onPermissionDenied(ArrayList<String> arrayList) {
                        Toast.makeText(StreamParameterSettingsContactFileActivity.this, "没有权限", Toast.LENGTH_SHORT).show();
                    }
                })
                .check();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A declined capture prompt resets the push state. Otherwise only RESULT_OK is handled, so
        // a cancelled scan or a cancelled recording changes nothing here.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode != RESULT_OK) {
            isStartPush = false;
            start_push_text.setText("开始推流");
            setting_layer.setVisibility(View.GONE);
            EventBus.getDefault().post(new MessageBus(MessageBus.FLOAT_STOP));
        }
        if (resultCode == RESULT_OK) {
            if (requestCode==1000){//扫描二维码结果回调
                if (data != null) {
                    try {
                        Bundle bundle = data.getExtras();
                        if (bundle == null) {
                            return;
                        }
                        // result_type 1 carries the decoded text in result_string, which replaces
                        // the address. Type 2 means decoding failed.
                        if (bundle.getInt("result_type") == CaptureAct.RESULT_SUCCESS) {
                            String result = bundle.getString("result_string");
                            address_input.setText(result);
                        } else if (bundle.getInt("result_type") == CaptureAct.RESULT_FAILED) {
                            Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }else if (requestCode == REQUEST_CODE) {//屏幕推流
                // A null projection or an empty address returns before any sender, recorder or
                // audio client is created.
                MediaProjection mMediaProjection = mMediaProjectionManager.getMediaProjection(resultCode, data);
                if (mMediaProjection == null) {
                    Log.e("@@", "media projection is null");
                    return;
                }

                if (TextUtils.isEmpty(rtmpAddr)) {
                    Toast.makeText(StreamParameterSettingsContactFileActivity.this, "推流地址不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                //开始推流服务中编码发送
                streamingSender = new RtmpStreamingSender(configBean.getVideoBitrate() * 1024,
                        44100, configBean.getVideoFramerate(), configBean.getVideoWidth(), configBean.getVideoHeight());
                // The sender gets bitrate * 1024 (4000 becomes 4,096,000), a 44100 sample rate,
                // the frame rate and the size. sendStart targets the address captured at the start
                // press.
                streamingSender.sendStart(rtmpAddr);

                //开始录屏编码
                coreParameters=new RESCoreParameters();
                // One collector is shared by the video recorder and the audio client, so both FLV
                // streams reach the same sender. The null check drops packets once
                // stopScreenRecord has cleared streamingSender.
                RESFlvDataCollecter dataCollecter=new RESFlvDataCollecter() {
                    @Override
                    public void collect(RESFlvData flvData, int type) {
                        //录制的数据回调到 streamingSender 处理编码
                        RtmpStreamingSender sender = streamingSender;
                        if(flvData!=null &&sender!=null){
                            sender.sendFood(flvData,type);
                        }
                    }
                };
                audioClient = new RESAudioClient(coreParameters);
                // If audio preparation fails, no recorder is created, so mVideoRecorder stays null
                // and later START messages may try again.
                if (!audioClient.prepare()) {
                    LogTools.d("!!!!!audioClient.prepare()failed");
                    mMediaProjection.stop();
                    streamingSender.sendStop();
                    streamingSender.quit();
                    streamingSender = null;
                    return;
                }

                /**录屏*/
                mVideoRecorder = new ScreenRecorder(dataCollecter, configBean.getVideoWidth(), configBean.getVideoHeight(),
                        configBean.getVideoBitrate() * 1024, configBean.getVideoFramerate(), 1, mMediaProjection);
                // The recorder and the audio client both feed dataCollecter. FLOAT_START is posted
                // after both start, then the sender runs on a cached thread pool, which needs it
                // to be a Runnable.
                mVideoRecorder.start();
                audioClient.start(dataCollecter);

                EventBus.getDefault().post(new MessageBus(MessageBus.FLOAT_START));

                executorService = Executors.newCachedThreadPool();
                executorService.execute(streamingSender);

            } else if (requestCode == 100) {//录屏
                // Request code 100 is taken as the recording builder's result and forwarded to it.
                // Only here does the UI switch to the recording state and post FLOAT_START.
                if (data != null) {
                    Log.e("MainActivity", "onActivityResult");
                    screenRecoderBuilder.onActivityResult(requestCode, resultCode, data);
                    isStartPush = true;
                    start_push_text.setText("停止录屏");
                    setting_layer.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new MessageBus(MessageBus.FLOAT_START));
                }
            }
        }
    }

    /**
     * Called from onStop. Starts ScreenRecordListenerService only while a push recorder exists and
     * reports an active status.
     */
    private void startScreenRecordService(){
        if (mVideoRecorder != null && mVideoRecorder.getStatus()) {
            Intent intent=new Intent(this, ScreenRecordListenerService.class);
            startService(intent);
        }
    }
    /**
     * Called from onResume. Stops the listener service, and shows a toast if the push is still
     * live.
     */
    private void stopScreenRecordService(){
        Intent intent=new Intent(this, ScreenRecordListenerService.class);
        stopService(intent);
        if (mVideoRecorder != null && mVideoRecorder.getStatus()) {
            Toast.makeText(this, "现在正在进行录屏直播哦", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Started before capture on the direct paths and after it in the countdown path. No path in
     * this class calls stopShowFloatService.
     */
    public void startShowFloatService() {
        Intent intent = new Intent(this, FloatingViewService.class);
        startService(intent);
    }

    public void stopShowFloatService() {
        Intent intent = new Intent(this, FloatingViewService.class);
        stopService(intent);
    }

    /**
     * 录屏
     */
    private void initScreenRecorderBuild() {
        // Maps the saved width to the builder's resolution preset, falling back to 720P for any
        // other width. Bitrate is scaled by 1024 as in the push path, and this activity receives
        // the ScreenStateListener callbacks.
        int density = ScreenUtils.densityDpi(StreamParameterSettingsContactFileActivity.this);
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
        screenRecoderBuilder = new ScreenRecoderBuilder.Builder(this)
                .setActivity(this)//注意必须传Activity
                .setResolution(resolution)
                .setDpi(density)
                .setFps(configBean.getVideoFramerate())
                .setBitRate(configBean.getVideoBitrate() * 1024)
                .setLandscape(configBean.isLandscape())//横屏 竖版请设置 false
                .setListener(StreamParameterSettingsContactFileActivity.this)
                .build();
        // The button and isStartPush do not change here; they switch only when the
        // request-code-100 result is handled.
        screenRecoderBuilder.startRecord();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the saved bean on every return to the foreground, so bean values changed but not
        // yet saved by the start button are replaced. Only the voice switch is re-synced; the
        // sliders keep what they show. onCreate always runs first, so handFile exists.
        String jsonText = "";
        if (type == 0) {
            jsonText = handFile.readFileData("push_parameter_config");
        } else {
            jsonText = handFile.readFileData("record_parameter_config");
        }
        if (!TextUtils.isEmpty(jsonText)) {
            configBean = handFile.getJavaBeanByString(jsonText);
        }
        if (configBean != null && voice_switch!=null) {
            if (configBean.isNeedAudio()) {
                voice_switch.setChecked(true);
            } else {
                voice_switch.setChecked(false);
            }
        }
        // Stopping the listener service on return undoes the start done in onStop while a push was
        // active.
        if (isRecording){
            stopScreenRecordService();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("TAG", "onStop: ");
        // Leaving the screen during a push hands monitoring to ScreenRecordListenerService.
        if (isRecording) startScreenRecordService();
    }

    private void stopScreenRecord(){
        // Callers check mVideoRecorder != null first. Capture stops first, then the stream is
        // closed, its thread pool shut down and audio stopped. Every pipeline field ends null, so
        // the next start builds a fresh pipeline.
        mVideoRecorder.quit();
        mVideoRecorder = null;
        if (streamingSender!=null){
            streamingSender.sendStop();
            streamingSender.quit();
            streamingSender=null;
        }
        if (executorService!=null){
            executorService.shutdown();
            executorService=null;
        }
        if (audioClient!=null){
            audioClient.stop();
            audioClient=null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer keeps onFinish from opening a capture prompt after the activity is
        // gone. Any running push is torn down before unregistering from EventBus.
        if (countDownTimer!=null) countDownTimer.cancel();
        if (mVideoRecorder != null) {
            stopScreenRecord();
        }
        if (type != 0 && isStartPush && screenRecoderBuilder != null) {
            screenRecoderBuilder.stopRecord();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void recording() {
        Log.e("录制中....", "录制中....");
    }

    @Override
    public void pause() {
        Log.e("录制暂停....", "录制暂停....");
    }

    @Override
    public void stop(String path) {
        Log.e("录制结束....", "地址=" + path);
        Toast.makeText(this, "文件以保存到" + path, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void error(String msg) {
        Log.e("录制出错....", msg);
    }
}
