/*
 * Home screen that sends the user to screen recording, stream pushing, room joining, a test page
 * and the agreement pages, and shows the profile or login entry depending on whether a token is
 * stored. Joining a room runs a pre-join request, stores the returned room bean, user id, invite
 * code and remark in the TrtcInitHelper singleton, and then opens a room activity chosen by room
 * type and screen type. onResume reads those stored values to offer a rejoin after an unexpected
 * exit. Because onCreate registers this activity as the TrtcEnterRoomCallBack, it reports join
 * results to the presenter and polls the room with a Timer while the user is in it. An RxBus
 * subscription reacts to login, logout and token-failure broadcasts.
 */
package com.ds.anyi.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.norrenia.screenrecording.pushstream.StreamParameterSettingsActivity;
import com.norrenia.screenrecording.util.ScreenUtils;
import com.ds.anyi.R;
import com.ds.anyi.api.UserApi;
import com.ds.anyi.entity.JoinRoomEntity;
import com.ds.anyi.entity.PreJoinRoomEntity;
import com.ds.anyi.ui.contract.TrtcRoomContract;
import com.ds.anyi.ui.fragment.MineFragment;
import com.ds.anyi.ui.fragment.login.LoginFragment;
import com.ds.anyi.ui.persenter.TrtcRoomPersenter;
import com.ds.anyi.ui.widget.ParameterSettingPopupwindow;
import com.ds.anyicore.CoreApp;
import com.ds.anyicore.base.activity.DefaultFragmentActivity;
import com.ds.anyicore.base.activity.HomeBaseActivity;
import com.ds.anyicore.http.CoreComObserver;
import com.ds.anyicore.user.UserControl;
import com.ds.anyicore.utils.RxBus;
import com.ds.anyicore.utils.ToastUtil;
import com.ds.anyicore.wedget.popupwindow.JoinLivePop;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.trtc.TrtcEnterRoomCallBack;
import com.ds.trtc.TrtcInitHelper;
import com.ds.trtc.base.activity.AppManager;
import com.ds.trtc.base.activity.BaseFullActivity;
import com.ds.trtc.model.CreatRoomBean;
import com.ds.trtc.model.EnterRoomBean;
import com.ds.trtc.ui.activity.DirectorManagerActivity;
import com.ds.trtc.ui.activity.EnterTestActivity;
import com.ds.trtc.ui.activity.LivingLineActivity;
import com.ds.trtc.ui.activity.ShootingDirectorLineActivity;
import com.ds.trtc.widget.NormalNoticePop;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity extends HomeBaseActivity<TrtcRoomPersenter> implements TrtcEnterRoomCallBack, TrtcRoomContract.View {

    private ImageView sdkBackImgV;

    private CircleImageView avatarImgV;

    private CardView liveReachCardV;
    private CardView reachCardV;
    private CardView recordCardV;
    private CardView pushCardV;
    private TextView mine_setting;
    private RelativeLayout sdkHeaderRL;
    private RelativeLayout normalHeaderRL;
    private TextView userAgreementTextV;
    private TextView privateAgreementTextV;

    /**
     * Supplies the presenter whose joinRoom, roomCheck and quit calls the room callbacks below
     * rely on through mPresenter.
     */
    @Override
    protected TrtcRoomPersenter getPresenter() {
        return new TrtcRoomPersenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    /**
     * initActions attaches listeners to the views found in initView, so it relies on initView
     * having already run.
     */
    @Override
    protected void initData() {
        initActions();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.applyKitKatTranslucency(this, getResources().getColor(com.android.screenrecorder.R.color.transparent), false);
        // Starts crash reporting for the whole application from this screen's onCreate.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        // Registers this activity with the shared TrtcInitHelper, so enterRoomSuccess,
        // enterRoomFailed, quitRoom and the other callbacks below reach it.
        TrtcInitHelper.getInstance().setRoomCallBack(this);
    }

    @Override
    protected void initView() {
        sdkHeaderRL = findViewById(R.id.sdk_header_rl);
        sdkBackImgV = findViewById(R.id.sdk_back_imgV);
        normalHeaderRL = findViewById(R.id.normal_header_rl);
        avatarImgV = findViewById(R.id.avatar_imgV);
        mine_setting = findViewById(R.id.mine_setting);
        recordCardV = findViewById(R.id.record_cardV);
        pushCardV = findViewById(R.id.push_cardV);
        liveReachCardV = findViewById(R.id.live_reach_cardV);
        reachCardV = findViewById(R.id.reach_cardV);
        userAgreementTextV = findViewById(R.id.user_textV);
        privateAgreementTextV = findViewById(R.id.private_textV);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The settings entry is shown only while a token is stored, and this is checked again on
        // every resume.
        if (TextUtils.isEmpty(UserControl.getInstance().getToken())) {
            mine_setting.setVisibility(View.GONE);
        } else {
            mine_setting.setVisibility(View.VISIBLE);
        }
        //对接第三方 隐藏应用逻辑
        if (UserControl.getInstance().isSDKModel()) {
            sdkHeaderRL.setVisibility(View.VISIBLE);
            normalHeaderRL.setVisibility(View.GONE);
        } else {
            sdkHeaderRL.setVisibility(View.GONE);
            normalHeaderRL.setVisibility(View.VISIBLE);
        }
        // The rejoin check runs 300 ms after resume on a Handler bound to the main thread, so the
        // popup is built on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //判断是否为上一次意外退出房间
                if (!TextUtils.isEmpty(TrtcInitHelper.getInstance().getCode()) && UserControl.getInstance().getId() == TrtcInitHelper.getInstance().getEnterUserId() && !TextUtils.isEmpty(UserControl.getInstance().getToken())) {
                    NormalNoticePop normalNoticePop = new NormalNoticePop(HomeActivity.this, liveReachCardV);
                    normalNoticePop.setTitleTextV("意外退出");
                    normalNoticePop.setContentTextV("系统检测到你的程序意外退出，是否继续加入上次的直播房间？");
                    normalNoticePop.setLeftTextV("暂不加入");
                    normalNoticePop.setRightTextV("确认加入");
                    normalNoticePop.setCommonNoticePopListenter(new NormalNoticePop.CommonNoticePopListenter() {
                        @Override
                        public void leftClicked() {
                            // Clearing the saved code and remark makes the first condition fail on
                            // later resumes, so declining stops the prompt from coming back.
                            TrtcInitHelper.getInstance().setCode("");
                            TrtcInitHelper.getInstance().setDes("");
                        }

                        @Override
                        public void leftClicked(boolean connectRoom) {

                        }

                        @Override
                        public void rightClicked() {
                            // Rejoins with the saved invite code and passes an empty remark when
                            // none was saved. A successful rejoin stores the code again.
                            joinRoom(TrtcInitHelper.getInstance().getCode(), TextUtils.isEmpty(TrtcInitHelper.getInstance().getDes()) ? "" : TrtcInitHelper.getInstance().getDes());
                        }
                    });
                    normalNoticePop.showPopupWindow();

                }

            }
        }, 300);


    }

    private void initActions() {
        // The subscription is kept in the disposable field. Events are handled on the main thread
        // because they change view visibility and start activities.
        disposable = RxBus.getInstance().toObserverable(Intent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Intent>() {
                    @Override
                    public void accept(Intent intent) {
                        if (intent.getAction().equals("user_login_success") || intent.getAction().equals("user_login_out")) {
                            if (TextUtils.isEmpty(UserControl.getInstance().getToken())) {
                                mine_setting.setVisibility(View.GONE);
                            } else {
                                mine_setting.setVisibility(View.VISIBLE);
                            }
                        } else if (intent.getAction().equals("user_token_failure")) {
                            // On token failure the stored user info is cleared before anything
                            // else, so later getToken checks see no token.
                            UserControl.getInstance().clearUserInfo();
                            mine_setting.setVisibility(View.GONE);
                            // If the foreground activity is one of the three room screens, it is
                            // cast to BaseFullActivity and shows its own notice, and this screen
                            // opens no login page on top of it.
                            if (AppManager.getAppManager() != null && (AppManager.getAppManager().currentActivity() instanceof LivingLineActivity || AppManager.getAppManager().currentActivity() instanceof ShootingDirectorLineActivity || AppManager.getAppManager().currentActivity() instanceof DirectorManagerActivity)) {
                                ((BaseFullActivity) AppManager.getAppManager().currentActivity()).showTokenFailNotice();
                            } else {
                                // Outside a room, SDK mode closes this screen and hands control
                                // back; normal mode opens the login page.
                                if (UserControl.getInstance().isSDKModel()) {
                                    finish();
                                } else {
                                    DefaultFragmentActivity.start(HomeActivity.this, LoginFragment.class.getName());
                                }
                            }
                        }
                    }
                });
        sdkBackImgV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The avatar and the settings text share the same rule: profile page with a token, login
        // page without one.
        avatarImgV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(UserControl.getInstance().getToken())) {
                    DefaultFragmentActivity.start(HomeActivity.this, MineFragment.class.getName());
                } else {
                    DefaultFragmentActivity.start(HomeActivity.this, LoginFragment.class.getName());
                }
            }
        });
        mine_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(UserControl.getInstance().getToken())) {
                    DefaultFragmentActivity.start(HomeActivity.this, MineFragment.class.getName());
                } else {
                    DefaultFragmentActivity.start(HomeActivity.this, LoginFragment.class.getName());
                }
            }
        });
        recordCardV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay check comes before the runtime permission request. Without the
                // overlay permission only the settings page is opened, and the user must tap again
                // afterwards.
                if (!Settings.canDrawOverlays(HomeActivity.this)) {
                    Toast.makeText(HomeActivity.this, "当前无权限，请授权", Toast.LENGTH_SHORT).show();
                    requestSettingCanDrawOverlays();
                } else {
                    RxPermissions rxPermissions = new RxPermissions(HomeActivity.this);
                    // Asks for the audio, storage, overlay and notification-policy permissions,
                    // then opens the stream settings screen with type 1. The push card below uses
                    // type 0.
                    rxPermissions
                            .request(Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.ACCESS_NOTIFICATION_POLICY)
                            .subscribe(granted -> startActivity(new Intent(HomeActivity.this, StreamParameterSettingsActivity.class).putExtra("type", 1)));

                }

            }
        });
        pushCardV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same overlay gate as the record card, followed by a camera-based permission set
                // for pushing a stream. The settings screen opens only with the microphone granted,
                // which both push sources use; camera push checks the camera there itself.
                if (!Settings.canDrawOverlays(HomeActivity.this)) {
                    Toast.makeText(HomeActivity.this, "当前无权限，请授权", Toast.LENGTH_SHORT).show();
                    requestSettingCanDrawOverlays();
                } else {
                    RxPermissions rxPermissions = new RxPermissions(HomeActivity.this);
                    rxPermissions
                            .request(Manifest.permission.CAMERA,
                                    Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.VIBRATE)
                            .subscribe(granted -> {
                                if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                                    startActivity(new Intent(HomeActivity.this, StreamParameterSettingsActivity.class).putExtra("type", 0));
                                }
                            });
                }
            }
        });
        liveReachCardV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login check runs only after the permission request emits, so a logged-out
                // user sees the permission prompts before being sent to login.
                RxPermissions rxPermissions = new RxPermissions(HomeActivity.this);
                rxPermissions
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.VIBRATE)
                        .subscribe(granted -> {
                            if (TextUtils.isEmpty(UserControl.getInstance().getToken())) {
                                DefaultFragmentActivity.start(HomeActivity.this, LoginFragment.class.getName());
                            } else {
                                // Opens the invite-code popup with enterRoomType 1.
                                showJoinRoomPop(view, 1);
                            }
                        });


            }
        });
        reachCardV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(HomeActivity.this, EnterTestActivity.class);
                startActivity(intent);
            }
        });
        userAgreementTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Both agreement entries open NoticeDetailAcitvity with a title and a file URL
                // pointing into the app's assets. The two entries differ only in those two extras.
                intent.setClass(HomeActivity.this, NoticeDetailAcitvity.class);
                intent.putExtra("titleText", "用户协议");
                intent.putExtra("url", "file:///android_asset/yhxy.html");
                startActivity(intent);
            }
        });
        privateAgreementTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(HomeActivity.this, NoticeDetailAcitvity.class);
                intent.putExtra("titleText", "隐私政策");
                intent.putExtra("url", "file:///android_asset/yszc.html");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the code used by requestSettingCanDrawOverlays. The result code
        // is ignored and canDrawOverlays is read again to decide which toast to show.
        if (requestCode == 0) {
            if (!Settings.canDrawOverlays(this)) {
                // SYSTEM_ALERT_WINDOW permission not granted...
                Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens the system overlay permission page for a result. From Android M up to below O the
     * intent carries a package URI for this app; from O upward it is sent without data. Below M
     * neither branch matches and nothing is started.
     */
    private void requestSettingCanDrawOverlays() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.O) {//8.0以上
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            startActivityForResult(intent, 0);
        } else if (sdkInt >= Build.VERSION_CODES.M) {//6.0-8.0
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 0);
        }
    }

    private int enterRoomType;

    /**
     * The view is the anchor for both the join popup and the parameter settings popup opened from
     * it.
     */
    public void showJoinRoomPop(View view, int enterRoomType) {
        this.enterRoomType = enterRoomType;
        JoinLivePop joinLivePop = new JoinLivePop(this, 0, view, new JoinLivePop.JoinLivePopListenter() {
            @Override
            public void jumpToSetting() {
                ParameterSettingPopupwindow parameterSettingPopupwindow = new ParameterSettingPopupwindow(HomeActivity.this, view);
                parameterSettingPopupwindow.showPop();
            }

            @Override
            public void joinLive(String inviteCode, String remark) {
                // Passes the popup's two inputs on as the invite code and the remark.
                HomeActivity.this.joinRoom(inviteCode, remark);
            }
        });
        joinLivePop.showPopupWindow();
    }

    /**
     * Shows a loading state, sends the invite code and remark with the current token as a pre-join
     * request, and on success opens the room. Every outcome, including a null body, calls
     * hideLoading.
     */
    public void joinRoom(String inviteCode, String remark) {
        showLoading("房间进入中...");
        PreJoinRoomEntity preJoinRoomEntity = new PreJoinRoomEntity();
        preJoinRoomEntity.setInviteCode(inviteCode);
        preJoinRoomEntity.setRemark(remark);
        UserApi.getInstance().preJoinRoom(UserControl.getInstance().getToken(), CoreApp.getInstance().setRequestBody(preJoinRoomEntity))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<EnterRoomBean>() {
                    @Override
                    protected void onSuccess(EnterRoomBean data) {
                        hideLoading();
                        // A null body only hides the loading state; nothing is stored and no room
                        // opens.
                        if (data != null) {
                            // These four values are stored before the room opens so the rejoin
                            // check in onResume can find them if the app exits while in the room.
                            TrtcInitHelper.getInstance().setEnterRoomBean(data);
                            TrtcInitHelper.getInstance().setEnterUserId(UserControl.getInstance().getId());
                            TrtcInitHelper.getInstance().setCode(inviteCode);
                            TrtcInitHelper.getInstance().setDes(remark);
                            enterRoom(data);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        hideLoading();
                        // Two server codes get a one-button notice: 40000 for a dissolved room and
                        // 20002 for a user barred from entering. Any other error shows its message
                        // as a toast.
                        if (e.getCode() == 40000) {
                            exitNoticePop("房间已解散", "当前房间已被创建人员解散，已无法继续加入该房间", "", "知道了");
                        } else if (e.getCode() == 20002) {
                            exitNoticePop("禁止进入", "你已经被导播控制人员禁止进入，如有疑问请连线导播创建人员", "", "知道了");
                        } else {
                            ToastUtil.showToast(HomeActivity.this, e.getMessage());
                        }
                    }

                    @Override
                    protected boolean isHideToast() {
                        // Always true for this request; onError above shows its own dialogs or
                        // toast instead.
                        return true;
                    }
                });
    }

    /**
     * Picks the room screen. An app user in a type 2 room gets DirectorManagerActivity with the
     * room type as an extra and no orientation. Everyone else gets ShootingDirectorLineActivity
     * for type 2 or LivingLineActivity otherwise, with portrait for screen type 1 and landscape
     * for any other value. For example, room type 1 with screen type 0 opens LivingLineActivity in
     * landscape.
     */
    public void enterRoom(EnterRoomBean bean) {
        Intent intent = new Intent();
        if(UserControl.getInstance().isAppUser() && bean.getRoomType()==2){
            intent.setClass(HomeActivity.this, DirectorManagerActivity.class);
            intent.putExtra("enterRoomType", bean.getRoomType());
        }else{
            if (bean.getRoomType() == 2) {
                intent.setClass(HomeActivity.this, ShootingDirectorLineActivity.class);
            } else {
                intent.setClass(HomeActivity.this, LivingLineActivity.class);
            }
            if (bean.getScreenType() == 1) {
                intent.putExtra("orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                intent.putExtra("orientation", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
        startActivity(intent);
    }
    /**
     * Informational notice anchored to the live card. All three listener methods are empty, so the
     * buttons only close the popup if the popup does that itself; callers pass an empty left label
     * and a single right label.
     */
    public void exitNoticePop(String titleStr,String contentStr,String leftStr,String rightStr){
        NormalNoticePop normalNoticePop = new NormalNoticePop(HomeActivity.this, liveReachCardV);
        normalNoticePop.setTitleTextV(titleStr);
        normalNoticePop.setContentTextV(contentStr);
        normalNoticePop.setLeftTextV(leftStr);
        normalNoticePop.setRightTextV(rightStr);
        normalNoticePop.setCommonNoticePopListenter(new NormalNoticePop.CommonNoticePopListenter() {
            @Override
            public void leftClicked() {

            }

            @Override
            public void leftClicked(boolean connectRoom) {

            }

            @Override
            public void rightClicked() {

            }
        });
        normalNoticePop.showPopupWindow();
    }

    /**
     * 定时任务
     */
    public Timer timer;
    /**
     * Timer and task that poll room status while inside a room. Both are replaced together and
     * cleared together by cancleTimerTask.
     */
    public TimerTask task;
    private String roomId;

    @Override
    public void enterRoomSuccess(String roomId, String roomJson, int roomType) {
        this.roomId = roomId;
        JoinRoomEntity joinRoomEntity = new JoinRoomEntity();
        joinRoomEntity.setRemark("加入成功");
        joinRoomEntity.setSuccess(true);
        if (roomType == 2) {
            joinRoomEntity.setInputType(1);
        } else {
            joinRoomEntity.setInputType(TrtcInitHelper.getInstance().getmQualityInputType());
        }
        mPresenter.joinRoom(roomId, CoreApp.getInstance().setRequestBody(joinRoomEntity));
        // Checks the room once right away, because the scheduled task first fires only after the
        // initial delay.
        mPresenter.roomCheck(roomId);
        // Cancelling first ensures that a repeated success or recovery leaves only one polling
        // timer running.
        cancleTimerTask();
        timer = new Timer();
        // The task runs on the Timer's background thread, not the UI thread.
        task = new Task();
        // 10 秒后启动任务，每隔 10 秒执行一次
        timer.schedule(task, 10000, 10000);
    }

    @Override
    public void enterRoomFailed(String roomId, String remark, int roomType) {
        JoinRoomEntity joinRoomEntity = new JoinRoomEntity();
        joinRoomEntity.setRemark(remark);
        joinRoomEntity.setSuccess(false);
        if (roomType == 2) {
            joinRoomEntity.setInputType(1);
        } else {
            joinRoomEntity.setInputType(TrtcInitHelper.getInstance().getmQualityInputType());
        }
        mPresenter.joinRoom(roomId, CoreApp.getInstance().setRequestBody(joinRoomEntity));
    }

    /**
     * Set by colseTimerTask and consumed by the next quitRoom, so that quit is not sent to the
     * server once.
     */
    private boolean tokenFailQuit = false;

    @Override
    public void quitRoom(String roomId) {
        // When the flag is set, this quit skips the presenter's quit call and the flag is reset,
        // so only the next quit after colseTimerTask is skipped.
        if (!tokenFailQuit) {
            mPresenter.quit(roomId);
        } else {
            tokenFailQuit = false;
        }
    }

    @Override
    public void colseTimerTask() {
        cancleTimerTask();
        tokenFailQuit = true;
    }

    @Override
    public void roomNetError() {
        cancleTimerTask();

    }

    @Override
    public void roomRecovery(String id, int roomType) {
        this.roomId = id;
        JoinRoomEntity joinRoomEntity = new JoinRoomEntity();
        joinRoomEntity.setRemark("加入成功");
        joinRoomEntity.setSuccess(true);
        if (roomType == 2) {
            joinRoomEntity.setInputType(1);
        } else {
            joinRoomEntity.setInputType(TrtcInitHelper.getInstance().getmQualityInputType());
        }
        mPresenter.joinRoom(roomId, CoreApp.getInstance().setRequestBody(joinRoomEntity));
        mPresenter.roomCheck(roomId);
        cancleTimerTask();
        timer = new Timer();
        task = new Task();
        // 10 秒后启动任务，每隔 10 秒执行一次
        timer.schedule(task, 10000, 10000);

    }

    @Override
    public void goLoginAct() {
        DefaultFragmentActivity.start(this, LoginFragment.class.getName());
    }

    @Override
    public void quit(String roomId) {
        cancleTimerTask();
    }

    @Override
    public void logout(String data) {
        UserControl.getInstance().clearUserInfo();
        DefaultFragmentActivity.start(this, LoginFragment.class.getName());
    }


    /**
     * Inner class so that run can read the activity's current roomId and mPresenter each time it
     * fires. A later roomRecovery or success changes the id it checks.
     */
    public class Task extends TimerTask {

        @Override
        public void run() {
            Log.d("TAG", "time: timer1  " + roomId);
            mPresenter.roomCheck(roomId);
        }
    }

    @Override
    public void joinRoom(String bean) {

    }

    @Override
    public void roomCheck(String bean) {

    }

    public Disposable disposable;

    @Override
    public void creatRoom(String roomName, CreatRoomBean bean) {
        hideLoading();
        if (bean != null) {
            bean.setRoomName(roomName);
            TrtcInitHelper.getInstance().setCreatRoomBean(bean);
            Intent intent = new Intent();
            intent.setClass(HomeActivity.this, DirectorManagerActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onError(ApiException e) {
        hideLoading();
        cancleTimerTask();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its background thread does not keep polling after the activity is
        // destroyed.
        cancleTimerTask();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Cancels and clears both the timer and the task. The null checks make repeated calls do
     * nothing, which is why every stop path and both restart paths can call it freely.
     */
    public void cancleTimerTask() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }
}
