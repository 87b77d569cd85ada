/*
 * Runs the guest side of a live video link. After permission is granted, enterRoom joins a TRTC
 * room and previews the local camera in the large view. The room's director user is rendered in a
 * small view that can be dragged around and tapped to swap the two feeds. A listener reacts to
 * room events: director video appearing, JSON custom commands that set the tally state, close the
 * room or mute the microphone, network quality, and connection loss or recovery. A battery
 * receiver keeps the charge label current. Every exit path goes through exitRoom, which stops
 * audio and preview, leaves the room and releases the shared TRTCCloud instance.
 */
package com.ds.trtc.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ds.trtc.R;
import com.ds.trtc.R2;
import com.ds.trtc.TrtcInitHelper;
import com.ds.trtc.base.activity.BaseFullActivity;
import com.ds.trtc.model.BitRateBean;
import com.ds.trtc.model.MessageBean;
import com.ds.trtc.util.GetUpAndDownloadSpeed;
import com.ds.trtc.util.ScreenUtil;
import com.ds.trtc.util.Utils;
import com.ds.trtc.widget.ClearScreenLayout;
import com.ds.trtc.widget.CustomDragView;
import com.ds.trtc.widget.NormalNoticePop;
import com.ds.trtc.widget.SettingsPopupwindow;
import com.google.gson.Gson;
import com.tencent.liteav.TXLiteAVCode;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

/**
 * Uses the base class's orientation field to choose the layout, window size and encoder mode: 0
 * means portrait and 1 means landscape.
 */
public class LivingLineActivity extends BaseFullActivity implements View.OnClickListener {

    // 腾讯云 TRTC 应用的 SDKAppID
    private static final int SDK_APP_ID = 0;

    /**
     * Registered in initData and unregistered in onDestroy, so it receives battery changes only
     * while the activity exists.
     */
    private BatteryReceiver batteryReceiver;

    @BindView(R2.id.clear_layout)
    ClearScreenLayout clearLayout;
    @BindView(R2.id.line_header_layout)
    LinearLayout lineHeaderLayout;
    @BindView(R2.id.line_title)
    TextView lineTitle;                             //直播间名称
    @BindView(R2.id.line_upside)
    TextView lineUpside;                            //上行网速
    @BindView(R2.id.line_downside)
    TextView lineDownside;                          //下行网速
    @BindView(R2.id.line_electricity)
    TextView lineElectricity;                       //电量
    @BindView(R2.id.living_line_function_layout)
    LinearLayout livingLineFunctionLayout;          //功能图标集合
    @BindView(R2.id.tally_check)
    ImageView tallyCheck;                          //打开TALLY灯
    @BindView(R2.id.tally_border_view)
    View tallyBorderView;                      //TALLY灯顶部指示灯
    @BindView(R2.id.line_state)
    TextView lineState;                     //TALLY灯状态显示
    @BindView(R2.id.line_time)
    Chronometer lineTime;                   //TALLY灯时间显示

    @BindView(R2.id.trtc_view_control_img)
    ImageView trtcViewControlImg;                  //显示或隐藏对端小屏幕
    @BindView(R2.id.custom_drag_view)
    CustomDragView customDragView;
    @BindView(R2.id.living_line_main_trtc_view)
    TXCloudVideoView livingLineMainTrtcView;        //主屏幕，默认为自己的流，可点小屏切换
    @BindView(R2.id.living_line_trtc_view)
    TXCloudVideoView livingLineTrtcView;            //小屏幕，默认为导播推流
    @BindView(R2.id.living_line_camera)
    ImageView livingLineCamera;                     //前后镜头切换
    @BindView(R2.id.living_line_voice)
    ImageView livingLineVoice;                      //扬声器静音
    @BindView(R2.id.living_line_microphone)
    ImageView livingLineMicrophone;                 //麦克风静音
    @BindView(R2.id.living_line_settings)
    ImageView livingLineSettings;                //设置
    @BindView(R2.id.living_line_back)
    ImageView livingLineBack;                       //退出房间
    @BindView(R2.id.black_view2)
    View blackView2;                                //黑色背景
    @BindView(R2.id.black_view1)
    View blackView1;                                //黑色背景
    /**
     * Set in enterRoom and nulled by exitRoom, so calls made after leaving the room find no
     * instance.
     */
    private TRTCCloud mTRTCCloud;
    /**
     * Counts low-battery toasts so the warning appears at most once per activity instance.
     */
    private int batteryToastTime = 0;

    /**
     * Tracks whether the small remote view is visible, and so which icon the toggle button shows.
     */
    private boolean isShowTrctView = true;
    private SettingsPopupwindow settingsPopupwindow;

    /**
     * Starts at -1 (no status yet) and is set to -2 by tokenFailNotice; showPopDate treats any
     * value outside 0 to 2 as the plain in-call case.
     */
    private int tallyState = -1;                //TALLY灯状态 0：备选中 1：预备使用 2：正在使用
    /**
     * Guards startTime so the chronometer is reset and started only on the first director video
     * event.
     */
    private boolean isTimeStart = false;

