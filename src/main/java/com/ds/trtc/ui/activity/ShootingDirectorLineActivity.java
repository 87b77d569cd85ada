/*
 * Runs one participant's side of a director link session. On start it registers a battery receiver
 * and attaches an SDK listener. Once permissions allow, it enters a video-call room with local
 * audio only. From then on the SDK listener drives the screen: it shows video from roomUserId,
 * turns custom command messages into tally state, mute changes or a forced exit, and repaints the
 * uplink and downlink readouts on each quality report. tallyState is shared by the message
 * handler, the click handler and the exit dialog, which takes its wording from it. exitRoom can be
 * reached from many paths, so it null-checks before tearing the SDK down.
 */
package com.ds.trtc.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ds.trtc.R;
import com.ds.trtc.R2;
import com.ds.trtc.TrtcInitHelper;
import com.ds.trtc.base.activity.BaseFullActivity;
import com.ds.trtc.model.MessageBean;
import com.ds.trtc.util.GetUpAndDownloadSpeed;
import com.ds.trtc.widget.ClearScreenLayout;
import com.ds.trtc.widget.NormalNoticePop;
import com.google.gson.Gson;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 人员连线
 */
public class ShootingDirectorLineActivity extends BaseFullActivity implements View.OnClickListener {

    /**
     * Counts low-battery toasts. It is incremented once and never reset, so only the first reading
     * below 20% shows a toast.
     */
    private int batteryToastTime = 0;
    /**
     * Starts at -1, meaning no tally message has arrived yet. onRecvCustomCmdMsg sets it to 0, 1
     * or 2, and tokenFailNotice sets -2; showPopDate falls back to its generic dialog for any
     * value outside 0 to 2.
     */
    private int tallyState = -1;     //0备选中   1预备使用  2正在使用  -2 连接断开
    /**
     * Lets startTime set the chronometer base only once, even though every video availability
     * change for roomUserId calls it.
     */
    private boolean isTimeStart = false;
    @BindView(R2.id.line_back)
    ImageView lineBack;//返回
    @BindView(R2.id.line_title)
    TextView lineTitle;//房间标题

    @BindView(R2.id.line_state)
    TextView lineState;//状态

    @BindView(R2.id.line_headerLayout)
    LinearLayout lineHeaderLayout;//中心布局

    @BindView(R2.id.line_electricity)
    TextView lineElectricity;//电量

    @BindView(R2.id.line_upside)
    TextView lineUpside;//上行

    @BindView(R2.id.line_downside)
    TextView lineDownside;//下行


    @BindView(R2.id.line_time)
    Chronometer lineTime;//时分
    @BindView(R2.id.line_voice)
    ImageView lineVoice;//声音
    @BindView(R2.id.line_microphone)
    ImageView lineMicrophone;//麦克风

    @BindView(R2.id.line_functionLayout)
    LinearLayout lineFunctionLayout;//底部布局

    /**
     * Tapping this hides itself and the border and shows the state text and timer; tapping either
     * of those swaps back, so only one of the two groups is visible at a time.
     */
    @BindView(R2.id.tally_check)
    ImageView tallyCheck;    //状态显示checkBord
    @BindView(R2.id.tally_button_border)
    View tallyBorderView;

    @BindView(R2.id.live_cloud_view)
    TXCloudVideoView liveCloudView;

    /**
     * Owns the header and function bars as clear-screen views and is the anchor for every notice
     * popup.
     */
    @BindView(R2.id.clearLayout)
    ClearScreenLayout clearLayout; //清屏模式背景

    /**
     * Hidden until exitRoom makes it visible.
     */
    @BindView(R2.id.view)
    View blackView;

    /**
     * Set only by a type 3 command message; while it is true the microphone button shows a toast
     * and refuses to toggle.
     */
    private boolean mute;

