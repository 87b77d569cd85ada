/*
 * Runs a camera live-push screen. It reads the push URL and video settings from the launching
 * intent, builds a StreamAVOption for StreamLiveCameraView, and hands the view and settings to
 * LivePushUI, which owns the on-screen controls. Connection events from the stream view come back
 * through resConnectionListener. That listener updates the shared LivePushUI widgets and starts
 * the push clock and a NetSpeedTimer, whose messages reach mHandler. initData must run before
 * initLiveConfig, and both must run before LivePushUI is built. When dynamic bitrate is on, a
 * Timer also samples device traffic every few seconds.
 */
package com.norrenia.screenrecording.pushstream.camerastream;

import android.content.pm.ActivityInfo;
import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.screenrecorder.R;
import com.norrenia.screenrecording.model.VideoParameterConfigBean;
import com.norrenia.screenrecording.util.NetSpeed;
import com.norrenia.screenrecording.util.NetSpeedTimer;
import com.norrenia.screenrecording.util.ScreenUtils;
import com.norrenia.screenrecording.util.Utils;
import com.norrenia.screenrecording.view.ClearScreenLayout;
import com.norrenia.screenrecording.view.ErrorNoticePop;

import java.util.Timer;
import java.util.TimerTask;

import me.lake.librestreaming.core.listener.RESConnectionListener;
import me.lake.librestreaming.ws.StreamAVOption;
import me.lake.librestreaming.ws.StreamLiveCameraView;
import me.lake.librestreaming.ws.filter.hardfilter.GPUImageBeautyFilter;

public class CameraLiveActivity extends AppCompatActivity {

    private static final String TAG = CameraLiveActivity.class.getSimpleName();

    private LivePushUI mLiveUI;
    //推流地址
    private String rtmpUrl = "";
    private ClearScreenLayout clearScreenLayout;
    //码率选项
    private String[] mlArr = {"800","1000","1200","1500","3000","4000"};
    //码率模式：2 动态码率，1 固定码率
    private int mlStyle;
    //动态码率轮询时间
    private float zlTime;
    /**
     * task is scheduled on this Timer only when mlStyle is 2. onDestroy cancels both and sets them
     * to null, so nothing may schedule on them after destruction.
     */
    public Timer timer = new Timer();
    public TimerTask task = new Task();
    /**
     * Runs on the Timer's own thread, not the UI thread, and updateViewData only logs and touches
     * no views.
     */
    public class Task extends TimerTask {
        public void run() {
            Log.d("TAG", "time: timer1");
            updateViewData();
        }
    }


