/*
 * Full-screen popup for choosing a frame rate and a quality level on two seek bars that snap to
 * fixed stops. The constructor inflates and configures the window at once, and initView seeds both
 * bars from TrtcInitHelper's current values. Releasing a bar snaps it and records the choice in
 * mFPSFlag or mQualityFlag. Only the save button copies those two fields into TrtcInitHelper,
 * while back just closes. Stops 0/50/100 mean 15/20/25 fps, and stops 0/33/66/100 mean quality
 * 360/540/720/1080.
 */
package com.ds.anyi.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ds.anyi.R;
import com.ds.trtc.TrtcInitHelper;

public class ParameterSettingPopupwindow implements View.OnClickListener {

    protected PopupWindow popupWindow;
    protected View popContainer;
    private View locationView;
    private Context mContext;
    private TextView back;
    private SeekBar fps_seek;
    private SeekBar fbl_seek;
    private TextView parameter_save;
    /**
     * This initial value and the one below are always overwritten during construction, because the
     * constructor reaches setIntParammeters through init and initView.
     */
    private int mFPSFlag = 25;// 15、20、25，默认25
    private int mQualityFlag = 1080;// 360、540、720、1080，默认1080

    public ParameterSettingPopupwindow(Context context, View view) {
        this.mContext = context;
        this.locationView = view;
        init();
    }


    private void init() {
        popContainer = LayoutInflater.from(mContext).inflate(R.layout.pop_parameter_layout, null);
        initView(popContainer);
        // The window is created without a size. Both dimensions are set to MATCH_PARENT below.
        popupWindow = new PopupWindow(popContainer);
        popupWindow.setOutsideTouchable(true);
        // Focusable lets the window receive key events and touches ahead of the activity beneath
        // it.
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        Drawable background = mContext.getResources().getDrawable(R.color.transparent);
        popupWindow.setBackgroundDrawable(background);
    }

    private void initView(View view) {
        back = view.findViewById(R.id.back);
        fps_seek = view.findViewById(R.id.fps_seek);
        fbl_seek = view.findViewById(R.id.fbl_seek);
        parameter_save = view.findViewById(R.id.parameter_save);
        // Must come after the findViewById calls because it sets progress on both bars.
        setIntParammeters();
        fps_seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The boundaries lie midway between the stops 0, 50 and 100. Releasing at 40 lands
                // in the middle band, so the bar snaps to 50 and 20 fps is chosen. Releasing at
                // exactly 25 snaps to 0 and 15 fps.
                if (seekBar.getProgress() <= 25) {
                    fps_seek.setProgress(0);
                    mFPSFlag = 15;
                } else if (seekBar.getProgress() > 25 && seekBar.getProgress() < 75) {
                    fps_seek.setProgress(50);
                    mFPSFlag = 20;
                } else {
                    fps_seek.setProgress(100);
                    mFPSFlag = 25;
                }
            }
        });

        fbl_seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The boundaries sit roughly midway between the stops 0, 33, 66 and 100. Releasing
                // at 60 falls between 50 and 83, so the bar snaps to 66 and quality 720 is chosen.
                // Releasing at exactly 50 gives 540.
                if (seekBar.getProgress() <= 17) {
                    fbl_seek.setProgress(0);
                    mQualityFlag = 360;
                } else if (seekBar.getProgress() > 17 && seekBar.getProgress() <= 50) {
                    fbl_seek.setProgress(33);
                    mQualityFlag = 540;
                } else if (seekBar.getProgress() > 50 && seekBar.getProgress() < 83) {
                    fbl_seek.setProgress(66);
                    mQualityFlag = 720;
                } else {
                    fbl_seek.setProgress(100);
                    mQualityFlag = 1080;
                }
            }
        });

        parameter_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the only place the chosen values reach the helper. Leaving through back
                // keeps the helper's previous settings.
                TrtcInitHelper.getInstance().setmFPSFlag(mFPSFlag);
                TrtcInitHelper.getInstance().setmQualityFlag(mQualityFlag);
                dismiss();

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * The frame rate is read as is, and any value other than 20 or 25 shows as 15. Quality is
     * derived from getmBitRateFlag: 1300 maps to 540, 1800 to 720, 2500 to 1080, and anything else
     * to 360.
     */
    public void setIntParammeters() {
        if (TrtcInitHelper.getInstance().getmFPSFlag() == 20) {
            fps_seek.setProgress(50);
            mFPSFlag = 20;
        } else if (TrtcInitHelper.getInstance().getmFPSFlag() == 25) {
            fps_seek.setProgress(100);
            mFPSFlag = 25;
        } else {
            fps_seek.setProgress(0);
            mFPSFlag = 15;
        }

        if (TrtcInitHelper.getInstance().getmBitRateFlag() == 1300) {
            fbl_seek.setProgress(33);
            mQualityFlag = 540;
        } else if (TrtcInitHelper.getInstance().getmBitRateFlag() == 1800) {
            fbl_seek.setProgress(66);
            mQualityFlag = 720;
        } else if (TrtcInitHelper.getInstance().getmBitRateFlag() == 2500) {
            fbl_seek.setProgress(100);
            mQualityFlag = 1080;
        } else {
            fbl_seek.setProgress(0);
            mQualityFlag = 360;
        }
    }


    public void showPop() {
        // Shown with bottom gravity, but the window is full-screen, so it fills the display.
        popupWindow.showAtLocation(locationView, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            // Clearing the reference makes repeated dismiss calls no-ops.
            popupWindow = null;
        }
    }

    @Override
    public void onClick(View v) {

    }
}
