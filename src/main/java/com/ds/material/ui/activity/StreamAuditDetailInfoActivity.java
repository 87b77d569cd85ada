/*
 * Runs the review screen for one streamed video project: it plays a server-side stream, lets the
 * user pin text or voice notations to the current playback time or edit them, and closes the
 * project on the server before leaving. `initView` reads the project bean from the intent and
 * builds the tabs, input popups and event subscription. `initData` then asks the presenter to
 * start the stream, and `startPlayStream` builds a fresh player through `startPaly`. Seeking
 * restarts the stream at the chosen time and keeps that time in `currentTime`, so the player
 * position plus `currentTime` gives the absolute timeline in `videoCurrentPosition`. A `Timer`
 * calls `lockStream` periodically, and the player moves between a normal container and a
 * full-screen container.
 */
package com.ds.material.ui.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.utils.KeyBoardUtil;
import com.ds.core.utils.NetworkUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.EnhanceTabLayout;
import com.ds.http.exception.ApiException;
import com.ds.http.utils.SPUtils;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.entity.StreamProjectDetailBean;
import com.ds.material.entity.UploadBaseBean;
import com.ds.material.event.NotationRefreshType;
import com.ds.material.ui.adapter.MyFragmentAdapter;
import com.ds.material.ui.contract.StreamProjectDetailContract;
import com.ds.material.ui.fragment.StreamAuditBasicInfoFragment;
import com.ds.material.ui.fragment.StreamAuditNotationFragment;
import com.ds.material.ui.presenter.StreamProjectDetailPresenter;
import com.ds.material.utils.KeyboardStateObserver;
import com.ds.material.utils.MaterialUtil;
import com.ds.material.widget.MMLoading;
import com.ds.material.widget.StreamAuditInputLandscapePopWindow;
import com.ds.material.widget.StreamAuditInputPopWindow;
import com.ds.material.widget.StreamAuditLockFailPop;
import com.ds.material.widget.StreamAuditPxPop;
import com.ds.material.widget.VoiceInputPop;
import com.ds.material.widget.adwareVIew.StreamVideoContoller;
import com.ds.material.widget.adwareVIew.StreamVideoPlayView;
import com.example.ijkplayer.NetChecker;
import com.example.ijkplayer.VideoPlayView;
import com.example.ijkplayer.media.IjkVideoView;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Serves as the View side of `StreamProjectDetailContract`: user actions call `mPresenter`, and
 * the overridden contract methods below receive the results and drive the next step, for example
 * upload URL, then file upload, then notation creation.
 */
public class StreamAuditDetailInfoActivity extends BaseMvpActivity<StreamProjectDetailPresenter> implements StreamProjectDetailContract.View {

    @BindView(R2.id.video_stream_audit_info_title)
    TextView videoStreamAuditInfoTitle;
    @BindView(R2.id.video_stream_audit_info_back)
    ImageView videoStreamAuditInfoBack;
    @BindView(R2.id.stream_audit_info_tab_layout)
    EnhanceTabLayout streamAuditInfoTabLayout;
    @BindView(R2.id.stream_audit_info_view_page)
    ViewPager streamAuditInfoViewPage;
    @BindView(R2.id.stream_audit_info_px_ll)
    LinearLayout streamAuditInfoPxLl;
    @BindView(R2.id.stream_audit_info_px_text)
    TextView streamAuditInfoPxText;
    @BindView(R2.id.stream_audit_bottom_layout)
    LinearLayout streamAuditBottomLayout;
    @BindView(R2.id.stream_audit_input)
    EditText streamAuditInput;
    @BindView(R2.id.stream_audit_push)
    TextView streamAuditPush;
    @BindView(R2.id.stream_audit_voice_img)
    ImageView streamAuditVoiceImg;
    @BindView(R2.id.full_video_info_back)
    ImageView fullVideoInfoBack;
    @BindView(R2.id.video_stream_audit_pause_img)
    ImageView videoStreamAuditPauseImg;
    @BindView(R2.id.video_stream_audit_pause_ll)
    RelativeLayout videoStreamAuditPauseLl;
    @BindView(R2.id.video_stream_audit_pause_ll_img)
    ImageView videoStreamAuditPauseLlImg;
    @BindView(R2.id.video_stream_audit_rv_img)
    ImageView videoStreamAuditRvImg;
    @BindView(R2.id.video_stream_audit_rv_ll)
    LinearLayout videoStreamAuditRvLl;
    @BindView(R2.id.video_stream_audit_container_ll)
    LinearLayout videoStreamAuditContainerLl;
    @BindView(R2.id.top_container_ll)
    FrameLayout topContainerLl;