    private BatteryReceiver batteryReceiver;
    private String mRoomId = "";
    private String mUserId = "";
    /**
     * Only this user's video is rendered; availability changes from any other user id are ignored.
     */
    private String roomUserId = "";
    private TRTCCloud mTRTCCloud;
    private String mRemoteUserId;
    private TRTCCloudDef.TRTCParams mTRTCParams; // trtc 参数

    /**
     * True means the next voice click sets playout volume to 0; it flips after every click.
     */
    private boolean mMuteAudioFlag = true; //声音静音 标志
    /**
     * Tracks whether local audio is unmuted: true after enterRoom, flipped by microphone clicks,
     * and forced by type 3 commands.
     */
    private boolean isRoleAnchor = true; //是否是主播
    /**
     * Cleared while the connection is lost so the bad-network toast stops; restored on recovery.
     */
    private boolean showBadNet = true;
    private GetUpAndDownloadSpeed upAndDownloadSpeed;
    /**
     * Holds the 60-second countdown started on connection loss, so that recovery can cancel it.
     */
    private CountDownTimer timer;


    @Override
    protected int getLayoutId() {
        // orientation comes from the base activity; only ROTATION_0 picks the portrait layout, and
        // every other rotation uses the landscape one.
        if (orientation == Surface.ROTATION_0) {
            return R.layout.activity_shooting_director_line_port;
        }
        return R.layout.activity_shooting_director_line_land;
    }

