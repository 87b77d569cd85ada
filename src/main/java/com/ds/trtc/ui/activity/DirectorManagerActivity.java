/*
 * Runs a voice-room screen inside a TRTC room. Once permission is granted it joins the room, sends
 * only local audio, shows the members in a four-column grid and keeps that grid in step with SDK
 * callbacks and custom command messages. The list gridList is shared by the grid adapter, the
 * member pop-up, the click handler and the listener, and each change to it is followed by
 * notifyDataSetChanged. Mute actions made here are applied locally through muteRemoteAudio or
 * muteLocalAudio and then broadcast with sendMessage, and onRecvCustomCmdMsg applies the same kind
 * of message when another member sends it. Leaving goes through exitRoom, which releases the SDK
 * instance and sets mTRTCCloud to null, so after that every click except quit returns early.
 */
package com.ds.trtc.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ds.anyicore.CoreApp;
import com.ds.anyicore.http.CoreComObserver;
import com.ds.anyicore.user.UserControl;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.trtc.R;
import com.ds.trtc.R2;
import com.ds.trtc.TrtcInitHelper;
import com.ds.trtc.api.TrtcApi;
import com.ds.trtc.base.activity.BaseFullActivity;
import com.ds.trtc.model.MessageBean;
import com.ds.trtc.model.RoomUserInfoBean;
import com.ds.trtc.model.UserManagerBean;
import com.ds.trtc.model.UserRemoveEntity;
import com.ds.trtc.ui.adapter.DirectorGridAdapter;
import com.ds.trtc.widget.MemberControllPop;
import com.ds.trtc.widget.NormalNoticePop;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Full-screen activity. The base type supplies the getLayoutId, initView and initData hooks, the
 * permission flow that ends in onPermissionGranted, and the roomCallBack, isAccidentExit and
 * tokenFailNotice members used below, none of which are declared in this class.
 */
public class DirectorManagerActivity extends BaseFullActivity {
    @BindView(R2.id.director_manager_voice)
    ImageView directorManagerVoice;
    @BindView(R2.id.director_manager_quit)
    ImageView directorManagerQuit;

    @BindView(R2.id.director_manager_title)
    TextView directorManagerTitle;
    @BindView(R2.id.director_manager_time)
    Chronometer directorManagerTime;

    @BindView(R2.id.director_manager_recycler)
    RecyclerView directorManagerRecycler;

    @BindView(R2.id.director_manager_all_mute)
    TextView directorManagerAllMute;
    @BindView(R2.id.director_manager_my_mute)
    TextView directorManagerMyMute;
    @BindView(R2.id.director_manager_member)
    TextView directorManagerMember;

    @BindView(R2.id.member_manager_rl)
    RelativeLayout memberManagerRl;
    @BindView(R2.id.member_voice_rl)
    RelativeLayout memberVoiceRl;


    /**
     * Members shown in the grid, with the local user added first in enterRoom. It is passed to
     * both the adapter and the member pop-up, so every add, remove or reorder here must be
     * followed by a notify for them to show it.
     */
    private List<UserManagerBean> gridList = new ArrayList<>();
    private DirectorGridAdapter gridAdapter;