    /**
     * These views sit in the activity's own layout and are filled straight from `detailBean` in
     * `initView`, separately from the basic-info fragment.
     */
    @BindView(R2.id.frag_basic_info_name)
    TextView fragBasicInfoName;
    @BindView(R2.id.frag_basic_info_creat_time)
    TextView fragBasicInfoCreatTime;
    @BindView(R2.id.frag_basic_info_auther)
    TextView fragBasicInfoAuther;
    @BindView(R2.id.frag_basic_info_update_time)
    TextView fragBasicInfoUpdateTime;
    /**
     * Hosts the player while `videoFullstate` is 1; it is hidden whenever the player returns to
     * the normal container.
     */
    @BindView(R2.id.full_video_container)
    FrameLayout fullScreenVideoContainer;

    /**
     * Replaced by a new instance on every successful stream start in `startPaly`, and null before
     * the first one; code that checks `isStartPlay` first only reaches it after it exists.
     */
    private StreamVideoPlayView videoAdwarePlayView;


    private List<Fragment> mFragments;

    private boolean isFullScreen = false;      //当前是否全屏
    private boolean isStartPlay = false;      //是否开始播放
    /**
     * Absolute timeline stamped on new notations and sent to `moveToPosition`; it is captured as
     * player position plus `currentTime` each time playback is paused for input.
     */
    private long videoCurrentPosition;
    /**
     * Stream time at which the current player began, set from a seek target or from
     * `getNowPalyPosition`. `startPaly` passes it to the controller as its time difference.
     */
    private long currentTime;

    private StreamAuditInputLandscapePopWindow inputLandscapePopWindow;   //全屏下popwindow
    private StreamAuditInputPopWindow inputPopWindow;
    private boolean isLandScape = false;
    private Disposable disposable;
    private String videoUrl;
    private VoiceInputPop voiceInputPop;
    private String voiceFilePath;
    private MMLoading mmLoading;
    private StreamProjectDetailBean detailBean;
    /**
     * Set when a seek restarts the stream, so that `startPlayStream` tears down the old player
     * before building the new one; `pauseStream` clears it.
     */
    private boolean isTouchStop = false;      //SeekBar是否滑动停止
    /**
     * Frame grabbed when a seek ends; it is shown as a placeholder while the stream restarts and
     * is handed to the next player.
     */
    private Bitmap rvBitmap;
    /**
     * `notationChangeId` and `notationChangeTimeLine` hold the notation chosen for editing by a
     * type-4 bus event. The edit submission in `inputPopWindow` uses both.
     */
    private long notationChangeId;
    private long notationChangeTimeLine;
    private long voiceLength;
    private long columnId;
    /**
     * Current sort choice. It is passed to the sort popup so the popup can mark it, and it is
     * broadcast with event type 5 when changed.
     */
    private int notationOrder = 1;
    private int screenState = 1;              // 0为横屏状态，1为竖屏状态
    /**
     * Scheduled once in `onCreate`; both are cancelled and nulled in `onDestroy`, so each activity
     * instance runs its own lock timer.
     */
    public Timer timer = new Timer();
    public TimerTask task = new Task();
    private long moveTimeDifferenct;

    /**
     * Mode reported by the controller's full-screen button. `setConfigurationChanged` treats 1 as
     * full screen and any other value as a return to the normal container; the full-screen back
     * arrow forces 2.
     */
    private int videoFullstate;
    /**
     * Parent the player had just before entering full screen, so that leaving full screen puts it
     * back there rather than into the default container.
     */
    private ViewGroup portraitVideoContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the first layout pass so the first measured window height becomes the
        // baseline for the keyboard height.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
        // Runs the lock task every 310000 ms (310 s), first 310 s after creation, on the Timer's
        // own background thread.
        timer.schedule(task, 310000, 310000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stream_audit_detail_info;
    }

