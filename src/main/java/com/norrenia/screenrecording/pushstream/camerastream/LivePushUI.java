/*
 * Binds the live push screen's buttons and labels to a StreamLiveCameraView and keeps the push,
 * camera and flash state those buttons switch between. The widget fields and isStartPush are
 * package-visible, so CameraLiveActivity can read and change them from its connection callbacks
 * and back-key handling. Starting a push goes through a countdown and only then calls
 * startStreaming, while stopping always goes through a confirmation popup. The audio switch lives
 * in the static StreamAVOption.needVoice and is also saved through HandFile whenever it changes.
 */
package com.norrenia.screenrecording.pushstream.camerastream;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.screenrecorder.R;
import com.norrenia.screenrecording.model.VideoParameterConfigBean;
import com.norrenia.screenrecording.util.CountDownTextViewHelper;
import com.norrenia.screenrecording.util.HandFile;
import com.norrenia.screenrecording.view.MeiYanPop;
import com.norrenia.screenrecording.view.ShowNoticePop;

import me.lake.librestreaming.ws.StreamAVOption;
import me.lake.librestreaming.ws.StreamLiveCameraView;
import me.lake.librestreaming.ws.filter.hardfilter.GPUImageBeautyFilter;

public class LivePushUI implements View.OnClickListener{

    private String rtmpUrl = "";

    //控件
    ImageView  push_back,start_push; // 返回、开始(结束)推流
    TextView push_shanguang,push_meiyan,push_qiehuan,push_voice; // 闪光灯、美颜、切换摄像头。声音
    LinearLayout push_speed_ll;
    TextView  push_speed; // 推流速度
    Chronometer push_time; // 推流时间
    TextView countdown_text;

    //闪光灯默认关闭
    boolean isLightOn = false;
    // 推流状态 推流中:true 未推流:false 默认未推流
    boolean isStartPush = false;
    //是否是后置摄像头
    boolean isCameraBack = false;
    private boolean isCountingDown = false;
    private CameraLiveActivity activity;
    private StreamLiveCameraView liveCameraView;
    private GPUImageBeautyFilter gpuImageBeautyFilter;
    private VideoParameterConfigBean configBean;
    /**
     * Writes the push settings to file each time the audio switch changes.
     */
    private HandFile handFile ;

    /**
     * A new popup replaces this on every stopPushNotice call.
     */
    ShowNoticePop noticePop;
    //美颜
    MeiYanPop meiYanPop;

    /**
     * The activity must already have its content view set, because init looks up every control by
     * id right away.
     */
    public LivePushUI(CameraLiveActivity activity,StreamLiveCameraView liveCameraView,String rtmpUrl,
                      GPUImageBeautyFilter gpuImageBeautyFilter,
                      VideoParameterConfigBean configBean){
        this.activity = activity;
        this.liveCameraView = liveCameraView;
        this.gpuImageBeautyFilter = gpuImageBeautyFilter;
        this.rtmpUrl = rtmpUrl;
        this.configBean = configBean;
        handFile = new HandFile(activity);
        init();
    }


    private void init(){
        push_back = (ImageView)activity.findViewById(R.id.push_back);
        push_back.setOnClickListener(this);
        push_shanguang = (TextView)activity.findViewById(R.id.push_shanguang);
        push_shanguang.setOnClickListener(this);
        push_meiyan = (TextView)activity.findViewById(R.id.push_meiyan);
        push_meiyan.setOnClickListener(this);
        push_qiehuan = (TextView)activity.findViewById(R.id.push_qiehuan);
        push_qiehuan.setOnClickListener(this);
        push_voice = (TextView) activity.findViewById(R.id.push_voice);
        push_voice.setOnClickListener(this);
        start_push = (ImageView)activity.findViewById(R.id.start_push);
        start_push.setOnClickListener(this);
        push_speed_ll = (LinearLayout)activity.findViewById(R.id.push_speed_ll);
        push_speed = (TextView)activity.findViewById(R.id.push_speed);
        push_speed.setOnClickListener(this);
        push_time = (Chronometer)activity.findViewById(R.id.push_time);
        push_time.setOnClickListener(this);
        countdown_text = activity.findViewById(R.id.countdown_text);
        // needVoice is static, so this sets audio for every StreamAVOption user from the config.
        // The label names the action the button will take, so with audio on it shows the "off"
        // text.
        if(configBean.isNeedAudio()){
            StreamAVOption.needVoice = true;
            push_voice.setText("声音关");
            // Bounds come from the drawable's minimum size because setCompoundDrawables draws
            // nothing without bounds. The same pattern repeats below.
            Drawable drawable= activity.getResources().getDrawable(R.mipmap.push_voice_open);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            push_voice.setCompoundDrawables(null, drawable, null, null);
        }else{
            StreamAVOption.needVoice = false;
            push_voice.setText("声音开");
            Drawable drawable= activity.getResources().getDrawable(R.mipmap.push_voice_close);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            push_voice.setCompoundDrawables(null, drawable, null,null);
        }
    }