    @Override
    protected void initView() {

        // Clears the layout's registered views, then registers the header and function bars as the
        // views it manages.
        clearLayout.removeAllClearViews();
        clearLayout.addClearViews(lineHeaderLayout, lineFunctionLayout);

        lineVoice.setOnClickListener(this);
        lineMicrophone.setOnClickListener(this);
        lineBack.setOnClickListener(this);
        tallyCheck.setOnClickListener(this);
        lineState.setOnClickListener(this);
        lineTime.setOnClickListener(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields; every later use of those views depends on this binding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        //注册广播获取手机电量信息
        IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        batteryReceiver = new BatteryReceiver();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so onReceive runs at once with the current
        // level; the receiver is unregistered in onDestroy.
        registerReceiver(batteryReceiver, batteryFilter);
        // Gets the process-wide SDK instance; exitRoom destroys it, so a later sharedInstance call
        // yields a new one.
        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
        //监听sdk回调消息
        mTRTCCloud.setListener(new TRTCCloudImplListener(this));

        // When the check fails, entering waits until onPermissionGranted calls enterRoom.
        if (checkPermission()) {
            enterRoom();
        }
        // onNetworkQuality reads its speed totals on every quality report.
        upAndDownloadSpeed = new GetUpAndDownloadSpeed();
    }

    @Override
    protected void onPermissionGranted() {
        enterRoom();
    }

    protected void enterRoom() {

        // Without an enter-room bean nothing is joined and the title stays unset.
        if (TrtcInitHelper.getInstance().getEnterRoomBean() != null) {
            lineTitle.setText(TrtcInitHelper.getInstance().getEnterRoomBean().getRoomName() + "");
            mRoomId = TrtcInitHelper.getInstance().getEnterRoomBean().getRoomId();
            mUserId = TrtcInitHelper.getInstance().getEnterRoomBean().getUserId();
            roomUserId = TrtcInitHelper.getInstance().getEnterRoomBean().getRoomUserId();

            // Room id, user id and signature come from the bean; sdkAppId is a fixed literal.
            mTRTCParams = new TRTCCloudDef.TRTCParams();
            mTRTCParams.sdkAppId = 1400777891;
            mTRTCParams.userId = mUserId;
            mTRTCParams.strRoomId = mRoomId;
            mTRTCParams.userSig = TrtcInitHelper.getInstance().getEnterRoomBean().getUserSig();

            isRoleAnchor = true;
            //开启本地音频采集
            mTRTCCloud.startLocalAudio(1);
            mTRTCCloud.enterRoom(mTRTCParams, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
            TRTCCloudDef.TRTCNetworkQosParam qosparam = new TRTCCloudDef.TRTCNetworkQosParam();
            // Asks the SDK to favour smoothness over sharpness when bandwidth is short.
            qosparam.preference = TRTCCloudDef.TRTC_VIDEO_QOS_PREFERENCE_SMOOTH;
            mTRTCCloud.setNetworkQosParam(qosparam);
        }

    }


    @Override
    public void onClick(View v) {
        // One listener serves all six clickable views; the branches match by view id.
        int id = v.getId();
        if (id == R.id.line_voice) {
            //点击事件 连麦 实现静音操作
            muteAudio();
        } else if (id == R.id.line_microphone) {
            // A director-imposed mute blocks the local toggle until a type 3 command clears it.
            if (mute) {
                Toast.makeText(this, "用户已被静音", Toast.LENGTH_SHORT).show();
                return;
            }
            if (mTRTCCloud == null) {
                return;
            }
            // Flips the local mute, keeping isRoleAnchor, the SDK state and the icon in step.
            if (!isRoleAnchor) {
                isRoleAnchor = true;
                mTRTCCloud.muteLocalAudio(false);
                lineMicrophone.setImageResource(R.mipmap.icon_maikefeng1);
            } else {
                isRoleAnchor = false;
                mTRTCCloud.muteLocalAudio(true);
                lineMicrophone.setImageResource(R.mipmap.icon_maikefeng2);
            }
        } else if (id == R.id.tally_check) {
            tallyCheck.setVisibility(View.GONE);
            tallyBorderView.setVisibility(View.GONE);
            lineState.setVisibility(View.VISIBLE);
            lineTime.setVisibility(View.VISIBLE);
        } else if (id == R.id.line_time || id == R.id.line_state) {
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
        } else if (id == R.id.line_back) {
            // Leaving always goes through a confirmation dialog rather than finishing directly.
            showPopDate();
        }
    }

    //设置tally 状态标题文字
    public void setLineStateText(int b) {
        // Values outside 0 to 2 leave both the label and the border unchanged.
        if (b == 0) {
            lineState.setText("备选中");
            lineState.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.director_line_state_999999_bg, 0, 0, 0);
        } else if (b == 1) {
            lineState.setText("预备使用");
            lineState.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.director_line_state_44ff5e_bg, 0, 0, 0);
        } else if (b == 2) {
            lineState.setText("正在使用");
            lineState.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.director_line_state_ff4444_bg, 0, 0, 0);
        }
        // Keeps the border colour matched to the label so that switching views shows the same
        // state.
        if (b == 0) {
            tallyBorderView.setBackground(getResources().getDrawable(R.drawable.tally_check_bord_999999));
        } else if (b == 1) {
            tallyBorderView.setBackground(getResources().getDrawable(R.drawable.tally_check_bord_44ff5e));
        } else if (b == 2) {
            tallyBorderView.setBackground(getResources().getDrawable(R.drawable.tally_check_bord_ff4444));
        }
    }

    //开始计时
    public void startTime() {
        if (!isTimeStart) {
            isTimeStart = true;
            // Elapsed time counts from now. hour is read immediately afterwards, so the difference
            // is about 0 ms, giving hour 0 and the format "00:%s" ahead of the chronometer's own
            // text; the prefix is fixed at start, so from one hour on the tick listener sets the text.
            lineTime.setBase(SystemClock.elapsedRealtime());
            int hour = (int) ((SystemClock.elapsedRealtime() - lineTime.getBase()) / 1000 / 60);
            lineTime.setFormat("0" + String.valueOf(hour) + ":%s");
            lineTime.setOnChronometerTickListener(CALL_TIME_TICK);
            lineTime.start();
        }
    }


    // 重要函数：退房/销毁
    protected void exitRoom() {
        // exitRoom may run several times, for example from a dialog and then from onDestroy, so
        // each step checks its target first.
        if (blackView!=null){
            blackView.setVisibility(View.VISIBLE);
        }
        if (mTRTCCloud != null) {
            // Capture and preview are stopped before leaving the room; the listener is dropped
            // last so no further callbacks reach this activity.
            mTRTCCloud.stopLocalAudio();//关闭本地语音
            mTRTCCloud.stopLocalPreview();//关闭本地视频
            mTRTCCloud.exitRoom();
            mTRTCCloud.setListener(null);
        }
        // Nulling the field makes any later exitRoom skip the SDK calls.
        mTRTCCloud = null;
        // The helper's code, description and enter user id are cleared only when a code is present
        // and isAccidentExit from the base activity is false.
        if (!TextUtils.isEmpty(TrtcInitHelper.getInstance().getCode()) && !isAccidentExit) {
            TrtcInitHelper.getInstance().setEnterUserId(0);
            TrtcInitHelper.getInstance().setCode("");
            TrtcInitHelper.getInstance().setDes("");
        }
        TRTCCloud.destroySharedInstance();
        if (lineTime != null) {
            lineTime.stop();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation as the back arrow.
        showPopDate();
    }

    @Override
    protected void onDestroy() {
        // roomCallBack is told the room id before the receiver is unregistered and the SDK torn
        // down.
        super.onDestroy();
        if (roomCallBack != null) {
            roomCallBack.quitRoom(mRoomId);
        }
        unregisterReceiver(batteryReceiver);
        exitRoom();
        if (timer != null) {
            timer.cancel();
        }

    }


    //电量广播
    private class BatteryReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Percentage uses integer division: level 7 with scale 50 gives 700 / 50 = 14.
            int level = intent.getExtras().getInt("level");// 获得当前电量
            int scale = intent.getExtras().getInt("scale");// 获得手机总电量
            int battery = level * 100 / scale;
            lineElectricity.setText("电量 " + battery + "%");
            Drawable drawable;

            // Below 20% the text turns red and the low-battery icon is used; 20% and above
            // restores white.
            if (battery < 20) {
                lineElectricity.setTextColor(getResources().getColor(R.color.color_FF6244));
                drawable = getResources().getDrawable(R.mipmap.icon_dianliang1);
                if (batteryToastTime == 0) {
                    batteryToastTime++;
                    Toast.makeText(ShootingDirectorLineActivity.this, "手机电量过低，请及时充电！", Toast.LENGTH_SHORT).show();
                }
            } else {
                lineElectricity.setTextColor(getResources().getColor(R.color.white));
                drawable = getResources().getDrawable(R.mipmap.icon_dianliang);
            }
            // setCompoundDrawables draws nothing unless bounds are set, hence the explicit
            // setBounds with the drawable's minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            lineElectricity.setCompoundDrawables(drawable, null, null, null);
        }
    }




    //点击事件 连麦 实现静音操作
    private void muteAudio() {
        // Changes only playout volume (0 or 100), which silences what this device hears; it never
        // touches the microphone.
        if (mTRTCCloud == null) {
            return;
        }
        if (mMuteAudioFlag) {
            mTRTCCloud.setAudioPlayoutVolume(0);
            lineVoice.setImageResource(R.mipmap.icon_shengyin2);
        } else {
            mTRTCCloud.setAudioPlayoutVolume(100);
            lineVoice.setImageResource(R.mipmap.icon_shengyin1);
        }
        mMuteAudioFlag = !mMuteAudioFlag;
    }


    /**
     * Most callbacks reach the activity through the outer instance; only onError goes through the
     * weak reference.
     */
    protected class TRTCCloudImplListener extends TRTCCloudListener {


        private WeakReference<ShootingDirectorLineActivity> mContext;

        public TRTCCloudImplListener(ShootingDirectorLineActivity activity) {
            mContext = new WeakReference<>(activity);
        }

        @Override
        public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
            super.onFirstVideoFrame(userId, streamType, width, height);
            Log.d("TAG", "onFirstVideoFrame: " + System.currentTimeMillis());
        }

        @Override
        public void onFirstAudioFrame(String userId) {
            super.onFirstAudioFrame(userId);
            Log.d("TAG", "onFirstAudioFrame: " + System.currentTimeMillis());

        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            Log.d("TAG", "onUserVideoAvailable  available " + available + " userId " + userId);
            // Render settings are applied before startRemoteView, with FIT so the whole frame is
            // shown inside liveCloudView.
            if (userId.equals(roomUserId)) {
                if (available) {
                    mRemoteUserId = userId;
                    TRTCCloudDef.TRTCRenderParams params = new TRTCCloudDef.TRTCRenderParams();
                    params.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT;
                    mTRTCCloud.setRemoteRenderParams(roomUserId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, params);
                    mTRTCCloud.startRemoteView(roomUserId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, liveCloudView);
                    // Success is reported each time the video becomes available, passing the
                    // literal 2 that every roomCallBack call here uses.
                    if (roomCallBack != null) {
                        roomCallBack.enterRoomSuccess(mRoomId, "", 2);
                    }
                } else {
                    mRemoteUserId = "";
                    mTRTCCloud.stopRemoteView(roomUserId);
                }
                // Both branches redraw the label from tallyState, falling back to the first state's
                // text and icon when no preview or live tally is set.
                if (tallyState == 1 || tallyState == 2) {
                    setLineStateText(tallyState);
                } else {
                    lineState.setText("备选中");
                    lineState.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.director_line_state_999999_bg, 0, 0, 0);
                }
                startTime();
            }
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            Log.d("TAG", "sdk callback onError");
            ShootingDirectorLineActivity activity = mContext.get();
            if (activity != null) {
                Toast.makeText(activity, "错误码: " + errMsg + "[" + errCode + "]", Toast.LENGTH_SHORT).show();
                // Only this code leaves the room; any other error just shows the toast and is
                // reported as a failed entry.
                if (errCode == -3301) {
                    activity.exitRoom();
                }
            }
            if (roomCallBack != null) {
                roomCallBack.enterRoomFailed(mRoomId, errMsg, 2);
            }
        }

        @Override
        public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
            super.onRecvCustomCmdMsg(userId, cmdID, seq, message);
            String jsonStr = "";
            try {
                // The payload is UTF-8 JSON parsed into MessageBean. A parse error, or a null user
                // or room id inside a matching branch, is caught below and only printed.
                jsonStr = new String(message, "UTF-8");
                MessageBean messageBean = new Gson().fromJson(jsonStr, MessageBean.class);
                if (messageBean != null) {
                    // Type 1 sets the tally for this user. A status outside 0 to 2 keeps the
                    // previous tallyState, and setLineStateText then ignores -1.
                    if (messageBean.getType() == 1) {
                        if (messageBean.getUserId().equals(mUserId)) {
                            if (messageBean.getStatus() == 0) {//0 备选
                                tallyState = 0;
                            } else if (messageBean.getStatus() == 1) {//1 预览
                                tallyState = 1;
                            } else if (messageBean.getStatus() == 2) {//2 直播
                                tallyState = 2;
                            }
                            setLineStateText(tallyState);
                        }
                    }

                    // Type 2 closes this room: the SDK is torn down first, then the notice is
                    // shown.
                    if (messageBean.getType() == 2) {
                        if (messageBean.getRoomId().equals(mRoomId)) {
                            exitRoom();
                            exitNoticePop("导播连线已关闭", "当前导播间连线已被创建人员关闭，点击知道了返回客户端首页", "", "知道了");
                        }
                    }
                    if (messageBean.getType() == 3) {
                        // An empty user id targets everyone, so a type 3 command mutes or unmutes
                        // all participants at once.
                        if (messageBean.getUserId().equals(mUserId) || TextUtils.isEmpty(messageBean.getUserId())) {
                            // The microphone state is forced to match, overriding any local
                            // toggle.
                            mute = messageBean.isMute();
                            if (mute) {
                                isRoleAnchor = false;
                                mTRTCCloud.muteLocalAudio(true);
                                lineMicrophone.setImageResource(R.mipmap.icon_maikefeng2);
                            } else {
                                isRoleAnchor = true;
                                mTRTCCloud.muteLocalAudio(false);
                                lineMicrophone.setImageResource(R.mipmap.icon_maikefeng1);
                            }
                            if (mute) {
                                Toast.makeText(ShootingDirectorLineActivity.this, "你已被禁言", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ShootingDirectorLineActivity.this, "你已被取消禁言", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        public void onSwitchRole(int errCode, String errMsg) {
            if (errCode != 0) {
                Log.d("TAG", "Switching operation failed...");
            }
        }

        @Override
        public void onExitRoom(int reason) {
            super.onExitRoom(reason);
            // Reason 1 shows the kicked-out notice and reason 2 the room-closed notice; any other
            // reason leaves the room state alone.
            if (reason == 1) {
                exitRoom();
                exitNoticePop("被踢出导播间", "你已经被导播控制人员踢出导播间，如有疑问请连线导播创建人员", "", "知道了");
            } else if (reason == 2) {
                exitRoom();
                exitNoticePop("导播连线已关闭", "当前导播间连线已被创建人员关闭，点击知道了返回客户端首页", "", "知道了");
            }
        }


        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
            super.onNetworkQuality(trtcQuality, arrayList);
            boolean badNet = false;
            // UNKNOWN is counted as bad together with Bad, Vbad and Down, so a missing measurement
            // also turns the readouts red.
            switch (trtcQuality.quality) {
                case TRTCCloudDef.TRTC_QUALITY_UNKNOWN://未知
                case TRTCCloudDef.TRTC_QUALITY_Bad://差
                case TRTCCloudDef.TRTC_QUALITY_Vbad://很差
                case TRTCCloudDef.TRTC_QUALITY_Down://不可用
                    badNet = true;
                    break;
            }
            // The displayed speeds come from the speed helper, not from the quality object passed
            // in.
            float upSpped = upAndDownloadSpeed.getTotalUpSpeed();
            float downSpped = upAndDownloadSpeed.getTotalDownloadSpeed();
            // The toast repeats on every bad report while showBadNet is set.
            if (badNet && showBadNet) {
                Toast.makeText(ShootingDirectorLineActivity.this, "请将手机移动至网络较好地方，或使用 wifi连接", Toast.LENGTH_SHORT).show();
            }

            Drawable upDrawable;
            if (badNet) {
                lineUpside.setTextColor(getResources().getColor(R.color.color_FF6244));
                upDrawable = getResources().getDrawable(R.mipmap.icon_shangxing1);
            } else {
                lineUpside.setTextColor(getResources().getColor(R.color.white));
                upDrawable = getResources().getDrawable(R.mipmap.icon_shangxing);
            }
            lineUpside.setText("上行 " + upSpped + "Kbps");
            upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
            lineUpside.setCompoundDrawables(upDrawable, null, null, null);

            Drawable downDrable;
            if (badNet) {
                lineDownside.setTextColor(getResources().getColor(R.color.color_FF6244));
                downDrable = getResources().getDrawable(R.mipmap.icon_xiaxing1);
            } else {
                lineDownside.setTextColor(getResources().getColor(R.color.white));
                downDrable = getResources().getDrawable(R.mipmap.icon_xiaxing);
            }
            lineDownside.setText("下行 " + downSpped + "Kbps");
            downDrable.setBounds(0, 0, downDrable.getMinimumWidth(), downDrable.getMinimumHeight());
            lineDownside.setCompoundDrawables(downDrable, null, null, null);
        }
        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            Log.d("TAG", "onConnectionLost: ");
            // The bad-network toast is silenced while disconnected, and the room callback is told
            // about the error.
            showBadNet = false;
            if (roomCallBack != null) {
                roomCallBack.roomNetError();
            }
            // Counts down 60 000 ms in 1 000 ms ticks; if onConnectionRecovery has not cancelled
            // it by then, onFinish shows the disconnected notice.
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

        @Override
        public void onConnectionRecovery() {
            super.onConnectionRecovery();
            Log.d("TAG", "onConnectionRecovery: ");
            // Recovery turns the bad-network toast back on, reports the room id, and stops the
            // pending 60-second notice.
            showBadNet = true;
            if (roomCallBack != null) {
                roomCallBack.roomRecovery(mRoomId, 2);
            }
            if (timer != null) {
                timer.cancel();
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {

        }

    }

    /**
     * The dialog wording follows tallyState: 0, 1 and 2 each have their own message, and -1 or -2
     * get the generic leave wording.
     */
    public void showPopDate() {
        if (tallyState == 0) {
            exitNoticePop("退出连线", "你确认退出当前活动吗？退出后导播控制者将无法与你进行对话", "确认退出", "暂不退出");
        } else if (tallyState == 1) {
            exitNoticePop("退出连线", "你的画面已经被推送至PVW中，退出后导播控制者将无法与你进行对话", "确认退出", "暂不退出");
        } else if (tallyState == 2) {
            exitNoticePop("退出连线", "你的画面已经被推送至PGM中，退出后导播控制者将无法与你进行对话", "确认退出", "暂不退出");
        } else {
            exitNoticePop("离开导播连线", "离开导播间连线后，其他摄像师机位无法与你建立联系及收看PGM返送画面", "确认离开", "暂不离开");
        }
    }

    /**
     * Every notice built here has a left button that leaves the room; the right button's handler
     * does nothing.
     */
    public void exitNoticePop(String title, String text, String left, String right) {
        NormalNoticePop normalNoticePop = new NormalNoticePop(ShootingDirectorLineActivity.this, clearLayout);
        normalNoticePop.setTitleTextV(title);
        normalNoticePop.setContentTextV(text);
        normalNoticePop.setLeftTextV(left);
        normalNoticePop.setRightTextV(right);
        normalNoticePop.setCommonNoticePopListenter(new NormalNoticePop.CommonNoticePopListenter() {
            @Override
            public void leftClicked() {
                exitRoom();
                // finish is posted 100 ms after exitRoom rather than called directly.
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
            public void leftClicked(boolean b) {

            }
        });
        normalNoticePop.showPopupWindow();
    }

    /**
     * Runs when the base activity reports a token failure. tallyState becomes -2 and the timer
     * task closes before the room is left; both dialog buttons finish, and the right one also asks
     * roomCallBack for the login screen.
     */
    @Override
    public void tokenFailNotice() {
        tallyState = -2;
        if (roomCallBack != null) {
            roomCallBack.colseTimerTask();
        }
        exitRoom();
        NormalNoticePop normalNoticePop = new NormalNoticePop(ShootingDirectorLineActivity.this, clearLayout);
        normalNoticePop.setTitleTextV("你与房间已经断开");
        normalNoticePop.setContentTextV("当前账号已被平台管理员禁用或账号 密码被修改");
        normalNoticePop.setLeftTextV("返回首页");
        normalNoticePop.setRightTextV("重新登陆");
        normalNoticePop.setCommonNoticePopListenter(new NormalNoticePop.CommonNoticePopListenter() {
            @Override
            public void leftClicked() {
                finish();
            }

            @Override
            public void rightClicked() {
                finish();
                if (roomCallBack != null) {
                    roomCallBack.goLoginAct();
                }
            }

            @Override
            public void leftClicked(boolean b) {

            }
        });
        normalNoticePop.showPopupWindow();
    }

}