    private StreamLiveCameraView mLiveCameraView;
    private ErrorNoticePop noticePop;
    private VideoParameterConfigBean configBean;
    private GPUImageBeautyFilter gpuImageBeautyFilter;
    private StreamAVOption streamAVOption;
    private NetSpeedTimer mNetSpeedTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_camera_live);
        ScreenUtils.setTranslucentStatus(this);
        // Order matters: initData fills configBean and rtmpUrl, which initLiveConfig reads, and
        // initLiveConfig finds mLiveCameraView, which the LivePushUI constructor needs.
        initData();
        initLiveConfig();
        mLiveUI = new LivePushUI(this, mLiveCameraView, rtmpUrl, gpuImageBeautyFilter,configBean);
        // The LivePushUI widget fields are set inside its constructor, so this call must come
        // after it.
        clearScreenLayout.addClearViews(mLiveUI.push_back,mLiveUI.push_meiyan,mLiveUI.push_qiehuan,mLiveUI.push_shanguang,
                mLiveUI.push_speed_ll,mLiveUI.push_voice,mLiveUI.start_push,mLiveUI.countdown_text);
        if(mlStyle == 2){
            // The cast applies to zlTime before the multiply, so with zlTime 5f this is 5 * 1000 =
            // 5000 ms for both the first delay and the period.
            timer.schedule(task, (int) zlTime * 1000, (int) zlTime * 1000);
        }
    }

    public void initData(){
        // rtmpUrl is null if the intent lacks this extra, and it is passed on unchanged.
        rtmpUrl = getIntent().getStringExtra("rtmpUrl");
        configBean = (VideoParameterConfigBean) getIntent().getSerializableExtra("data");
        // Without a "data" extra, falls back to 720x1280, bitrate 4000 and 30 fps, while other
        // fields keep the bean's own defaults.
        if(configBean ==null){
            configBean = new VideoParameterConfigBean();
            configBean.setVideoWidth(720);
            configBean.setVideoHeight(1280);
            configBean.setVideoBitrate(4000);
            configBean.setVideoFramerate(30);
        }

        if (!configBean.isLandscape()) {//竖屏直播
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public void initLiveConfig(){
        mLiveCameraView = findViewById(R.id.stream_previewView);
        clearScreenLayout = findViewById(R.id.clearLayout);
        streamAVOption = new StreamAVOption();
        streamAVOption.streamUrl = rtmpUrl;
        // Width and height are swapped into the options: the default 720x1280 bean yields
        // videoWidth 1280 and videoHeight 720, and the preview sizes are set the same way.
        streamAVOption.previewHeight = configBean.getVideoWidth();
        streamAVOption.previewWidth = configBean.getVideoHeight();
        streamAVOption.videoHeight = configBean.getVideoWidth();
        streamAVOption.videoWidth = configBean.getVideoHeight();
        // The bean's bitrate is multiplied by 1024, so the default 4000 becomes 4096000.
        streamAVOption.videoBitrate = configBean.getVideoBitrate() * 1024;
        streamAVOption.videoFramerate = configBean.getVideoFramerate();
        mLiveCameraView.init(this, streamAVOption);
        // resConnectionListener is a field initializer, so it already exists when it is attached
        // here.
        mLiveCameraView.addStreamStateListener(resConnectionListener);
        int mStyle = configBean.isDynamicBitrate()?2:1;//是否开始码率动态调节
        mlStyle = mStyle;
        // The polling interval is fixed at 5 seconds whatever the config says.
        float mTime = 5f;
        zlTime = mTime;
    }


    /**
     * Every callback reads mLiveUI widgets, so they rely on LivePushUI being built in onCreate
     * before any push can start.
     */
    RESConnectionListener resConnectionListener = new RESConnectionListener() {
        @Override
        public void onOpenConnectionResult(int result) {
            // result返回值：0 success  others fail
            if(result == 0){
                Toast.makeText(CameraLiveActivity.this, "推流成功", Toast.LENGTH_SHORT).show();
                mLiveUI.start_push.setImageResource(R.mipmap.stop_push);
                // On a successful open the speed polling and the push clock start, and
                // onCloseConnectionResult stops both again.
                initNewWork();
                startTime();
            }else{
                showErrorNotice();
            }
        }

        @Override
        public void onWriteError(int errno) {
            // Stops an active stream before showing the popup, checking isStreaming so a stream
            // already stopped is not stopped twice.
            if(mLiveCameraView.isStreaming()){
                mLiveCameraView.stopStreaming();
            }
            showErrorNotice();
        }

        @Override
        public void onCloseConnectionResult(int result) {
            // result返回值：0 success  others fail
            if(result == 0){
                mLiveUI.start_push.setImageResource(R.mipmap.start_push);
                mLiveUI.push_time.stop();
                mLiveUI.push_speed.setText("0kb/s");
                if(mNetSpeedTimer != null){
                    mNetSpeedTimer.stopSpeedTimer();
                }
            }else{
                // On a failed close, stopStreaming is tried again only if the view still reports
                // streaming.
                if(mLiveCameraView.isStreaming()){
                    mLiveCameraView.stopStreaming();
                }
            }
        }
    };


    public void showErrorNotice(){
        // Drops any popup already shown, so at most one ErrorNoticePop is held at a time.
        if(noticePop != null){
            noticePop.dismiss();
            noticePop = null;
        }
        noticePop = new ErrorNoticePop(this,mLiveUI.start_push);
        // The result of Utils.checkNetIsVer picks the message: true shows the push-error strings,
        // false the network-error strings.
        if(Utils.checkNetIsVer(this)){
            noticePop.initPop(getResources().getString(R.string.error_push_title),getResources().getString(R.string.error_push_content));
        }else{
            noticePop.initPop(getResources().getString(R.string.error_net_title),getResources().getString(R.string.error_net_content));
        }
        noticePop.setOnPopItemClickListenter(new ErrorNoticePop.OnNoticePopClickListenter() {
            @Override
            public void textClick() {
                // Dismissing also resets isStartPush in LivePushUI, so the next tap on the start
                // button begins a fresh countdown.
                noticePop = null;
                mLiveUI.isStartPush = false;
                if(mLiveCameraView.isStreaming()){
                    mLiveCameraView.stopStreaming();
                }
                mLiveUI.start_push.setImageResource(R.mipmap.start_push);
            }
        });
    }

    public void startTime() {
        mLiveUI.push_time.setBase(SystemClock.elapsedRealtime());//计时器清零
        // The base was just set to now, so minute is 0 and the format becomes "00:%s", where the
        // Chronometer fills %s with its elapsed time.
        int minute = (int) ((SystemClock.elapsedRealtime() - mLiveUI.push_time.getBase()) / 1000 / 60);
        mLiveUI.push_time.setFormat("0"+String.valueOf(minute)+":%s");
        mLiveUI.push_time.start();
    }

    /**
     * Byte total from the previous updateViewData call. It starts at 0, so the first sample counts
     * all traffic since boot.
     */
    private long rxtxTotal = 0;

    /**
     * Built during field initialization on the UI thread, so it handles NetSpeedTimer messages
     * there and may update views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 网速计时器发来的结果消息
            if (msg.what == NetSpeedTimer.NET_SPEED_TIMER_DEFAULT) {
                String currentSpeed = (String) msg.obj;
                Log.i(TAG, "current net speed  = " + currentSpeed);
                // The shown speed comes from getAVSpeed() divided by 1000, not from msg.obj, which
                // is only logged.
                mLiveUI.push_speed.setText(mLiveCameraView.getAVSpeed()/1000 + "kb/s");
            }
        }
    };

    private void initNewWork() {
        mNetSpeedTimer = new NetSpeedTimer(this, new NetSpeed(), mHandler)
                .setDelayTime(100).setPeriodTime(2000);
        mNetSpeedTimer.startSpeedTimer();
    }

    /**
     * Back while pushing asks for confirmation through LivePushUI, and otherwise closes the
     * activity. It returns false for every key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(mLiveUI.isStartPush){
                mLiveUI.stopPushNotice();
            }else{
                this.finish();
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops speed polling and releases the camera view before cancelling the Timer and its
        // task.
        if(mNetSpeedTimer !=null ){
            mNetSpeedTimer.stopSpeedTimer();
        }
        mLiveCameraView.destroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    public void updateViewData() {
        long rxtxTotal1 = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes();
        // Speed is the byte difference over the Timer period: with zlTime 5f a rise of 400000 bytes
        // gives 400000 * 1000 / 5000.0 = 80000 bytes per second, logged as 78 after dividing by
        // 1024 and truncating.
        double netSpeed = (rxtxTotal1 - rxtxTotal) * 1000 / ((int) zlTime * 1000.0);//原理就是在一段时间取一个差值，用差值/时间=速度，
        rxtxTotal = rxtxTotal1;
        Log.d(TAG, "updateViewData: netSpeed  " + (int) ((int) netSpeed / 1024.0));
    }
}