    @Override
    public void onClick(View v) {
        //开始(结束)推流
        if(v.getId() == R.id.start_push){
            // isStartPush turns true only when the countdown finishes, so a tap during the
            // countdown is ignored rather than showing the stop prompt.
            if(isStartPush){
                stopPushNotice();
            }else if(!isCountingDown){
                isCountingDown = true;
                CountDownTextViewHelper helper =new CountDownTextViewHelper(countdown_text,"",3,1);
                helper.setOnFinishListener(new CountDownTextViewHelper.OnFinishListener() {
                    @Override
                    public void finish() {
                        countdown_text.setVisibility(View.GONE);
                        isCountingDown = false;
                        isStartPush = true;
                        // Skips startStreaming if the view is already pushing. The activity's
                        // listener updates the button again when the connection opens.
                        if(!liveCameraView.isStreaming()){
                            liveCameraView.startStreaming(rtmpUrl);
                        }
                        start_push.setImageResource(R.mipmap.stop_push);
                    }
                });
                helper.start();
                // The countdown label is shown once the helper starts and hidden again in finish.
                countdown_text.setVisibility(View.VISIBLE);
            }
        }else if(v.getId() == R.id.push_qiehuan){//切换
            // isCameraBack starts false and changes only with swaps made here, so flash is refused
            // until the first swap.
            if(isCameraBack){
                isCameraBack = false;
            }else{
                isCameraBack = true;
            }
            //切换摄像头时默认闪光灯为关闭状态
            liveCameraView.swapCamera();
            // After a swap, the flag and the label both show flash as off.
            isLightOn = false;
            push_shanguang.setText("闪光开");
            Drawable drawable=activity.getResources().getDrawable(R.mipmap.push_shanguang_close);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            push_shanguang.setCompoundDrawables(null, drawable, null, null);
        }else if(v.getId() == R.id.push_back){//返回
            if(isStartPush){
                stopPushNotice();
            }else{
                activity.finish();
            }
        }else if(v.getId() == R.id.push_shanguang){//闪光灯
            // Flash needs isCameraBack to be true. The flag and label then flip, and
            // toggleFlashLight is called once in either branch.
            if(!isCameraBack){
                Toast.makeText(activity,"后置摄像才能开启闪光",Toast.LENGTH_SHORT).show();
                return;
            }
            if(isLightOn){
                isLightOn = false;
                push_shanguang.setText("闪光开");
                Drawable drawable=activity.getResources().getDrawable(R.mipmap.push_shanguang_close);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                push_shanguang.setCompoundDrawables(null, drawable, null, null);
            }else{
                isLightOn = true;
                push_shanguang.setText("闪光关");
                Drawable drawable=activity.getResources().getDrawable(R.mipmap.push_shanguang_open);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                push_shanguang.setCompoundDrawables(null, drawable, null, null);
            }
            liveCameraView.toggleFlashLight();
        }else if(v.getId() == R.id.push_meiyan){//美颜
            // MeiYanPop is built on the first tap and reused for later taps.
            if(meiYanPop == null){
                meiYanPop = new MeiYanPop(activity,push_meiyan,liveCameraView,gpuImageBeautyFilter);
                meiYanPop.initPop();
            }
            meiYanPop.show();
        }else if (v.getId() == R.id.push_voice ){//声音
             // Turning audio off stops it at once only while streaming; otherwise the static flag
             // alone decides audio for the next push. Either way the choice is saved by writing
             // configBean.toString() to "push_parameter_config".
             if(StreamAVOption.needVoice){
                 push_voice.setText("声音开");
                 StreamAVOption.needVoice = false;
                 if(liveCameraView.isStreaming()){
                     liveCameraView.stopAudio();
                 }
                 Drawable drawable = activity.getResources().getDrawable(R.mipmap.push_voice_close);
                 drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                 push_voice.setCompoundDrawables(null, drawable, null, null);
                 configBean.setNeedAudio(false);
                 handFile.writeFileData("push_parameter_config",configBean.toString());
             }else{
                 push_voice.setText("声音关");
                 StreamAVOption.needVoice = true;
                 if(liveCameraView.isStreaming()){
                     liveCameraView.startAudio();
                 }
                 Drawable drawable = activity.getResources().getDrawable(R.mipmap.push_voice_open);
                 drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                 push_voice.setCompoundDrawables(null, drawable, null, null);
                 configBean.setNeedAudio(true);
                 handFile.writeFileData("push_parameter_config",configBean.toString());
             }
        }
    }

    //停止推流的提示
    public void stopPushNotice() {
        // Any earlier popup reference is dropped, and a new popup is built on each call.
        if(noticePop !=null ){
            noticePop = null;
        }
        noticePop = new ShowNoticePop(activity,start_push);
        noticePop.initPop(activity.getResources().getString(R.string.stop_push_stream),activity.getResources().getString(R.string.stop_push_content));
        noticePop.setOnPopItemClickListenter(new ShowNoticePop.OnNoticePopClickListenter() {
            @Override
            public void textClick(int i) {
                // Only choice 1 stops the stream and resets the button, and any other value leaves
                // the push running.
                if(i == 1){
                    isStartPush = false;
                    if(liveCameraView.isStreaming()){
                        liveCameraView.stopStreaming();
                    }
                    start_push.setImageResource(R.mipmap.start_push);
                }
            }
        });
    }
}