    @Override
    protected StreamProjectDetailPresenter getPresenter() {
        return new StreamProjectDetailPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Orientation is read here because it decides whether the basic-info page is added to the
        // pager below.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenState = 0;
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            screenState = 1;
        }
        try {
            // A missing or mismatched extra only prints the trace; `detailBean` then stays null.
            detailBean = (StreamProjectDetailBean) getIntent().getSerializableExtra("detailBean");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (detailBean != null) {
            videoStreamAuditInfoTitle.setText("" + detailBean.getName());
        }

        // Tabs always get both titles here. The pager's own titles below follow the orientation.
        String[] titles = {getResources().getString(R.string.basic_sign), getResources().getString(R.string.basic_info)};   //基础批注
        for (int i = 0; i < titles.length; i++) {
            streamAuditInfoTabLayout.addTab(titles[i]);
        }

        StreamAuditNotationFragment stringStreamAuditNotationFragment = StreamAuditNotationFragment.newInstance(detailBean.getId());
        StreamAuditBasicInfoFragment streamAuditBasicInfoFragment = StreamAuditBasicInfoFragment.newInstance(detailBean);

        mFragments = new ArrayList<>();
        mFragments.add(stringStreamAuditNotationFragment);
        // In landscape the pager holds only the notation page, and `fragTitles` is sized to match
        // so the adapter gets one title per fragment.
        if (screenState != 0) {
            mFragments.add(streamAuditBasicInfoFragment);
        }
        String[] fragTitles;
        if (screenState != 0) {
            fragTitles = new String[]{getResources().getString(R.string.basic_sign), getResources().getString(R.string.basic_info)};
        } else {
            fragTitles = new String[]{getResources().getString(R.string.basic_sign)};
        }
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), mFragments, fragTitles);
        streamAuditInfoViewPage.setAdapter(myFragmentAdapter);

        // Pager swipes select the matching tab through `TabLayoutOnPageChangeListener`;
        // `setupWithViewPager` also links the tab layout to the pager.
        streamAuditInfoViewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(streamAuditInfoTabLayout.getTabLayout()));

        streamAuditInfoTabLayout.setupWithViewPager(streamAuditInfoViewPage);

        if (detailBean != null) {
            fragBasicInfoName.setText(detailBean.getName());
            // Times are formatted as year-month-day hour:minute by `MaterialUtil.getDataString`.
            fragBasicInfoCreatTime.setText(MaterialUtil.getDataString("yyyy-MM-dd HH:mm", detailBean.getCreation_time()));
            fragBasicInfoUpdateTime.setText(MaterialUtil.getDataString("yyyy-MM-dd HH:mm", detailBean.getModify_time()));
            fragBasicInfoAuther.setText(detailBean.getCreator_nickname());
        }

        KeyboardStateObserver.getKeyboardStateObserver(StreamAuditDetailInfoActivity.this).
                setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShow() {
                        // `softKeyboardHeight` is measured by `mGlobalLayoutListener`; the bottom
                        // padding lifts the input bar above the keyboard.
                        streamAuditBottomLayout.setPadding(0, 0, 0, softKeyboardHeight);
                        // Opening the keyboard pauses playback and freezes `videoCurrentPosition`,
                        // so the notation being typed is stamped with the frame on screen.
                        if (isStartPlay) {
                            if (videoAdwarePlayView.isPlay()) {
                                videoCurrentPosition = videoAdwarePlayView.getVideoCurrentPostion() + currentTime;
                                videoAdwarePlayView.getMediaController().pause();
                            }
                        }
                    }

                    @Override
                    public void onKeyboardHide() {
                        streamAuditBottomLayout.setPadding(0, 0, 0, 0);
                    }
                });

        inputPopWindow = new StreamAuditInputPopWindow(StreamAuditDetailInfoActivity.this, streamAuditInput);
        inputPopWindow.setOnPopItemClickListenter(new StreamAuditInputPopWindow.OnPopItemClickListenter() {
            @Override
            public void itemClick(String text, int type) {
                // Type 1 creates a notation at the frozen playback position. Any other type edits
                // the notation chosen through the type-4 bus event, keeping its original timeline.
                if (type == 1) {    //新建批注
                    Map<String, Object> map = new HashMap<>();
                    map.put("timeline", videoCurrentPosition);
                    map.put("text", text);
                    map.put("audio_id", "");
                    mPresenter.addProjectNotation(detailBean.getId(), map);
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("timeline", notationChangeTimeLine);
                    map.put("text", text);
                    map.put("audio_id", "");
                    mPresenter.changeProjectNotation(detailBean.getId(), notationChangeId, map);
                }
            }
        });

        //全屏输入框
        inputLandscapePopWindow = new StreamAuditInputLandscapePopWindow(StreamAuditDetailInfoActivity.this, videoStreamAuditContainerLl);
        inputLandscapePopWindow.setOnPopItemClickListenter(new StreamAuditInputLandscapePopWindow.OnPopItemClickListenter() {
            @Override
            public void itemClick(String text) {
                // Setting `isLandScape` before the request makes `addProjectNotation` restart
                // playback once the server confirms.
                isLandScape = true;
                Map<String, Object> map = new HashMap<>();
                map.put("timeline", videoCurrentPosition);
                map.put("text", text);
                map.put("audio_id", "");
                StreamAuditDetailInfoActivity.this.mPresenter.addProjectNotation(detailBean.getId(), map);
            }
        });


        voiceInputPop = new VoiceInputPop(StreamAuditDetailInfoActivity.this, streamAuditVoiceImg);
        voiceInputPop.setOnPopItemClickListenter(new VoiceInputPop.OnNoticePopClickListenter() {
            @Override
            public void sureClick(long voiceTime, String filePath) {
                voiceFilePath = filePath;
                voiceLength = voiceTime;
                // An empty path ends the voice flow here. Otherwise the upload URL is requested,
                // and the flow continues in `getUploadUrl`, then `uploadFrameFile`.
                if (!TextUtils.isEmpty(voiceFilePath)) {
                    showLoading("语音上传中...");
                    mPresenter.getUploadUrl();
                }
            }
        });

        initRegister();

    }

    private void initRegister() {
        // Bus events are handled on the main thread so they can open popups; the subscription is
        // disposed in `onDestroy`.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = RxBus.getInstance().toObserverable(NotationRefreshType.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NotationRefreshType>() {
                    @Override
                    public void accept(NotationRefreshType type) throws Exception {
                        // Type 4 carries a notation's id, time and text, and opens the input popup
                        // in edit mode 2 prefilled with that text.
                        if (type.getType() == NotationRefreshType.NOTATION_CHANGE) {
                            notationChangeId = type.getNotationId();
                            notationChangeTimeLine = type.getSelectTime();
                            if (inputPopWindow != null) {
                                inputPopWindow.showPop(type.getStreamContent(), 2);
                            }
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        if (detailBean != null) {
            // Without a bean `videoUrl` stays null, yet `setVideoView` still runs.
            videoUrl = detailBean.getStream_url();
        }
        setVideoView();
    }

    @OnClick({R2.id.video_stream_audit_info_back, R2.id.stream_audit_voice_img, R2.id.stream_audit_input, R2.id.stream_audit_push, R2.id.stream_audit_info_px_ll, R2.id.full_video_info_back})
    public void onViewClicked(View view) {
        int i = view.getId();
        // The back arrow only sends the close request. The activity finishes later in
        // `closeProject` once the server answers.
        if (i == R.id.video_stream_audit_info_back) {
            mPresenter.closeProject(detailBean.getId());
            showLoading("工程关闭中...");
        } else if (i == R.id.stream_audit_voice_img) {
            // Voice notations need a started stream. The popup opens and playback pauses so the
            // recording is stamped with the current frame.
            if (isStartPlay) {
                if (voiceInputPop != null) {
                    voiceInputPop.showPop();
                }
                if (videoAdwarePlayView.isPlay()) {
                    videoCurrentPosition = videoAdwarePlayView.getVideoCurrentPostion() + currentTime;
                    videoAdwarePlayView.getMediaController().pause();
                }
            } else {
                ToastUtil.showToast(StreamAuditDetailInfoActivity.this, "视频未播放");
            }
        } else if (i == R.id.stream_audit_input) {
            // Tapping the input field pauses playback and fixes the timeline for the notation
            // about to be typed.
            if (isStartPlay) {
                if (videoAdwarePlayView.isPlay()) {
                    videoCurrentPosition = videoAdwarePlayView.getVideoCurrentPostion() + currentTime;
                    videoAdwarePlayView.getMediaController().pause();
                }
            }
        } else if (i == R.id.stream_audit_push) {
            // The text is stamped with `videoCurrentPosition` as last captured by a pause, not
            // with the live player position.
            if (isStartPlay) {
                if (TextUtils.isEmpty(streamAuditInput.getText().toString())) {
                    ToastUtil.showToast(StreamAuditDetailInfoActivity.this, "请输入批注");
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("timeline", videoCurrentPosition);
                    map.put("text", streamAuditInput.getText().toString());
                    map.put("audio_id", "");
                    mPresenter.addProjectNotation(detailBean.getId(), map);
                }
            } else {
                ToastUtil.showToast(StreamAuditDetailInfoActivity.this, "视频未播放");
            }
        } else if (i == R.id.full_video_info_back) {
            // The back arrow in full screen toggles the controller's screen mode and then forces
            // mode 2, so that `setConfigurationChanged` restores the normal container and
            // orientation.
            videoAdwarePlayView.getMediaController().switchScreen();
            videoFullstate = 2;
            setConfigurationChanged();
            isLandScape = false;
        } else if (i == R.id.stream_audit_info_px_ll) {
            // A new sort popup is built on each tap. The choice updates the label and
            // `notationOrder` and is broadcast as event type 5 with the chosen value.
            StreamAuditPxPop createPxPop = new StreamAuditPxPop(StreamAuditDetailInfoActivity.this, streamAuditInfoPxLl);
            createPxPop.showPop(notationOrder);
            createPxPop.setOnPopItemClicklistener(new StreamAuditPxPop.OnPopItemClickListenter() {
                @Override
                public void itemClick(int px, String pxName) {
                    streamAuditInfoPxText.setText(pxName);
                    notationOrder = px;
                    RxBus.getInstance().post(new NotationRefreshType(NotationRefreshType.NOTATION_PX, px));
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On `ACTION_DOWN`, a touch outside the focused `EditText` hides the keyboard, and the
        // event is then dispatched normally. Other actions go to the window first and fall back to
        // `onTouchEvent`.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);// 隐藏键盘
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Uses a strict hit test in window coordinates, so an edge counts as outside. Example: an
        // input at left 100 with width 200 has right 300; a touch at x=300 returns true and hides
        // the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back behaves like the back arrow. The key is consumed, and the activity
        // finishes only after the close request returns.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showLoading("工程关闭中...");
            mPresenter.closeProject(detailBean.getId());
            return true;
        }
        return false;
    }

    //获取上传地址
    @Override
    public void getUploadUrl(String url) {
        // The returned URL is stripped of quotes, and the file name plus a fixed suffix is
        // appended. For a response `"U"` and file rec.amr this gives
        // `U&uri_name=rec.amr#url_ignore`. The file is sent as a multipart part named
        // `ParameterName`.
        if (!TextUtils.isEmpty(url)) {
            Log.d("TAG", "getUploadUrl: " + url);
            String urlPrint = url.replace("\"", "");
            File file = new File(voiceFilePath);
            String uploadUrl = urlPrint + "&uri_name=" + file.getName() + "#url_ignore";
            Log.d("TAG", "url: " + uploadUrl);
            final RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("ParameterName", file.getName(), requestBody);
            mPresenter.uploadFrameFile(uploadUrl, body);
        } else {
            hideLoading();
        }
    }

    //上传文件
    @Override
    public void uploadFrameFile(UploadBaseBean entity) {
        Log.d("TAG", "UploadBaseBean ： " + entity);
        // Error code 0 counts as success. The notation carries no text, only the uploaded audio id
        // and its duration, at the position captured when the voice button paused playback.
        if (entity != null && entity.getError() == 0) {
            String id = entity.getId();
            Map<String, Object> map = new HashMap<>();
            map.put("timeline", videoCurrentPosition);
            map.put("text", "");
            map.put("audio_id", id);
            map.put("audio_duration", voiceLength);
            mPresenter.addProjectNotation(detailBean.getId(), map);
        } else {
            hideLoading();
        }
    }

    @Override
    public void addProjectNotation(String data) {
        RxBus.getInstance().post(new NotationRefreshType(NotationRefreshType.NOTATION_REFRESH));
        ToastUtil.showToast(StreamAuditDetailInfoActivity.this, "批注添加成功");
        hideLoading();
        KeyBoardUtil.closeKeyBoard(StreamAuditDetailInfoActivity.this, streamAuditInput);
        streamAuditInput.setText("");
        if (isLandScape) {
            videoAdwarePlayView.getMediaController().reStart();
        }
    }

    @Override
    public void changeProjectNotation(String data) {
        // Edits reuse event type 0 to trigger the same refresh as additions.
        RxBus.getInstance().post(new NotationRefreshType(NotationRefreshType.NOTATION_REFRESH));
        ToastUtil.showToast(StreamAuditDetailInfoActivity.this, "批注修改成功");
    }

    @Override
    public void closeProject(String data) {
        Log.d("TAG", "closeProject: 关闭工程");
        hideLoading();
        StreamAuditDetailInfoActivity.this.finish();

    }

    //获取当前播放时间
    @Override
    public void getNowPalyPosition(long time) {
        currentTime = time;
        mPresenter.resumeStream(detailBean.getId());
    }

    //点击播放按钮，然后继续进行视频播放在子流
    @Override
    public void startPlayStream(String data) {
        hideLoading();
        Log.d("TAG", "startPlayStream: 开始播放成功");
        //每次点击都是新播放
        if (isTouchStop || videoAdwarePlayView != null) {
            if (videoAdwarePlayView != null) {
                videoAdwarePlayView.stop();
                videoAdwarePlayView.release();
                videoAdwarePlayView.onDestroy();
                removeVideoPlayerFromContainer(videoAdwarePlayView);
            }
        }
        startPaly(currentTime);
    }

    @Override
    public void moveToPosition(String data) {
        Log.d("TAG", "moveToPosition: 移动到指定位置成功");
    }

    @Override
    public void pauseStream(String data) {
        Log.d("TAG", "pauseStream: 暂停播放成功");
        isTouchStop = false;
        HashMap<String, Object> map = new HashMap<>();
        map.put("time_in", videoCurrentPosition);
        mPresenter.moveToPosition(detailBean.getId(), map);
    }

    @Override
    public void resumeStream(String data) {
        Log.d("TAG", "resumeStream: 继续播放成功");
    }

    @Override
    public void lockStream(String data) {
        Log.d("TAG", "lockStream: success");
    }

    @Override
    public void onError(ApiException e) {
        StreamAuditLockFailPop streamAuditLockFailPop = new StreamAuditLockFailPop(StreamAuditDetailInfoActivity.this, videoStreamAuditContainerLl);
        streamAuditLockFailPop.initPop();
        streamAuditLockFailPop.setOnPopItemClickListenter(new StreamAuditLockFailPop.OnLockFailPopClickListenter() {
            @Override
            public void textClick() {
                mPresenter.closeProject(detailBean.getId());
            }
        });
    }

    public void setVideoView() {
        //首次进入播放视频
        if (SPUtils.get("WIFI_SWITCH", true) && (!NetworkUtil.isMobileConnected(StreamAuditDetailInfoActivity.this) || SPUtils.get("ALLOW_34G_SWITCH", true))) {
            showLoading("加载中...");
            //播放视频
            HashMap<String, Object> map = new HashMap<>();
            map.put("time_in", 0);
            mPresenter.startPlayStream(detailBean.getId(), map, mmLoading);
        }
        //设置是否在4g网络下播放视频
        if (NetworkUtil.getNetWorkType(StreamAuditDetailInfoActivity.this) == 0) {
            if (SPUtils.get("ALLOW_34G_SWITCH", true)) {
                videoStreamAuditPauseLlImg.setEnabled(true);
            } else {
                videoStreamAuditPauseLlImg.setEnabled(false);
            }
        }
        //点击播放按钮
        videoStreamAuditPauseLlImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTime = 0;
                showLoading("加载中...");
                //播放视频
                HashMap<String, Object> map = new HashMap<>();
                map.put("time_in", 0);
                mPresenter.startPlayStream(detailBean.getId(), map, mmLoading);
            }
        });
    }

    /**
     * `timeDifferenct` is the stream offset. The controller adds it to its display only when it is
     * non-zero, and the new player goes into the full-screen or normal container according to
     * `isFullScreen`.
     */
    public void startPaly(long timeDifferenct) {
        videoAdwarePlayView = new StreamVideoPlayView(StreamAuditDetailInfoActivity.this);
        if (rvBitmap != null) {
            videoAdwarePlayView.setStream_rv_img(rvBitmap);
        }
        videoStreamAuditPauseLl.setVisibility(View.GONE);
        videoStreamAuditRvLl.setVisibility(View.GONE);
        // The total duration comes from the project bean, so the seek bar spans the whole project
        // rather than the part played by this player.
        if (timeDifferenct != 0) {
            videoAdwarePlayView.getMediaController().setTimeDifference(timeDifferenct);
        }
        videoAdwarePlayView.getMediaController().setTotalDuration(detailBean.getDuration());
        videoAdwarePlayView.getMediaController().setFullScreen(videoFullstate == 1);

        removeVideoPlayerFromContainer(videoAdwarePlayView);

        if (!isFullScreen) {
            addVideoPlayerToContainer();
        } else {
            addVideoPlayerToFullScreenContainer(videoAdwarePlayView);
            videoAdwarePlayView.getMediaController().setSeekBarPadding(true);
        }

        videoAdwarePlayView.start(videoUrl, false, new NetChecker.CheckCallBack() {
            @Override
            public void callBack(boolean isOk, Object object) {
                // Playback counts as started only once this callback runs; until then voice and
                // push actions show a toast instead.
                isStartPlay = true;                     //开始播放
                videoAdwarePlayView.getMediaController().showFirstTime();
            }
        });
        videoAdwarePlayView.setCompletionListener(new StreamVideoPlayView.CompletionListener() {
            @Override
            public void completion(IMediaPlayer iMediaPlayer) {
                // On completion the play overlay returns and the player is destroyed and detached;
                // a later tap on the play button starts a new one.
                videoStreamAuditPauseLl.setVisibility(View.VISIBLE);
                videoAdwarePlayView.stop();
                videoAdwarePlayView.release();
                videoAdwarePlayView.onDestroy();
                removeVideoPlayerFromContainer(videoAdwarePlayView);
            }
        });
        videoAdwarePlayView.setErrorListener(new StreamVideoPlayView.OnErrorListener() {
            @Override
            public void errorListener(IMediaPlayer iMediaPlayer) {
                // An error clears `isStartPlay`, so notation input is refused until the stream is
                // started again.
                isStartPlay = false;
                videoStreamAuditPauseLl.setVisibility(View.VISIBLE);
            }
        });
        //播放按钮点击回调
        videoAdwarePlayView.getMediaController().setOnPlayBtnClickListenter(new StreamVideoContoller.OnPlayBtnClickListenter() {
            @Override
            public void btnClick(boolean isPlay, boolean isPause) {
                // When `isPlay` is false the position is captured for the next notation, and in
                // full screen the landscape input popup opens. Otherwise unsent text is discarded
                // and the keyboard closed.
                if (!isPlay) {
                    if (isFullScreen) {
                        if (inputLandscapePopWindow != null) {
                            inputLandscapePopWindow.showPop();
                        }
                    }
                    videoCurrentPosition = videoAdwarePlayView.getVideoCurrentPostion() + currentTime;
                } else {
                    KeyBoardUtil.closeKeyBoard(StreamAuditDetailInfoActivity.this, streamAuditInput);
                    streamAuditInput.setText("");
                }
            }
        });
        videoAdwarePlayView.getMediaController().setOnSeekbarTrackingTouchStopListenter(new StreamVideoContoller.OnSeekbarTrackingTouchStopListenter() {
            @Override
            public void touchStop(int time) {
                // A seek grabs the current frame as a placeholder, records the target as the new
                // offset and restarts the server stream there without a loading dialog. Example: a
                // seek to 120 sets `currentTime` to 120, and a later player position of 15 gives a
                // timeline of 135.
                rvBitmap = videoAdwarePlayView.getmVideoView().getBitmap();
                if (rvBitmap != null) {
                    videoStreamAuditRvLl.setVisibility(View.VISIBLE);
                    videoStreamAuditRvImg.setImageBitmap(rvBitmap);
                }
                currentTime = time;
                isTouchStop = true;
                HashMap<String, Object> map = new HashMap<>();
                map.put("time_in", time);
                mPresenter.startPlayStream(detailBean.getId(), map, null);
                KeyBoardUtil.closeKeyBoard(StreamAuditDetailInfoActivity.this, streamAuditInput);
            }
        });

        videoAdwarePlayView.getmVideoView().setOnVideoSurfaceViewSizeSetListener(new IjkVideoView.OnVideoSurfaceViewSizeSetListener() {
            @Override
            public void onVideoSurfaceSize(int i, int i1) {
                // The placeholder image is sized to the video surface so the still frame lines up
                // with the video.
                videoStreamAuditRvImg.setLayoutParams(new LinearLayout.LayoutParams(i, i1));
            }
        });

        //点击全屏按钮回调
        videoAdwarePlayView.getMediaController().setOnFullClickListenter(new StreamVideoContoller.OnFullClickListenter() {

            @Override
            public void fullClick(int fullType) {
                // Stores the controller's mode before re-parenting, because
                // `setConfigurationChanged` branches on it.
                videoFullstate = fullType;
                setConfigurationChanged();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoAdwarePlayView != null) {
            videoAdwarePlayView.stop();
            videoAdwarePlayView.release();
            videoAdwarePlayView.onDestroy();
            removeVideoPlayerFromContainer(videoAdwarePlayView);
        }
        if (disposable != null) {
            disposable.dispose();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (task != null) {
            task.cancel();
            task = null;
        }

        try {
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Mode 1 remembers the old parent, locks landscape and moves the player into the full-screen
     * container. Other modes restore the orientation from `screenState` and re-attach the player;
     * after 1000 ms the orientation is released to the sensor.
     */
    public void setConfigurationChanged() {
        if (videoAdwarePlayView != null) {
            // The parent is read before detaching; afterwards `getParent` would be null.
            ViewGroup parent = (ViewGroup) videoAdwarePlayView.getParent();
            removeVideoPlayerFromContainer(videoAdwarePlayView);
            if (videoFullstate == 1) {
                isFullScreen = true;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                addVideoPlayerToFullScreenContainer(videoAdwarePlayView);   //增加全屏VideoView
                portraitVideoContainer = parent;
            } else {
                if (screenState == 1) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                if (portraitVideoContainer == null) {
                    addVideoPlayerToContainer();
                } else {
                    addVideoPlayerView(portraitVideoContainer);
                }
                if (fullScreenVideoContainer != null) {
                    fullScreenVideoContainer.setVisibility(View.GONE);
                }
                // `isFullScreen` stays true during the forced rotation, so
                // `onConfigurationChanged` skips its full rebuild. It is cleared only after the
                // 1000 ms delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        isFullScreen = false;
                    }
                }, 1000);
            }

        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!isFullScreen) {     //根据标志位处理每次因横竖屏切换带来的高度变化
            try {
                getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Both heights are reset so the next layout pass records a new baseline for the new
            // orientation before any keyboard height is computed.
            mWindowHeight = 0;
            softKeyboardHeight = 0;
            getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
            setContentView(R.layout.activity_stream_audit_detail_info);
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                screenState = 0;
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                screenState = 1;
            }
            ButterKnife.bind(this);
            initView();
            initData();
        }
    }

    /**
     * Adds the current player only when the group has no `VideoPlayView` child yet, so returning
     * from full screen cannot add it twice.
     */
    protected final void addVideoPlayerView(ViewGroup viewGroup) {
        if (viewGroup != null && !isExistVideoViewInContainer(viewGroup)) {
            viewGroup.addView(videoAdwarePlayView);
        }
    }

    /**
     * Any child that is a `VideoPlayView` counts, not just the current player instance.
     */
    private boolean isExistVideoViewInContainer(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return false;
        }

        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof VideoPlayView) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hides the full-screen container before attaching, so only one player host is visible.
     */
    private void addVideoPlayerToContainer() {
        if (fullScreenVideoContainer != null) {
            fullScreenVideoContainer.setVisibility(View.GONE);
        }

        addVideoPlayerToContainer(videoAdwarePlayView);
    }

    /**
     * Has no duplicate check; callers detach the player first, because `addView` on a view that
     * still has a parent fails.
     */
    public void addVideoPlayerToContainer(StreamVideoPlayView videoPlayView) {
        videoPlayView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoStreamAuditContainerLl.addView(videoPlayView);
    }


    /**
     * Removing first makes the call repeatable. Index 0 places the player behind the container's
     * other children.
     */
    public void addVideoPlayerToFullScreenContainer(StreamVideoPlayView videoPlayView) {
        fullScreenVideoContainer.removeView(videoPlayView);
        fullScreenVideoContainer.addView(videoPlayView, 0);
        fullScreenVideoContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Detaches the player from whichever container holds it; a null player or a detached view is
     * ignored.
     */
    public void removeVideoPlayerFromContainer(StreamVideoPlayView videoPlayView) {
        if (videoPlayView != null) {
            ViewGroup parent = (ViewGroup) videoPlayView.getParent();
            if (parent != null) {
                parent.removeView(videoPlayView);
            }
        }
    }

    @Override
    public void showLoading(String message) {
        if (mmLoading == null) {
            mmLoading = new MMLoading.Builder(this)
                    .setMessage(message)
                    .setCancelable(false)
                    .setCancelOutside(true)
                    .create();
        } else {
            mmLoading.dismiss();
            mmLoading = new MMLoading.Builder(this)
                    .setMessage(message)
                    .setCancelable(false)
                    .setCancelOutside(true)
                    .create();
        }
        mmLoading.show();
    }

    @Override
    protected void hideLoading() {
        if (mmLoading != null && mmLoading.isShowing()) {
            mmLoading.dismiss();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isCurrentRunningForeground == false) {
            Log.d("TAG", ">>>>>>>>>>>>>>>>>>>切到前台 activity process");
            if (videoAdwarePlayView != null && isStartPlay) {
                videoAdwarePlayView.getMediaController().reStart();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Checks the process, not this activity, so leaving for another activity of the app keeps
        // the player state unchanged.
        isCurrentRunningForeground = isRunningForeground();
        if (!isCurrentRunningForeground) {
            Log.d("TAG", ">>>>>>>>>>>>>>>>>>>切到后台 activity process");
            if (videoAdwarePlayView != null && isStartPlay) {
                videoAdwarePlayView.getMediaController().pause();
            }
        }
    }

    /**
     * Starts true so the first `onStart` does not try to restart a player that does not exist.
     */
    private boolean isCurrentRunningForeground = true;

    /**
     * Returns true when any running process with this app's process name has
     * `IMPORTANCE_FOREGROUND`.
     */
    public boolean isRunningForeground() {
        ActivityManager am = (ActivityManager) getSystemService(Activity.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : appProcessInfos) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && info.processName.equals(getApplicationInfo().processName)) {
                Log.d("TAG", "EntryActivity isRunningForeGround");
                return true;
            }
        }
        Log.d("TAG", "EntryActivity isRunningBackGround");
        return false;
    }

    //获取屏幕高度和键盘高度，初试高度与当前高度之差即软件盘高度
    private int mWindowHeight = 0;     //当前窗口高度
    /**
     * Keeps its last value after the keyboard closes; it is read only in `onKeyboardShow`.
     */
    private int softKeyboardHeight = 0;    //软件盘高度
    /*
     * 整个Activity可见区域变化时回调
     * */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // The first pass stores the visible height as the baseline; later passes record the
            // difference. Example: a baseline of 2000 and a visible height of 1200 give a keyboard
            // height of 800.
            Rect r = new Rect();
            //获取当前窗口的可见区域，其高度即当前窗口的显示高度
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int mDisplayHight = r.height();
            if (mWindowHeight == 0) {  //初始时赋值
                mWindowHeight = mDisplayHight;
                return;
            } else {   //若当前高度和初始高度不相等，认为此时软键盘弹出了
                if (mWindowHeight != mDisplayHight) {
                    softKeyboardHeight = mWindowHeight - mDisplayHight;    //获得键盘高度
                    return;
                }
                return;
            }
        }
    };

    //定时锁定流
    public class Task extends TimerTask {
        @Override
        public void run() {
            Log.d("TAG", "time: timer1");
            mPresenter.lockStream(detailBean.getId());
        }
    }
}