    /**
     * The one-minute countdown created by onConnectionLost and cancelled by onConnectionRecovery
     * or onDestroy.
     */
    private CountDownTimer timer;               //网络延迟倒计时

    private String mRoomId = "";                //房间号
    private String mUserId = "";                //用户自己的id
    private String roomUserId = "";             //房间用户的id
    private boolean mIsFrontCamera = true;      //是否开启前置摄像头
    private boolean isLocalAudio = true;        //是否开启本地麦克风
    /**
     * Set only by type-3 director commands; while true the speaker button shows a toast instead of
     * changing the playout volume.
     */
    private boolean mute;                      //是否全局静音
    private boolean isVoiceAudio = true;      //是否开启远程扬声器

    /**
     * Defaults for the encoder; setVideoEncoderParam replaces each with the TrtcInitHelper value
     * whenever that value is nonzero.
     */
    private int mQualityFlag = 108;
    private int mFPSFlag = 20;
    private int mBitRateFlag = 900;
    /**
     * True while the local camera renders in the large view; each tap on the small window flips it
     * and swaps the render targets.
     */
    public boolean isLocalViewBig = true;//是否本地view大

    // 宽高的设置，横竖屏不一样，自定义View初始化大小
    private int mWidth = 0;
    /**
     * mWidth and mHeight are the fixed pixel size of the drag window, and screenWidth and
     * screenHeight are the bounds it is clamped to.
     */
    private int mHeight = 0;
    private int screenWidth = 0;    //屏幕宽度，父布局的宽度
    private int screenHeight = 0;   //屏幕高度，父布局的高度
    /**
     * Touch position at ACTION_DOWN, measured in the small view's own coordinates; MOVE events
     * compute their offset from it.
     */
    private float downX = 0;
    private float downY = 0;
    private boolean isDrag = false; //是否是拖动
    /**
     * Holds the director's id while that user's video is available and an empty string after it
     * stops.
     */
    private String mRemoteUserId;
    private Map<String, BitRateBean> mBitRateMap;
    private TXBeautyManager txBeautyManager;
    private TXDeviceManager mTXDeviceManager;
    private GetUpAndDownloadSpeed upAndDownloadSpeed;
    /**
     * Cleared while the connection is lost so the bad-network toast is not shown on top of the
     * reconnect flow.
     */
    private boolean showBadNet = true;

    /**
     * The base class uses this to inflate one of two layouts depending on orientation.
     */
    @Override
    protected int getLayoutId() {
        if (orientation == 0) {
            return R.layout.activity_living_line_port;
        }
        return R.layout.activity_living_line_land;
    }