    /**
     * Maps each user id known to be in the room to whether a volume report has arrived for it.
     * Entries start as false on entering and are removed when the user leaves.
     */
    private Map<String, Boolean> userIdMap = new HashMap<>();
    /**
     * Last user whose video became available; it is reset to an empty string when any stream
     * stops.
     */
    private String mRemoteUserId;
    /** Tencent Cloud RTC room number, in the same room can enter each other for audio and video calls */
    private String mRoomId = "";
    /** User ID */
    private String mUserId = "";
    /**
     * Room owner id read from the enter-room bean; getRoomUserInfo reads the owner id from the
     * bean directly instead of from this field.
     */
    private String roomUserId = "";
    /**
     * True only when the local user is the room owner; it decides whether incoming mute messages
     * also mute the local microphone.
     */
    private boolean isCurrentRoomUser = false;
    /** TRTC SDK Instance object */
    private TRTCCloud mTRTCCloud;
    /**
     * Parameters built in enterRoom from the enter-room bean and passed to the SDK's enterRoom.
     */
    private TRTCCloudDef.TRTCParams mTRTCParams;
    /** Audio playback flag Default true*/
    private boolean mGongFangFlag = true;
    /** The full staff of the speaker mutes the tag Default false*/
    private boolean mMuteAudioFlag = false;
    /** My own muted tags default false*/
    private boolean mMyMuteAudioFlag = false;
    /**
     * Sixty-second countdown started when the connection is lost; recovery and onDestroy cancel
     * it, and a new loss cancels the old one before starting again.
     */
    private CountDownTimer timer;
    private MemberControllPop memberControllPop;
    /**
     * Read from the intent in initView, with 0 when the extra is absent.
     */
    private int enterRoomType;
    /**
     * Filled when the member pop-up asks to remove someone and read later, when the confirm dialog
     * answers, by removeRoomUser; the system id must parse as a long there.
     */
    private String controllUserID, controllSystemUserID;
    /**
     * Mute state carried by the last type 3 message received.
     */
    private boolean mute = false;
    /**
     * Makes sure the call timer starts only once, on the first video availability event.
     */
    private boolean timeStarted = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_director_manager;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Clears the fullscreen flag so the status bar shows, and ImmersionBar then sets light
        // status bar text with the keyboard handled.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initView() {
        // Reads the enter type from the launching intent, defaulting to 0 when the extra is
        // missing.
        enterRoomType = getIntent().getIntExtra("enterRoomType",0);

    }

    @Override
    protected void initData() {
        // Four members per row in the grid.
        directorManagerRecycler.setLayoutManager(new GridLayoutManager(this,4));
        gridAdapter = new DirectorGridAdapter(gridList);
        directorManagerRecycler.setAdapter(gridAdapter);


        // The listener must be set before enterRoom runs so that the enter, user and volume
        // callbacks reach this screen.
        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
        mTRTCCloud.setListener(new TRTCCloudImplListener(this));

        // When permission is already held the room is entered now; otherwise onPermissionGranted
        // enters it later, so enterRoom is reached on either path.
        if (checkPermission()){
            // Enter room
            enterRoom();
        }

    }

    @Override
    protected void onPermissionGranted() {
        // Enter room
        enterRoom();
    }

    /**
     * Does nothing when the enter-room bean is null. The local user is put in the grid before the
     * profile request so that getRoomUserInfo finds an entry to fill, and audio capture and volume
     * evaluation are set up before enterRoom is called.
     */
    protected void enterRoom(){
        if (TrtcInitHelper.getInstance().getEnterRoomBean() != null) {
            directorManagerTitle.setText(""+TrtcInitHelper.getInstance().getEnterRoomBean().getRoomName());
            // Tencent Cloud RTC room number, in the same room can enter each other for audio and video calls
            mRoomId = TrtcInitHelper.getInstance().getEnterRoomBean().getRoomId();
            // User ID
            mUserId = TrtcInitHelper.getInstance().getEnterRoomBean().getUserId();
            roomUserId = TrtcInitHelper.getInstance().getEnterRoomBean().getRoomUserId();
            // Only the room owner gets the member management and mute-all controls made visible.
            if (TrtcInitHelper.getInstance().getEnterRoomBean().isRoomUser()){
                memberManagerRl.setVisibility(View.VISIBLE);
                memberVoiceRl.setVisibility(View.VISIBLE);
                isCurrentRoomUser = true;
            }
            // Starts as false, meaning no volume report has been seen for this user yet.
            userIdMap.put(mUserId,false);

            // The local entry starts with audio type 0, meaning neither muted (-1) nor speaking
            // (1).
            UserManagerBean userBean = new UserManagerBean();
            userBean.setUserId(mUserId);
            userBean.setAudioType(0);
            gridList.add(userBean);
            gridAdapter.notifyDataSetChanged();

            // Asynchronous; the reply fills name, remark and id on the entry with the matching
            // user id.
            getRoomUserInfo(mUserId);

            mTRTCParams = new TRTCCloudDef.TRTCParams();
            // SDKAppID of the TRTC application
            mTRTCParams.sdkAppId = 0;
            mTRTCParams.userId = mUserId;
            mTRTCParams.strRoomId = mRoomId;
            mTRTCParams.userSig = TrtcInitHelper.getInstance().getEnterRoomBean().getUserSig();
            // Turn on the volume prompt
            mTRTCCloud.enableAudioVolumeEvaluation(300);
            // Enable local audio capture and send
            mTRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH);
            // Enter room

            mTRTCCloud.enterRoom(mTRTCParams, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
            // The SMOOTH QoS preference is applied right after the room is entered.
            TRTCCloudDef.TRTCNetworkQosParam qosParam = new TRTCCloudDef.TRTCNetworkQosParam();
            qosParam.preference = TRTCCloudDef.TRTC_VIDEO_QOS_PREFERENCE_SMOOTH;
            mTRTCCloud.setNetworkQosParam(qosParam);
        }
    }

    /**
     * Every action except quit needs a live SDK instance; once exitRoom has nulled it, only quit
     * still responds.
     */
    @OnClick({R2.id.director_manager_voice,R2.id.director_manager_quit, R2.id.director_manager_all_mute, R2.id.director_manager_my_mute,R2.id.director_manager_member})
    public void onClick(View view) {
        int id = view.getId();
        if (mTRTCCloud == null && id != R.id.director_manager_quit) {
            return;
        }
        if (id == R.id.director_manager_voice) {
            // Toggles playout volume between 100 and 0. The flag is also read in
            // onUserVideoAvailable, so the chosen volume is applied again whenever a remote stream
            // starts.
            if (mGongFangFlag) {
                mGongFangFlag = false;
                mTRTCCloud.setAudioPlayoutVolume(0);
                directorManagerVoice.setImageResource(R.mipmap.icon_gongfangguanbi);

            } else {
                mGongFangFlag = true;
                mTRTCCloud.setAudioPlayoutVolume(100);
                directorManagerVoice.setImageResource(R.mipmap.icon_gongfang);
            }

        } else if (id == R.id.director_manager_quit) {
            showPopDate();

        } else if (id == R.id.director_manager_all_mute) {
            /** Icon shown on the mute-all button*/
            @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable = null;
            // When unmuting, every entry is reset to 0 and unmuted, the owner included. When
            // muting, entries flagged as room owner are skipped. For example, with [owner, A, B],
            // muting sets A and B to -1 and mutes their audio, and unmuting sets all three to 0.
            if (mMuteAudioFlag) {
                mMuteAudioFlag = false;
                for (int i = 0; i < gridList.size(); i++) {
                    mTRTCCloud.muteRemoteAudio(gridList.get(i).getUserId(), false);
                    gridList.get(i).setAudioType(0);
                }
                drawable = getResources().getDrawable(R.mipmap.icon_quanyuanjingyin2);
            } else {
                mMuteAudioFlag = true;
               for (int i = 0; i < gridList.size(); i++) {
                    //not mute the room owner
                    if (!gridList.get(i).isRoomUser()) {
                        gridList.get(i).setAudioType(-1);
                        mTRTCCloud.muteRemoteAudio(gridList.get(i).getUserId(), true);
                    }
                }
                drawable = getResources().getDrawable(R.mipmap.icon_quanyuanjingyin);
            }
            //Set the bounds, because the obtained Drawable has no size,
            //so without this the picture is not displayed
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            directorManagerAllMute.setCompoundDrawables(drawable,null, null, null);
            gridAdapter.notifyDataSetChanged();

            // The empty user id marks the message as room-wide; receivers in onRecvCustomCmdMsg
            // apply it to every non-owner entry.
            MessageBean bean = new MessageBean();
            bean.setType(3);
            bean.setUserId("");
            bean.setMute(mMuteAudioFlag);
            bean.setTimestamp(System.currentTimeMillis());

            sendMessage(bean);


        } else if (id == R.id.director_manager_my_mute) {
            @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable = null;
            // Toggles only the local microphone, using muteLocalAudio, and keeps remote playback
            // as it is.
            if (mMyMuteAudioFlag) {
                mMyMuteAudioFlag = false;
                drawable = getResources().getDrawable(R.mipmap.icon_quanyuanjingyin2);
                //Unmute yourself
                mTRTCCloud.muteLocalAudio(false);

            } else {
                mMyMuteAudioFlag = true;
                drawable = getResources().getDrawable(R.mipmap.icon_quanyuanjingyin);
                //Mute yourself
                mTRTCCloud.muteLocalAudio(true);
            }
            //Set the bounds, because the obtained Drawable has no size,
            //so without this the picture is not displayed
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            directorManagerMyMute.setCompoundDrawables(drawable,null, null, null);

            // Updates the local user's entry to -1 or 0. There is no break, so every entry with
            // that id is changed.
            for (int i =0;i<gridList.size();i++){
                if (gridList.get(i).getUserId().equals(mUserId)){
                    if (!mMyMuteAudioFlag) {
                        gridList.get(i).setAudioType(0);

                    } else {
                        gridList.get(i).setAudioType(-1);
                    }
                }
            }
           gridAdapter.notifyDataSetChanged();

        } else if (id == R.id.director_manager_member) {
                // The pop-up is created once and reused, but its click listener is replaced each
                // time the member button is pressed.
                if (memberControllPop == null) {
                    memberControllPop = new MemberControllPop(this, directorManagerMember, gridList);
                }
                memberControllPop.notifyAdapter(gridList);
                memberControllPop.setMemberControllItemClickListener(new MemberControllPop.MemberControllItemClickListener() {

                    @Override
                    public void removeUser(String userID, String systemUserID) {
                        controllUserID = userID;
                        controllSystemUserID = systemUserID;
                        exitNoticePop("踢出人员","踢出该人员后，他将无法与大家进行实时沟通、查看PGM返送画面","确认","取消",true);
                    }

                    @Override
                    public void muteUser(boolean all, String userId) {
                        for (int i=0;i<gridList.size();i++){
                            if (gridList.get(i).getUserId().equals(userId)){
                                gridList.get(i).setAudioType(all?-1:0);
                                mTRTCCloud.muteRemoteAudio(userId,all);
                                break;
                            }
                        }
                        gridAdapter.notifyDataSetChanged();
                        memberControllPop.notifyAdapter(gridList);

                        MessageBean bean = new MessageBean();
                        bean.setType(3);
                        bean.setUserId(userId);
                        bean.setMute(all);
                        bean.setTimestamp(System.currentTimeMillis());

                        sendMessage(bean);

                    }
                });
                memberControllPop.showPopupWindow();

        }
    }


    /**
     * Resets the chronometer to now. Right after setBase the difference is about 0, so hour is 0
     * and the format becomes "00:%s"; later ticks are handled by CALL_TIME_TICK.
     */
    public void startTime(){
        // 使用已经用秒表控件的开始计时
        directorManagerTime.setBase(SystemClock.elapsedRealtime());//计时器清零
        int hour = (int) ((SystemClock.elapsedRealtime() - directorManagerTime.getBase()) / 1000 / 60);
        directorManagerTime.setFormat("0"+String.valueOf(hour)+":%s");
        // The prefix is fixed at start, so from one hour on the tick listener sets the text.
        directorManagerTime.setOnChronometerTickListener(CALL_TIME_TICK);
        directorManagerTime.start();
    }


    /**
     * Fetches one member's profile using the token, the room id and the user id. On success it
     * copies nickname, remark and id onto matching entries, flags the owner by id, and then moves
     * the owner entry to the front. It runs for the local user and for every arrival, so the order
     * is settled again after each profile arrives.
     */
    public void getRoomUserInfo(String userId){
        TrtcApi.getInstance().getRoomUserInfo(UserControl.getInstance().getToken(),mRoomId,userId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<RoomUserInfoBean>(){
                    @Override
                    protected void onSuccess(RoomUserInfoBean data) {
                        // Works on the adapter's data list and then notifies the adapter about it.
                        List<UserManagerBean> list = gridAdapter.getData();
                        if (!list.isEmpty()) {

                            for (int j =0 ;j<list.size();j++){
                                if (list.get(j).getUserId().equals(data.getUserId())){
                                    list.get(j).setUserName(data.getNickname());
                                    list.get(j).setRemark(data.getRemark());
                                    list.get(j).setId(data.getId());

                                    // An entry is flagged as owner when its fetched id equals the
                                    // room app user id in the enter-room bean.
                                    if (list.get(j).getId().equals(TrtcInitHelper.getInstance().getEnterRoomBean().getRoomAppUserId()))
                                        list.get(j).setRoomUser(true);

                                }
                            }

                            // Move the room owner to the front of the list
                            UserManagerBean roomUserBean = null;
                            // Only the first entry whose user id equals the room user id is moved.
                            // For example, [me, A, owner] becomes [owner, me, A]: the owner is
                            // removed at index 2 and inserted at 0.
                            for (int k=0;k<list.size();k++){
                                if (list.get(k).getUserId().equals(TrtcInitHelper.getInstance().getEnterRoomBean().getRoomUserId())){
                                    roomUserBean = list.get(k);
                                    list.remove(k);
                                    break;
                                }
                            }
                            if (roomUserBean != null){
                                roomUserBean.setRoomUser(true);
                                list.add(0,roomUserBean);
                            }
                        }
                        gridAdapter.notifyDataSetChanged();

                        // Refreshes the pop-up only if it has been opened at least once.
                        if (memberControllPop != null)
                            memberControllPop.notifyAdapter(gridList);

                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                    }

                });

    }

    /**
     * The request body carries the forever flag and the numeric system id parsed from
     * controllSystemUserID. A non-numeric id makes Long.parseLong throw before any request is
     * sent. On success the first grid entry with the given user id is removed.
     */
    public void removeRoomUser(String userId, boolean isForever){
        UserRemoveEntity entity = new UserRemoveEntity();
        entity.setForever(isForever);
        entity.setUserId(Long.parseLong(controllSystemUserID));

        TrtcApi.getInstance().removeRoomUser(UserControl.getInstance().getToken(),mRoomId,userId, CoreApp.getInstance().setRequestBody(entity))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>(){
                    @Override
                    protected void onSuccess(String data) {
                        for (int i=0;i< gridList.size();i++){
                            if (gridList.get(i).getUserId().equals(userId)){
                                gridList.remove(i);
                                break;
                            }
                        }
                        gridAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                    }

                });

    }

    /**
     * Inner non-static class, so it reads and changes the activity's fields directly; the weak
     * reference is only used in onError.
     */
    protected class TRTCCloudImplListener extends TRTCCloudListener {

        private WeakReference<DirectorManagerActivity> mContext;

        public TRTCCloudImplListener(DirectorManagerActivity activity) {
            super();
            mContext = new WeakReference<>(activity);
        }

        // Called when other user enters the current video room
        @Override
        public void onRemoteUserEnterRoom(String userId) {
            Log.d("TAG", "onRemoteUserEnterRoom: "+userId);
                // Put overwrites any earlier entry, so a user who rejoins is reset to
                // not-yet-heard.
                userIdMap.put(userId,false);
                for (Map.Entry<String, Boolean> entry: userIdMap.entrySet()) {
                    System.out.println("key= " + entry.getKey() + " and value= " + entry.getValue());
                }

                // Old entries for the same user id are dropped before the new one is added, so a
                // rejoin does not create a second tile for that user.
                if (!gridList.isEmpty()){
                    for (int i=0;i<gridList.size();i++){
                        if (gridList.get(i).getUserId().equals(userId)){
                            gridList.remove(i);
                        }
                    }
                }

                UserManagerBean bean = new UserManagerBean();
                bean.setUserId(userId);
                // A newcomer takes on the current mute-all state, both in the grid and in remote
                // playback.
                if (mMuteAudioFlag) {
                    bean.setAudioType(-1);
                    mTRTCCloud.muteRemoteAudio(userId,true);
                } else {
                    bean.setAudioType(0);
                }
                gridList.add(bean);
                gridAdapter.notifyDataSetChanged();

                // The profile reply also moves the owner entry back to the front of the grid.
                getRoomUserInfo(userId);
        }


        // Called when the user exits the current video room.
        @Override
        public void onRemoteUserLeaveRoom(String userId,int reason) {
            Log.d("TAG", "onRemoteUserLeaveRoom: "+userId);
            // Leave handling only runs while userIdMap has entries; then the first grid entry for
            // the user is removed and the grid and pop-up are refreshed.
            if (!userIdMap.isEmpty()){
                if (userIdMap.containsKey(userId)){
                    userIdMap.remove(userId);
                }

                for (int i=0;i<gridList.size();i++){
                    if (gridList.get(i).getUserId().equals(userId)){
                        gridList.remove(i);
                        break;
                    }
                }
                gridAdapter.notifyDataSetChanged();
                if (memberControllPop != null)
                     memberControllPop.notifyAdapter(gridList);
            }

        }

        // Volume callback, updates the speaking state of each user
        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            super.onUserVoiceVolume(userVolumes, totalVolume);
            // Each report marks its user as heard in userIdMap. Speaking state only changes while
            // mute-all is off, and entries at -1 keep their muted state. For example, a report of
            // volume 12 sets type 1, and a report of volume 0 sets type 0.
            for (int i=0;i<userVolumes.size();i++){
                if (!userIdMap.isEmpty()){
                    if (userIdMap.containsKey(userVolumes.get(i).userId)) {
                        userIdMap.put(userVolumes.get(i).userId,true);
                    }
                }

                if (!gridList.isEmpty() && !mMuteAudioFlag){
                    for (int j=0;j<gridList.size();j++){
                        if (!TextUtils.isEmpty(userVolumes.get(i).userId) && !TextUtils.isEmpty(gridList.get(j).getUserId())&&gridList.get(j).getUserId().equals(userVolumes.get(i).userId)){
                            if (gridList.get(j).getAudioType() != -1){
                                if (userVolumes.get(i).volume > 0 ){
                                    gridList.get(j).setAudioType(1);
                                }else {
                                    gridList.get(j).setAudioType(0);
                                }
                            }

                            break;
                        }
                    }
                }
            }
            // One notify per callback, after all reports are applied; the callbacks arrive at the
            // 300 ms interval set in enterRoom.
            gridAdapter.notifyDataSetChanged();
        }


        // When someone in the current room turns on the video, this event will start receiving
        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            Log.d("TAG", "onUserVideoAvailable  available "+available +" userId "+userId );

            // The big stream is pulled with a null view, so only its audio is used, and the
            // playout volume is applied again from mGongFangFlag.
            if (available) {
                mRemoteUserId = userId;
                // Pull the video stream of mRemoteUserId without a view
                mTRTCCloud.startRemoteView(mRemoteUserId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,  null );
                // Turn on the broadcast function
                mTRTCCloud.setAudioPlayoutVolume(mGongFangFlag ? 100 : 0);
            } else {
                mRemoteUserId = "";
                mTRTCCloud.stopRemoteView(userId);
            }
            // The first video availability event, whether available is true or false, starts the
            // call timer.
            if (!timeStarted) {
                timeStarted = true;
                startTime();
            }
        }

        /** onError() is a notification of error messages for the SDK. If you get an error message, in most cases the SDK is unable to continue operating */
        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            Log.d("TAG", "sdk callback onError");
            // Only the one error code checked here makes the activity leave the room, and only
            // while the activity is still alive. Every error is passed to roomCallBack, when it is
            // set, with 2 as the last argument.
            DirectorManagerActivity activity = mContext.get();
            if (activity != null) {
                if (errCode == -3301) {
                    activity.exitRoom();
                }
            }
            if (roomCallBack != null){
                roomCallBack.enterRoomFailed(mRoomId,errMsg,2);
            }
        }


        @Override
        public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
            super.onRecvCustomCmdMsg(userId, cmdID, seq, message);

            try {
                // The payload is UTF-8 JSON parsed into a MessageBean. Type 2 closes the room when
                // the room id matches, type 3 changes mute state, and type 4 removes a member. Any
                // exception during parsing or handling is caught and printed.
                String json = new String(message, "UTF-8");
                Log.d("TAG", "onRecvCustomCmdMsg: "+json);
                MessageBean bean = new Gson().fromJson(json,MessageBean.class);
                if (bean != null){
                    if (bean.getType() == 2 ){
                        if (bean.getRoomId().equals(mRoomId)){
                            exitRoom();

                            exitNoticePop("导播连线已关闭","当前导播间连线已被创建人员关闭，点击知道了返回客户端首页","","知道了",false);
                        }
                    }

                    if (bean.getType() == 3){
                        mute=bean.isMute();

                        // An empty user id means a room-wide mute. The mute-all flag and its icon
                        // follow the message, and every entry not flagged as owner is muted or
                        // unmuted.
                        if (TextUtils.isEmpty(bean.getUserId())){
                            mMuteAudioFlag = mute;
                            for (int i=0;i<gridList.size();i++){
                                if (!gridList.get(i).isRoomUser()){
                                    gridList.get(i).setAudioType(mute?-1:0);
                                    //mute or unmute other user
                                    mTRTCCloud.muteRemoteAudio(gridList.get(i).getUserId(),mute);
                                }
                            }
                            gridAdapter.notifyDataSetChanged();

                            /** Icon shown on the mute-all button*/
                            @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable = null;
                            if (mMuteAudioFlag) {
                                drawable = getResources().getDrawable(R.mipmap.icon_quanyuanjingyin);
                            } else {
                                drawable = getResources().getDrawable(R.mipmap.icon_quanyuanjingyin2);
                            }
                            //Set the bounds, because the obtained Drawable has no size,
                            //so without this the picture is not displayed
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            directorManagerAllMute.setCompoundDrawables(drawable,null, null, null);


                            /*** If this user is not the room owner, the mute also applies to itself*/
                            if (!isCurrentRoomUser) {
                                @SuppressLint("UseCompatLoadingForDrawables") Drawable myMuteDrawable = null;
                                if (!mute) {
                                    mMyMuteAudioFlag = false;
                                    myMuteDrawable = getResources().getDrawable(R.mipmap.icon_quanyuanjingyin2);
                                    //Unmute yourself
                                    mTRTCCloud.muteLocalAudio(false);

                                } else {
                                    mMyMuteAudioFlag = true;
                                    myMuteDrawable = getResources().getDrawable(R.mipmap.icon_quanyuanjingyin);
                                    //Mute yourself
                                    mTRTCCloud.muteLocalAudio(true);
                                }
                                //Set the bounds, because the obtained Drawable has no size,
                                //so without this the picture is not displayed
                                myMuteDrawable.setBounds(0, 0, myMuteDrawable.getMinimumWidth(), myMuteDrawable.getMinimumHeight());
                                directorManagerMyMute.setCompoundDrawables(myMuteDrawable,null, null, null);
                                if (mute) {
                                    Toast.makeText(DirectorManagerActivity.this,"你已被禁言",Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(DirectorManagerActivity.this,"你已被取消禁言",Toast.LENGTH_SHORT).show();
                                }

                            }
                        } else {
                            // Message for one user: only non-owner devices update that user's grid
                            // entry, so the owner's grid, already changed when it sent the
                            // message, is left as it is.
                            for (int i =0;i<gridList.size();i++){
                                if (!isCurrentRoomUser)
                                    if (gridList.get(i).getUserId().equals(bean.getUserId())){
                                        gridList.get(i).setAudioType(mute?-1:0);
                                    }
                            }
                            gridAdapter.notifyDataSetChanged();

                            // When the named user is the local non-owner user, the local
                            // microphone, its icon and a toast follow the message.
                            if (!isCurrentRoomUser && bean.getUserId().equals(mUserId)) {
                                @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable = null;
                                if (!mute) {
                                    mMyMuteAudioFlag = false;
                                    drawable = getResources().getDrawable(R.mipmap.icon_quanyuanjingyin2);
                                    //Unmute yourself
                                    mTRTCCloud.muteLocalAudio(false);

                                } else {
                                    mMyMuteAudioFlag = true;
                                    drawable = getResources().getDrawable(R.mipmap.icon_quanyuanjingyin);
                                    //Mute yourself
                                    mTRTCCloud.muteLocalAudio(true);
                                }
                                //Set the bounds, because the obtained Drawable has no size,
                                //so without this the picture is not displayed
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                directorManagerMyMute.setCompoundDrawables(drawable,null, null, null);
                                if (mute) {
                                    Toast.makeText(DirectorManagerActivity.this,"你已被禁言",Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(DirectorManagerActivity.this,"你已被取消禁言",Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                    // Removes every entry with the named user id, since this loop has no break.
                    if (bean.getType() == 4){
                        for (int i=0;i<gridList.size();i++){
                            if (gridList.get(i).getUserId().equals(bean.getUserId())){
                                gridList.remove(i);
                            }
                        }
                        gridAdapter.notifyDataSetChanged();
                    }

                }
            } catch (Exception  e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onEnterRoom(long result) {
            super.onEnterRoom(result);
            // TRTC reports a positive result as the time taken to enter and a negative one as an
            // error code, so only a successful entry is reported to roomCallBack.
            if (result > 0 && roomCallBack != null){
                roomCallBack.enterRoomSuccess(mRoomId,"",2);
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
            // TRTC uses reason 1 for being removed from the room and 2 for the room being
            // dismissed. Both leave the room and show a notice; any other reason, such as leaving
            // on one's own, does nothing here.
            if (reason == 1){
                exitRoom();
                exitNoticePop("被踢出导播间","你已经被导播控制人员踢出导播间，如有疑问请联系导播创建人员","","知道了",false);
            } else if (reason == 2){
                exitRoom();
                exitNoticePop("导播连线已关闭","当前导播间连线已被创建人员关闭，点击知道了返回客户端首页","","知道了",false);
            }

        }


        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            Log.d("TAG", "onConnectionLost: ");
            if (roomCallBack != null){
                roomCallBack.roomNetError();
            }
            if (timer != null){
                timer.cancel();
            }
            // Gives the connection 60 seconds to recover. The ticks are only logged, and when the
            // time runs out a notice is shown without leaving the room.
            timer = new CountDownTimer(60 * 1000,1000){


                @Override
                public void onTick(long millisUntilFinished) {
                    Log.d("TAG", "onTick: "+millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    Log.d("TAG", "onFinish: ");

                    exitNoticePop("温馨提示","房间已断开连接，请重新进入房间","","知道了",false);
                }
            }.start();

        }

        @Override
        public void onConnectionRecovery() {
            super.onConnectionRecovery();
            Log.d("TAG", "onConnectionRecovery: ");
            if (roomCallBack != null) {
                roomCallBack.roomRecovery(mRoomId, 2);
            }
            if (timer != null){
                timer.cancel();
            }
        }
    }


    /**
     * Chooses the command id from the bean type: 3 stays 3, 4 stays 4, and any other type, for
     * example 2, is sent as 1. The message is sent as reliable and ordered JSON encoded in UTF-8.
     */
    public void sendMessage(MessageBean bean){

        try {
            int type;
            if (bean.getType() == 3){
                type = 3;
            }else if (bean.getType() == 4){
                type = 4;
            }else {
                type = 1;
            }

            String json = new Gson().toJson(bean);

            byte[] message = json.getBytes("UTF-8");
            mTRTCCloud.sendCustomCmdMsg(type, message, true, true);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    /**
     * Exit the call
     */
    protected void exitRoom() {
        // Can run more than once, for example from a dialog and again in onDestroy. A second run
        // skips the SDK calls because mTRTCCloud is null, but still calls destroySharedInstance
        // and stops the chronometer.
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.exitRoom();
            mTRTCCloud.setListener(null);
        }
        mTRTCCloud = null;

        // The helper's code, description and entered user id are cleared only when a code is set
        // and the exit is not flagged as accidental.
        if (!TextUtils.isEmpty(TrtcInitHelper.getInstance().getCode()) && !isAccidentExit){
            TrtcInitHelper.getInstance().setEnterUserId(0L);
            TrtcInitHelper.getInstance().setCode("");
            TrtcInitHelper.getInstance().setDes("");
        }

        // Release the TRTC SDK instance object
        TRTCCloud.destroySharedInstance();

        // Guards against the chronometer not being bound when this runs.
        if (directorManagerTime != null)
            directorManagerTime.stop();

    }


    @Override
    public void onBackPressed() {
        // Back press does not close the screen directly; it asks for confirmation through the
        // leave dialog.
        showPopDate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the reconnect countdown and tells roomCallBack about the quit before leaving the
        // room.
        if (timer != null){
            timer.cancel();
        }
        if (roomCallBack != null){
            roomCallBack.quitRoom(mRoomId);
        }
        exitRoom();
    }




    /**
     * Leave confirmation dialog; its left button exits the room and finishes the activity.
     */
    public void showPopDate(){
        exitNoticePop("离开导播连线","离开当前导播间连线后，其他摄像师机位无法与你建立联系及收看PGM返送画面","确认离开","暂不离开",false);
    }


    /**
     * Builds and shows one notice dialog. cancelShow turns on the check area used by the
     * member-removal confirm. The no-argument left click exits the room and finishes, the left
     * click with a flag removes controllUserID, and the right click has no action here.
     * NormalNoticePop decides which left callback is called.
     */
    public void exitNoticePop(String tile, String content, String left, String right, boolean cancelShow){
        NormalNoticePop normalNoticePop = new NormalNoticePop(this,directorManagerRecycler);
        normalNoticePop.setTitleTextV(tile);
        normalNoticePop.setContentTextV(content);
        normalNoticePop.setLeftTextV(left);
        normalNoticePop.setRightTextV(right);
        if (cancelShow){
            normalNoticePop.showCheckLl(cancelShow);

        }
        normalNoticePop.setCommonNoticePopListenter(new NormalNoticePop.CommonNoticePopListenter() {
            @Override
            public void leftClicked() {
                exitRoom();
                finish();
            }

            @Override
            public void leftClicked(boolean isForever) {
                removeRoomUser(controllUserID,isForever);
            }

            @Override
            public void rightClicked() {

            }

        });
        normalNoticePop.showPopupWindow();
    }


    /**
     * 收到token过期的情况
     */
    @Override
    public void tokenFailNotice() {
        // Called when the login token has failed. It stops roomCallBack's timer task and leaves
        // the room before showing the dialog. Both buttons finish the activity, and the right one
        // also asks roomCallBack to open the login screen.
        if (roomCallBack != null){
            roomCallBack.colseTimerTask();
        }
        exitRoom();
        NormalNoticePop normalNoticePop = new NormalNoticePop(this,directorManagerRecycler);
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
            public void leftClicked(boolean isForever) {

            }

            @Override
            public void rightClicked() {
                finish();
                if (roomCallBack != null){
                    roomCallBack.goLoginAct();
                }
            }

        });
        normalNoticePop.showPopupWindow();
    }
}
