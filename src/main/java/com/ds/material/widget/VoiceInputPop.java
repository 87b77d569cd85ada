/*
 * Shows a full-screen, dimmed popup for recording a voice message. Pressing the record area starts
 * a recording through the shared VoiceManager, and releasing it stops the recording. When
 * VoiceManager reports the recording finished, the recognized text goes to the registered
 * OnNoticePopClickListenter and the popup closes. The listener can be registered before or after
 * showPop, because it is only read when the recording finishes.
 */
package com.ds.material.widget;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ds.core.voicemanger.VoiceManager;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.material.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 录音弹出框
 */
public class VoiceInputPop {


    /**
     * Inflated again on every showPop call, so each showing builds fresh child views and touch
     * handlers.
     */
    private View view;
    public OnNoticePopClickListenter clickListenter;
    private VoiceManager voiceManager;
    /**
     * Reset to false on each press and set to true when the finger is released above the record
     * area. recFinish reads it to decide whether to deliver the result and close the popup.
     */
    private boolean isCancle;
    /**
     * A null value means no popup is showing. Both dismiss paths set it back to null, so a second
     * dismiss attempt is skipped.
     */
    private CustomPopWindow customPopWindow;

    private Context mContext;
    private View locationView;

    public VoiceInputPop(Context context, View locationView) {
        this.mContext = context;
        this.locationView = locationView;
        voiceManager = VoiceManager.getInstance(context);
    }

    public interface OnNoticePopClickListenter {
        void sureClick(long time, String urlPath);
    }


    public void setOnPopItemClickListenter(OnNoticePopClickListenter clickListenter) {
        this.clickListenter = clickListenter;
    }


    public void showPop() {
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_voice_input, null);
        final ImageView pop_voice_inputing_img = view.findViewById(R.id.pop_voice_inputing_img);
        final TextView pop_voice_inputing_cancle = view.findViewById(R.id.pop_voice_inputing_cancle);
        ImageView cancleImage = view.findViewById(R.id.pop_voice_input_cancle);
        LinearLayout inputLayout = view.findViewById(R.id.pop_voice_input);
        Glide.with(mContext).asGif().load(R.mipmap.voice_input_gif).into(pop_voice_inputing_img);
        cancleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                voiceManager.setVoiceRecordListener(null);
            }
        });
        // Returning true from onTouch on every event claims the gesture. That keeps ACTION_UP
        // arriving after ACTION_DOWN, which the stop call depends on.
        inputLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isCancle = false;
                        pop_voice_inputing_img.setVisibility(View.VISIBLE);
                        pop_voice_inputing_cancle.setVisibility(View.VISIBLE);
                        if (null != voiceManager) {
                            voiceManager.startVoiceRecord(newFileName());
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        pop_voice_inputing_img.setVisibility(View.GONE);
                        pop_voice_inputing_cancle.setVisibility(View.GONE);
                        // getY is measured relative to inputLayout. A release 40px above its top
                        // edge gives -40, which marks the recording as cancelled.
                        if (event.getY() < 0) {
                            isCancle = true;
                        }
                        if (null != voiceManager) {
                            voiceManager.stopVoiceRecord();
                        }
                        break;
                }
                return true;
            }
        });

        voiceManager.setVoiceRecordListener(new VoiceManager.VoiceRecordCallBack() {
            @Override
            public void recFinish(long time, String urlPath, String text) {
                // On a cancelled recording, the listener is not called and the popup stays open.
                // The user can record again or close it with the cancel image.
                if (!isCancle) {
                    // The second argument passed on is the recognized text, not urlPath. A result
                    // whose text is null or empty never reaches the listener.
                    if (null != clickListenter && !TextUtils.isEmpty(text)) {
                        clickListenter.sureClick(time, text);
                    }
                    if (customPopWindow != null) {
                        customPopWindow.dissmiss();
                        customPopWindow = null;
                    }
                    voiceManager.setVoiceRecordListener(null);
                }

            }

            @Override
            public void recStart(boolean isScuess) {

            }

            @Override
            public void recPause(String urlPath) {

            }

            @Override
            public void recDoing(long currentTime, String msg) {

            }

            @Override
            public void recVoiceGrade(int grade) {

            }
        });

        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        // The popup matches the parent size, is anchored at the bottom of locationView and dims
        // the background to alpha 0.7.
        customPopWindow.showAtLocation(locationView, Gravity.BOTTOM, 0, 0);
    }

    //生成本地的录音文件名称
    public String newFileName() {
        String rootPath = Environment.getExternalStorageDirectory().getPath() + "/streamVoice/";
        // The "HH" pattern uses a 24-hour clock, so 15:05:09 is rendered as 150509. No file
        // extension is added to the name.
        return rootPath + "/rcd_" + new SimpleDateFormat("yyyy-MM-dd HHmmss").format(new Date());
    }

}