    /**
     * Wires all click targets, sizes the drag window for the current orientation and installs the
     * touch handler that drags, snaps and swaps the small view.
     */
    @Override
    protected void initView() {
        // Only the header and the function bar are handed to ClearScreenLayout; the video views
        // are not added to it.
        clearLayout.removeAllClearViews();
        clearLayout.addClearViews(lineHeaderLayout,livingLineFunctionLayout);
        trtcViewControlImg.setOnClickListener(this);
        livingLineCamera.setOnClickListener(this);
        livingLineVoice.setOnClickListener(this);
        livingLineMicrophone.setOnClickListener(this);
        livingLineSettings.setOnClickListener(this);
        livingLineBack.setOnClickListener(this);
        tallyCheck.setOnClickListener(this);
        lineState.setOnClickListener(this);
        lineTime.setOnClickListener(this);
        customDragView.setOnClickListener(this);
        livingLineTrtcView.setOnClickListener(this);

        // In landscape the window is 160x90 dp and the getScreenHeight result is used as the
        // horizontal bound, which is the reverse of the portrait assignment below.
        if (orientation == 1) {
            mWidth = Utils.dp2px(this, 160);
            mHeight = Utils.dp2px(this, 90);
            screenWidth = ScreenUtil.getScreenHeight(this);
            screenHeight = ScreenUtil.getScreenWidth(this);
        } else {
            mWidth = Utils.dp2px(this, 90);
            mHeight = Utils.dp2px(this, 160);
            screenWidth = ScreenUtil.getScreenWidth(this);
            screenHeight = ScreenUtil.getScreenHeight(this);
        }
        // A press that moves no more than 10 px in either direction counts as a tap and swaps the
        // feeds. A longer move drags the window, and on release the window is snapped to the left
        // or right edge.
        livingLineTrtcView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Reset on every press so a release is only treated as a drag if this
                        // gesture moved far enough.
                        isDrag = false;
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float x = event.getX() - downX;
                        float y = event.getY() - downY;
                        // The offset is added to the container's current left and top, then
                        // clamped so the window stays fully inside screenWidth by screenHeight.
                        // For example, with mWidth 270 and screenWidth 1080, a left of 900 gives
                        // right 1170, which is clamped to right 1080 and left 810.
                        if (Math.abs(x) > 10 || Math.abs(y) > 10) {
                            isDrag = true;
                            int left = (int) (customDragView.getLeft() + x);
                            int right = left + mWidth;
                            int top = (int) (customDragView.getTop() + y);
                            int bottom = top + mHeight;

                            if (left < 0) {
                                left = 0;
                                right = left + mWidth;
                            } else if (right > screenWidth) {
                                right = screenWidth;
                                left = right - mWidth;
                            }

                            if (top < 0) {
                                top = 0;
                                bottom = top + mHeight;
                            } else if (bottom > screenHeight) {
                                bottom = screenHeight;
                                top = bottom - mHeight;
                            }
                            // layout() moves the view immediately without changing its
                            // LayoutParams; the new position is read back on ACTION_UP.
                            customDragView.layout(left, top, right, bottom);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // The snap side depends on the window's centre. With screenWidth 1080 and
                        // mWidth 270, a left of 300 puts the centre at 435, which is at most 540,
                        // so the window goes left with margins (20, top, 810, 0). A left of 600
                        // puts the centre at 735, so it goes right with a left margin of 810.
                        if (isDrag) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) customDragView.getLayoutParams();
                            if ((customDragView.getLeft() + mWidth / 2) <= screenWidth / 2) {
                                //靠左吸附
                                layoutParams.setMargins(20, customDragView.getTop(), screenWidth - mWidth, 0);
                            } else {
                                //靠右吸附
                                layoutParams.setMargins(screenWidth - mWidth, customDragView.getTop(), 0, 0);
                            }
                        } else {
                            // The swap moves the local preview and the director's big stream
                            // between the two views, and isLocalViewBig records which arrangement
                            // is active.
                            if (!isLocalViewBig && mTRTCCloud != null) {
                                isLocalViewBig = true;
                                //切换Trtc
                                mTRTCCloud.updateLocalView(livingLineMainTrtcView);
                                mTRTCCloud.updateRemoteView(roomUserId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, livingLineTrtcView);
                            } else if (mTRTCCloud != null) {
                                isLocalViewBig = false;
                                //切换Trtc
                                mTRTCCloud.updateLocalView(livingLineTrtcView);
                                mTRTCCloud.updateRemoteView(roomUserId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, livingLineMainTrtcView);
                            }
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's normal click handling
                // still runs; onClick ignores these ids.
                return false;
            }
        });
    }

    /**
     * Registering for ACTION_BATTERY_CHANGED, which is a sticky broadcast, delivers the current
     * level right away, so the label fills in before any change happens.
     */
    @Override
    protected void initData() {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        batteryReceiver = new BatteryReceiver();
        registerReceiver(batteryReceiver, intentFilter);

        // Created before entering the room because onNetworkQuality reads speeds from it on every
        // quality report.
        upAndDownloadSpeed = new GetUpAndDownloadSpeed();
        //申请权限
        if (checkPermission()) {
            enterRoom();
        }
    }

    /**
     * 进入房间
     */
    public void enterRoom() {
        // Without the room details from TrtcInitHelper nothing is joined and mTRTCCloud stays
        // null.
        if (TrtcInitHelper.getInstance().getEnterRoomBean() == null) {
            return;
        }
        lineTitle.setText(TrtcInitHelper.getInstance().getEnterRoomBean().getRoomName() + "");
        mRoomId = TrtcInitHelper.getInstance().getEnterRoomBean().getRoomId();//房间号
        mUserId = TrtcInitHelper.getInstance().getEnterRoomBean().getUserId();//用户自己的id
        roomUserId = TrtcInitHelper.getInstance().getEnterRoomBean().getRoomUserId();//房间用户的id

        // The listener is attached before enterRoom so room callbacks for this join are delivered
        // to it.
        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
        mTRTCCloud.setListener(new TRTCCloudImplListener(LivingLineActivity.this));
        mTXDeviceManager = mTRTCCloud.getDeviceManager();
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = SDK_APP_ID;
        params.userId = mUserId;
        params.strRoomId = mRoomId;
        params.userSig = TrtcInitHelper.getInstance().getEnterRoomBean().getUserSig();//用户身份识别
        // Remote audio is not received automatically but remote video is, which is why
        // onUserVideoAvailable unmutes the director's audio itself.
        mTRTCCloud.setDefaultStreamRecvMode(false, true);
        //开启本地视频预览
        mTRTCCloud.startLocalPreview(mIsFrontCamera, livingLineMainTrtcView);
        // Preview and microphone start before joining, so the local view is live as soon as the
        // room is entered. The encoder settings are applied after the enterRoom call.
        mTRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH);
        //进入房间
        mTRTCCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        //视频质量
        setVideoEncoderParam(false);
        // Fetched last; the beauty sliders in the settings popup use it, so they depend on
        // enterRoom having run.
        txBeautyManager = mTRTCCloud.getBeautyManager();
    }

    /**
     * Covers the case where checkPermission failed in initData and permission was granted
     * afterwards.
     */
    @Override
    protected void onPermissionGranted() {
        enterRoom();
    }

    /**
     * Handles every tap in the screen. Small-window taps are handled by the touch listener, so
     * their branch here is empty.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Hides or shows only the small video view; remote rendering continues while it is hidden.
        if (id == R.id.trtc_view_control_img) {
            if (isShowTrctView) {
                trtcViewControlImg.setImageResource(R.mipmap.icon_dakai);
                livingLineTrtcView.setVisibility(View.GONE);
            } else {
                trtcViewControlImg.setImageResource(R.mipmap.icon_guanbi);
                livingLineTrtcView.setVisibility(View.VISIBLE);
            }
            isShowTrctView = !isShowTrctView;
        } else if(id == R.id.living_line_trtc_view
                || id == R.id.custom_drag_view){
            // 小窗切换在触摸事件中处理
        }else if (id == R.id.living_line_camera) {
            switchCamera();
        } else if (id == R.id.living_line_voice) {
            // While the director has muted this user, the speaker button only shows a notice and
            // leaves the playout volume unchanged.
            if (mute) {
                //导播全局静音
                Toast.makeText(this, "导播台已静音", Toast.LENGTH_SHORT).show();
            } else {
                //本端静音
                voiceAudio();
            }
        } else if (id == R.id.living_line_microphone) {
            muteAudio();
        } else if (id == R.id.living_line_settings) {
            // The popup is created on first use and reused afterwards, so its listener is
            // installed only once.
            if (settingsPopupwindow == null) {
                settingsPopupwindow = new SettingsPopupwindow(this, clearLayout, orientation);
                settingsPopupwindow.setOnSeekBarChangeListener(new SettingsPopupwindow.OnSeekBarChangeListener() {
                    @Override
                    public void fpsSeek(int position) {

                    }

                    @Override
                    public void bitrateSeek(int position) {

                    }

                    @Override
                    public void fblSeek(int position) {

                    }

                    @Override
                    public void dynamicSwitch(boolean b) {

                    }

                    // Each beauty slider writes its position directly to the beauty manager; the
                    // smoothing slider also sets the beauty style on every change.
                    @Override
                    public void meiyanSeek(int position) {
                        txBeautyManager.setBeautyLevel(position);
                        txBeautyManager.setBeautyStyle(1);
                    }

                    @Override
                    public void meibaiSeek(int position) {
                        txBeautyManager.setWhitenessLevel(position);
                    }

                    @Override
                    public void hongrunSeek(int position) {
                        txBeautyManager.setRuddyLevel(position);
                    }
                });

            }
            settingsPopupwindow.showPop();
        } else if (id == R.id.tally_check) {
            tallyCheck.setVisibility(View.GONE);
            tallyBorderView.setVisibility(View.GONE);
            lineState.setVisibility(View.VISIBLE);
            lineTime.setVisibility(View.VISIBLE);
        } else if (id == R.id.line_state || id == R.id.line_time) {
            tallyCheck.setVisibility(View.VISIBLE);
            tallyBorderView.setVisibility(View.VISIBLE);
            lineState.setVisibility(View.GONE);
            lineTime.setVisibility(View.GONE);
            if (tallyState == 0) {
                tallyBorderView.setBackground(getResources().getDrawable(R.drawable.tally_check_bord_999999));
            } else if (tallyState == 1) {
                tallyBorderView.setBackground(getResources().getDrawable(R.drawable.tally_check_bord_44ff5e));
            } else if (tallyState == 2) {
                tallyBorderView.setBackground(getResources().getDrawable(R.drawable.tally_check_bord_ff4444));
            }
        } else if (id == R.id.living_line_back) {
            showPopDate();
        }
    }

    /**
     * 设置TRTC画质
     */
    private void setVideoEncoderParam(boolean isScreenShareing) {
        // A zero from TrtcInitHelper means no value was set, so the local default is kept. For
        // example, FPS 0 keeps 20, while FPS 15 replaces it.
        if (TrtcInitHelper.getInstance().getmFPSFlag() != 0)
            mFPSFlag = TrtcInitHelper.getInstance().getmFPSFlag();
        if (TrtcInitHelper.getInstance().getmQualityFlag() != 0)
            mQualityFlag = TrtcInitHelper.getInstance().getmQualityFlag();
        if (TrtcInitHelper.getInstance().getmBitRateFlag() != 0)
            mBitRateFlag = TrtcInitHelper.getInstance().getmBitRateFlag();

        // The resolution, FPS and bitrate are passed to the SDK unchanged; only the resolution
        // mode depends on orientation.
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = mQualityFlag;
        encParam.videoFps = mFPSFlag;
        encParam.videoBitrate = mBitRateFlag;

        if (orientation == 1) {
            encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE;
        } else {
            encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        }
        mTRTCCloud.setVideoEncoderParam(encParam);
        TRTCCloudDef.TRTCNetworkQosParam qosParam = new TRTCCloudDef.TRTCNetworkQosParam();
        // The smooth preference is set with every encoder update.
        qosParam.preference = TRTCCloudDef.TRTC_VIDEO_QOS_PREFERENCE_SMOOTH;
        mTRTCCloud.setNetworkQosParam(qosParam);
    }

    /**
     * 切换前后摄像头
     */
    private void switchCamera() {
        // The flag is flipped first so that the switchCamera argument is the new choice: true
        // selects the front camera.
        mIsFrontCamera = !mIsFrontCamera;
        mTXDeviceManager.switchCamera(mIsFrontCamera);
    }

    /**
     * 本端扬声器静音/取消静音
     */
    private void voiceAudio() {
        // Mutes or restores all remote playback by setting the playout volume to 0 or 100, and
        // swaps the speaker icon to match.
        if (mTRTCCloud == null) {
            return;
        }
        if (isVoiceAudio) {
            mTRTCCloud.setAudioPlayoutVolume(0);
            livingLineVoice.setImageResource(R.mipmap.icon_shengyin2);
        } else {
            mTRTCCloud.setAudioPlayoutVolume(100);
            livingLineVoice.setImageResource(R.mipmap.icon_shengyin1);
        }
        isVoiceAudio = !isVoiceAudio;
    }

    /**
     * 本端麦克风静音/取消静音
     */
    private void muteAudio() {
        // Shares isLocalAudio and the microphone icon with the director's type-3 mute command, so
        // a later tap continues from whatever state either one left.
        if (mTRTCCloud == null) {
            return;
        }
        if (isLocalAudio) {
            isLocalAudio = false;
            mTRTCCloud.muteLocalAudio(true);
            livingLineMicrophone.setImageResource(R.mipmap.icon_maikefeng2);
        } else {
            isLocalAudio = true;
            mTRTCCloud.muteLocalAudio(false);
            livingLineMicrophone.setImageResource(R.mipmap.icon_maikefeng1);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 设置Tally灯状态
     */
    public void setLineStateText(int state) {
        // Values 0, 1 and 2 set the label text and a grey, green or red marker. Any other value
        // leaves both the label and the border unchanged.
        if (state == 0) {
            lineState.setText("备选中");
            lineState.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.director_line_state_999999_bg, 0, 0, 0);
        } else if (state == 1) {
            lineState.setText("预备使用");
            lineState.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.director_line_state_44ff5e_bg, 0, 0, 0);
        } else if (state == 2) {
            lineState.setText("正在使用");
            lineState.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.director_line_state_ff4444_bg, 0, 0, 0);
        }
        if (state == 0) {
            tallyBorderView.setBackground(getResources().getDrawable(R.drawable.tally_check_bord_999999));
        } else if (state == 1) {
            tallyBorderView.setBackground(getResources().getDrawable(R.drawable.tally_check_bord_44ff5e));
        } else if (state == 2) {
            tallyBorderView.setBackground(getResources().getDrawable(R.drawable.tally_check_bord_ff4444));
        }
    }

    /**
     * 设置计时器开始计时
     */
    public void startTime() {
        // Runs once per activity. The base is set to now, so the computed hour is 0 and the format
        // becomes "00:" in front of the chronometer's own time text; from one hour on the tick
        // listener sets the text.
        if (!isTimeStart) {
            isTimeStart = true;
            lineTime.setBase(SystemClock.elapsedRealtime());//计时器清零
            int hour = (int) ((SystemClock.elapsedRealtime() - lineTime.getBase()) / 1000 / 60);
            lineTime.setFormat("0" + String.valueOf(hour) + ":%s");
            lineTime.setOnChronometerTickListener(CALL_TIME_TICK);
            lineTime.start();
        }
    }

    /**
     * 退出房间
     **/
    private void exitRoom() {
        // The black covers are null-checked before being shown over the video views.
        if (blackView1 != null) {
            blackView1.setVisibility(View.VISIBLE);
        }
        if (blackView2 != null) {
            blackView2.setVisibility(View.VISIBLE);
        }
        // Audio and preview are stopped and the room is left before the listener is removed. After
        // this point the SDK no longer calls back into the activity.
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.exitRoom();
            mTRTCCloud.setListener(null);
        }
        // Nulling the field means repeated calls skip the SDK shutdown. onDestroy can therefore
        // call this again after a dialog or callback already has.
        mTRTCCloud = null;
        // The entry information stored in TrtcInitHelper is cleared only when a code is present
        // and the exit is not flagged by isAccidentExit.
        if (!TextUtils.isEmpty(TrtcInitHelper.getInstance().getCode()) && !isAccidentExit) {
            //退出房间之后，将进入的用户信息重置
            TrtcInitHelper.getInstance().setEnterUserId(0L);
            TrtcInitHelper.getInstance().setCode("");
            TrtcInitHelper.getInstance().setDes("");
        }
        // The shared instance is destroyed on every call, so the next enterRoom obtains a new one
        // from sharedInstance.
        TRTCCloud.destroySharedInstance();
    }

    /**
     * The back key never closes the screen directly; it opens the exit confirmation.
     */
    @Override
    public void onBackPressed() {
        showPopDate();
    }

    /**
     * Notifies roomCallBack, when one is set, that the room is being left, then unregisters the
     * battery receiver before the final exitRoom.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(roomCallBack!=null) roomCallBack.quitRoom(mRoomId);
        unregisterReceiver(batteryReceiver);
        if (timer != null) {
            timer.cancel();
        }
        exitRoom();
    }

    /**
     * Picks the confirmation text from tallyState: states 0 to 2 mention the standby, preview or
     * program position, and any other value, including -1 and -2, gets the general in-call
     * warning.
     */
    public void showPopDate() {
        if (tallyState == 0) {
            exitNoticePop("退出连线", "你确认退出当前活动吗？退出后导播控制者将无法与你进行对话", "确认退出", "暂不退出");
        } else if (tallyState == 1) {
            exitNoticePop("退出连线", "你的画面已经被推送至PVW中，退出后导播控制者将无法与你进行对话", "确认退出", "暂不退出");
        } else if (tallyState == 2) {
            exitNoticePop("退出连线", "你的画面已经被推送至PGM中，退出后导播控制者将无法与你进行对话", "确认退出", "暂不退出");
        } else {
            exitNoticePop("退出连线", "你正在直播连线中，退出会让对方无法收到你的推流画面，是否继续退出？", "确认退出", "继续连线");
        }
    }

    /**
     * 退出弹窗
     */
    public void exitNoticePop(String title, String content, String left, String right) {
        // A new popup is created on every call and anchored to the main video view. Only the left
        // button acts, by leaving the room and then closing the screen.
        NormalNoticePop popDate = new NormalNoticePop(this, livingLineMainTrtcView);
        popDate.setTitleTextV(title);
        popDate.setContentTextV(content);
        popDate.setLeftTextV(left);
        popDate.setRightTextV(right);
        popDate.setCommonNoticePopListenter(new NormalNoticePop.CommonNoticePopListenter() {
            @Override
            public void leftClicked() {
                exitRoom();
                // finish runs 100 ms after exitRoom returns, posted on the main thread through a
                // new Handler.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 100);
            }

            @Override
            public void rightClicked() {

            }

            @Override
            public void leftClicked(boolean isSure) {

            }
        });
        popDate.showPopupWindow();
    }

    /**
     * Called when the token is rejected. It stops the callback's timer task, leaves the room, and
     * offers either a return to the home screen or a new login.
     */
    @Override
    public void tokenFailNotice() {
        // -2 is outside the 0 to 2 range, so any later exit dialog uses the general message.
        tallyState = -2;
        if(roomCallBack!=null) roomCallBack.colseTimerTask();
        exitRoom();
        NormalNoticePop popDate = new NormalNoticePop(this, livingLineMainTrtcView);
        popDate.setTitleTextV("你与房间已经断开");
        popDate.setContentTextV("当前账号已被平台管理员禁用或账号 密码被修改");
        popDate.setLeftTextV("返回首页");
        popDate.setRightTextV("重新登陆");
        popDate.setCommonNoticePopListenter(new NormalNoticePop.CommonNoticePopListenter() {
            @Override
            public void leftClicked() {
                finish();
            }

            @Override
            public void rightClicked() {
                finish();
                if(roomCallBack!=null) roomCallBack.goLoginAct();
            }

            @Override
            public void leftClicked(boolean isSure) {

            }
        });
        popDate.showPopupWindow();
    }

    /**
     * Receives TRTC room events. onError reaches the activity through the weak reference, while
     * the other callbacks use the enclosing activity's fields directly.
     */
    private class TRTCCloudImplListener extends TRTCCloudListener {
        private WeakReference<LivingLineActivity> mContext;

        public TRTCCloudImplListener(LivingLineActivity activity) {
            super();
            mContext = new WeakReference<LivingLineActivity>(activity);
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            Log.d("TAG", "sdk callback onError");
            // If the activity has been collected, no toast or exit happens, but roomCallBack is
            // still notified.
            LivingLineActivity activity = mContext.get();
            if (activity != null) {
                Toast.makeText(activity, "错误码: " + errMsg + "[" + errCode + "]", Toast.LENGTH_SHORT).show();
                if (errCode == TXLiteAVCode.ERR_ROOM_ENTER_FAIL) {
                    activity.exitRoom();
                }
            }
            // Every SDK error is reported to roomCallBack as a failed entry, not only
            // ERR_ROOM_ENTER_FAIL.
            if(roomCallBack!=null) roomCallBack.enterRoomFailed(mRoomId, errMsg, 1);
        }

        /**
         * A normal exit (reason 0) does nothing further. For a kick or a closed room the activity
         * leaves the room first and then shows a notice with an empty left button.
         */
        @Override
        public void onExitRoom(int reason) {
            super.onExitRoom(reason);
            Log.d("TAG", "onExitRoom " + reason);
            /**
             * 退出房间原因
             * 0 - 主动调用 exitRoom() 退出房间
             * 1 - 被服务器踢出当前房间
             * 2 - 当前房间整个被解散
             */
            if (reason == 0) {

            } else if (reason == 1) {
                exitRoom();
                exitNoticePop("被踢出直播间", "你已经被导播控制人员踢出直播间，如有疑问请连线导播创建人员", "", "知道了");
            } else if (reason == 2) {
                exitRoom();
                exitNoticePop("直播连线已关闭", "当前直播间连线已被创建人员关闭，点击知道了返回客户端首页", "", "知道了");
            }
        }

        /**
         * Only events for roomUserId are handled; video from any other user is ignored.
         */
        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            Log.d("TAG", "onUserVideoAvailable userId " + userId + ", mUserId " + mUserId + ", roomUserId " + roomUserId + ",available " + available);

            if (userId.equals(roomUserId)) {
                if (available) {
                    mRemoteUserId = userId;
                    //导播推流，视频按比例适应窗口
                    TRTCCloudDef.TRTCRenderParams params = new TRTCCloudDef.TRTCRenderParams();
                    params.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT;
                    mTRTCCloud.setRemoteRenderParams(roomUserId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, params);
                    // The director's stream starts in the view the local preview is not using, with
                    // FIT mode so the whole frame is shown scaled into the window.
                    mTRTCCloud.startRemoteView(roomUserId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, isLocalViewBig ? livingLineTrtcView : livingLineMainTrtcView);
                    // Audio from the director has to be unmuted here because enterRoom turned off
                    // automatic audio reception.
                    mTRTCCloud.muteRemoteAudio(roomUserId, false);
                    if(roomCallBack!=null) roomCallBack.enterRoomSuccess(mRoomId,"",1);
                } else {
                    mRemoteUserId = "";
                    mTRTCCloud.stopRemoteView(roomUserId);
                }
                // Any availability change for the director redraws the label from tallyState,
                // falling back to the standby text when no preview or live tally is set, then
                // starts the timer on the first event only.
                if (tallyState == 1 || tallyState == 2) {
                    setLineStateText(tallyState);
                } else {
                    lineState.setText("备选中");
                    lineState.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.director_line_state_999999_bg, 0, 0, 0);
                }
                startTime();
            }
        }

        /**
         * Decodes each custom command as UTF-8 JSON. Type 1 with this user's id sets the tally
         * state, type 2 with this room id closes the link, and type 3 with this user's id sets or
         * clears the director's mute.
         */
        @Override
        public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
            super.onRecvCustomCmdMsg(userId, cmdID, seq, message);
            try {
                // Any exception thrown here, such as bad JSON or a missing id field, is caught at
                // the end and only printed, so the message is dropped.
                String customMsg = new String(message, "UTF-8");//接收自定义消息
                Log.d("TAG", "onRecvCustomCmdMsg " + customMsg);
                MessageBean msgBean = new Gson().fromJson(customMsg, MessageBean.class);
                if (msgBean != null) {
                    // A status outside 0 to 2 leaves tallyState unchanged, but the label is still
                    // redrawn with the previous value.
                    if (msgBean.getType() == 1 && msgBean.getUserId().equals(mUserId)) {
                        if (msgBean.getStatus() == 0) {
                            //备选中
                            tallyState = 0;
                        } else if (msgBean.getStatus() == 1) {
                            //预备使用
                            tallyState = 1;
                        } else if (msgBean.getStatus() == 2) {
                            //正在使用
                            tallyState = 2;
                        }
                        setLineStateText(tallyState);
                    }

                    // Handled the same way as a room dissolved by the server in onExitRoom: the
                    // activity leaves the room and shows the same notice.
                    if (msgBean.getType() == 2 && msgBean.getRoomId().equals(mRoomId)) {
                        exitRoom();
                        exitNoticePop("直播连线已关闭", "当前直播间连线已被创建人员关闭，点击知道了返回客户端首页", "", "知道了");
                    }

                    // Mirrors the branches of muteAudio and also stores the flag in mute, which
                    // locks the speaker button until the director clears it.
                    if (msgBean.getType() == 3 && msgBean.getUserId().equals(mUserId)) {
                        mute = msgBean.isMute();
                        if (mute) {
                            isLocalAudio = false;
                            mTRTCCloud.muteLocalAudio(true);
                            livingLineMicrophone.setImageResource(R.mipmap.icon_maikefeng2);
                        } else {
                            isLocalAudio = true;
                            mTRTCCloud.muteLocalAudio(false);
                            livingLineMicrophone.setImageResource(R.mipmap.icon_maikefeng1);
                        }
                        if (mute) {
                            //开启全局静音
                            Toast.makeText(LivingLineActivity.this, "你已被禁言", Toast.LENGTH_SHORT).show();
                        } else {
                            //解除全局静音
                            Toast.makeText(LivingLineActivity.this, "你已被取消禁言", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } catch (Exception e) {
                // Failures are only logged, so a malformed command leaves every state unchanged.
                e.printStackTrace();
            }
        }

        /**
         * Runs on each SDK quality report for the local user. It refreshes both speed labels and
         * turns them orange with alternate icons when the link is bad.
         */
        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
            super.onNetworkQuality(trtcQuality, arrayList);
            boolean isBadNet = false;
            // Quality levels 0, 4, 5 and 6 count as bad and levels 1 to 3 as acceptable. The same
            // check drives the toast and the label colours.
            switch (trtcQuality.quality) {
                case 0:
                case 4:
                case 5:
                case 6:
                    isBadNet = true;
                    break;
            }

            float uploadBytes = upAndDownloadSpeed.getTotalUpSpeed();//计算上传网速的方法
            float downloadBytes = upAndDownloadSpeed.getTotalDownloadSpeed();//计算下载网速的方法

            // The toast repeats on every bad report unless the connection is currently lost.
            if (isBadNet){
                if (showBadNet) {
                    Toast.makeText(LivingLineActivity.this, "请将手机移动至网络较好地方，或使用 wifi连接", Toast.LENGTH_SHORT).show();
                }
            }

            // The speed values are printed unformatted with a Kbps suffix. Bounds are set on each
            // drawable because setCompoundDrawables draws a drawable only within its bounds.
            if (isBadNet) {
                lineUpside.setTextColor(getResources().getColor(R.color.color_FF6244));
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_shangxing1);
                lineUpside.setText("上行 " + uploadBytes + "Kbps");
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                lineUpside.setCompoundDrawables(drawable, null, null, null);
            } else {
                lineUpside.setTextColor(getResources().getColor(R.color.white));
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_shangxing);
                lineUpside.setText("上行 " + uploadBytes + "Kbps");
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                lineUpside.setCompoundDrawables(drawable, null, null, null);
            }
            if (isBadNet) {
                lineDownside.setTextColor(getResources().getColor(R.color.color_FF6244));
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiaxing1);
                lineDownside.setText("下行 " + downloadBytes + "Kbps");
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                lineDownside.setCompoundDrawables(drawable, null, null, null);
            } else {
                lineDownside.setTextColor(getResources().getColor(R.color.white));
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiaxing);
                lineDownside.setText("下行 " + downloadBytes + "Kbps");
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                lineDownside.setCompoundDrawables(drawable, null, null, null);
            }
        }

        /**
         * Connection loss hides bad-network toasts, notifies roomCallBack and starts a 60-second
         * countdown that shows a reconnect notice if recovery does not arrive first.
         */
        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            Log.d("TAG", "onConnectionLost: ");
            showBadNet = false;
            if(roomCallBack!=null) roomCallBack.roomNetError();
            // Each tick only logs. Every loss cancels the earlier timer and stores a new one in
            // the timer field, which is the one recovery cancels.
            if (timer != null) {
                timer.cancel();
            }
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Log.d("TAG", "onTick: " + millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    Log.d("TAG", "onFinish: ");
                    exitNoticePop("温馨提示", "房间已断开连接，请重新进入房间", "", "知道了");
                }
            }.start();
        }

        /**
         * Recovery turns bad-network toasts back on, reports it to roomCallBack and cancels the
         * pending countdown so its notice never appears.
         */
        @Override
        public void onConnectionRecovery() {
            super.onConnectionRecovery();
            Log.d("TAG", "onConnectionRecovery: ");
            showBadNet = true;
            if(roomCallBack!=null) roomCallBack.roomRecovery(mRoomId,1);
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * 电池广播
     * 获取电池电量百分比
     */
    private class BatteryReceiver extends BroadcastReceiver {

        /**
         * The level is EXTRA_LEVEL * 100 / EXTRA_SCALE using integer division; for example, 150 of
         * 200 gives 75, and 37 of 200 gives 18. Below 20 the label turns orange and gets the
         * low-battery icon.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            //获取当前电量百分比
            int level = intent.getExtras().getInt(BatteryManager.EXTRA_LEVEL) * 100 / intent.getExtras().getInt(BatteryManager.EXTRA_SCALE);
            lineElectricity.setText("电量 " + level + "%");

            //当电量低于20%提示充电
            Drawable drawable;
            // A level of exactly 20 counts as normal.
            if (level < 20) {
                lineElectricity.setTextColor(getResources().getColor(R.color.color_FF6244));
                drawable = getResources().getDrawable(R.mipmap.icon_dianliang1);
                // The low-battery toast appears on the first low reading only; later low readings
                // just keep the orange label.
                if (batteryToastTime == 0) {
                    batteryToastTime++;
                    Toast.makeText(LivingLineActivity.this, "手机电量过低，请及时充电！", Toast.LENGTH_SHORT).show();
                }
            } else {
                lineElectricity.setTextColor(getResources().getColor(R.color.white));
                drawable = getResources().getDrawable(R.mipmap.icon_dianliang);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            lineElectricity.setCompoundDrawables(drawable, null, null, null);
        }
    }
}
