/*
 * A settings panel with three continuous sliders, three sliders that snap to three steps, and a
 * switch, each reported through one listener. The constructor builds the view and the PopupWindow
 * once, and showPop and dismiss reuse that window. Orientation 1 gives a full-height panel 300 dp
 * wide, shown at the right. Orientation 0 gives a full-width panel that wraps its content, shown
 * at the bottom. The three continuous sliders report on every change. The three stepped sliders
 * report only when released, after snapping to 0, 50 or 100.
 */
package com.ds.trtc.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Switch;

import com.ds.trtc.R;
import com.ds.trtc.util.Utils;

public class SettingsPopupwindow implements View.OnClickListener {

    protected View popContainer;
    /**
     * Created once in init and never replaced, so showPop and dismiss always act on the same
     * window.
     */
    protected PopupWindow popupWindow;
    private Context mContext;
    private View locationView;
    /**
     * 0 places the panel at the bottom and 1 places it at the right; init and showPop each test
     * this value.
     */
    private int orientation;
    private SeekBar meiyan_seek;
    private SeekBar meibai_seek;
    private SeekBar hongrun_seek;
    private SeekBar bitrate_seek;
    private SeekBar fps_seek;
    private SeekBar fbl_seek;
    private Switch dynamic_switch;
    public SettingsPopupwindow(Context mContext, View locationView, int orientation) {
        this.mContext = mContext;
        this.locationView = locationView;
        this.orientation = orientation;
        init();
    }

    /**
     * Read each time a slider or the switch fires, so it can be set before or after the window is
     * shown; null silences every report.
     */
    public OnSeekBarChangeListener onSeekBarChangeListener;

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener onSeekBarChangeListener) {
        this.onSeekBarChangeListener = onSeekBarChangeListener;
    }

    /**
     * Relative to locationView's window, with zero offsets, so the panel sits flush against the
     * bottom or right edge.
     */
    public void showPop() {
        if (orientation==0){
            popupWindow.showAtLocation(locationView, Gravity.BOTTOM, 0, 0);
        }else {
            popupWindow.showAtLocation(locationView, Gravity.RIGHT, 0, 0);
        }
    }

    private void init() {
        popContainer = LayoutInflater.from(mContext).inflate(R.layout.popup_settings_layout, null);
        // The views are found and their listeners attached before the container is wrapped in the
        // window.
        initView(popContainer);
        popupWindow = new PopupWindow(popContainer);
        // With outside touch and focus enabled, the panel takes key input and a tap outside it can
        // close it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // With clipping turned off, the window may extend past the screen bounds.
        popupWindow.setClippingEnabled(false);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (orientation==1){
            // 300 dp is turned into pixels through Utils.dp2px before being used as the width.
            popupWindow.setWidth(Utils.dp2px(mContext,300));
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }else {
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // A transparent drawable gives the window a background without painting anything over the
        // panel.
        Drawable bg = mContext.getResources().getDrawable(R.color.transparent);
        popupWindow.setBackgroundDrawable(bg);
        // Runs once, at construction, not on each showPop.
        Utils.hideNavKey(mContext);
    }

    private void initView(View view) {
        meiyan_seek = view.findViewById(R.id.meiyan_seek);
        meibai_seek = view.findViewById(R.id.meibai_seek);
        hongrun_seek = view.findViewById(R.id.hongrun_seek);
        bitrate_seek = view.findViewById(R.id.bitrate_seek);
        fps_seek = view.findViewById(R.id.fps_seek);
        fbl_seek = view.findViewById(R.id.fbl_seek);
        dynamic_switch = view.findViewById(R.id.dynamic_switch);
        // This slider, and the two after it, report on every progress change and ignore fromUser,
        // so the listener gets a stream of values while the user drags.
        meiyan_seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onSeekBarChangeListener!=null){
                    onSeekBarChangeListener.meiyanSeek(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int prog = seekBar.getProgress();
            }
        });
        meibai_seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onSeekBarChangeListener!=null){
                    onSeekBarChangeListener.meibaiSeek(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int prog = seekBar.getProgress();
            }
        });
        hongrun_seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onSeekBarChangeListener!=null){
                    onSeekBarChangeListener.hongrunSeek(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int prog = seekBar.getProgress();
            }
        });
        // Stays silent while dragging; the value is reported only on release.
        bitrate_seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Snaps on release: 25 or below becomes 0, 26 to 74 becomes 50, and 75 or above
                // becomes 100. For example, releasing at 60 moves the thumb to 50 and reports 50.
                // The setProgress call re-enters onProgressChanged, which is empty here, so only
                // one report is made.
                int prog = seekBar.getProgress();
                // The starting 50 is overwritten on every branch.
                int progress=50;
                if (prog <= 25) {
                    bitrate_seek.setProgress(0);
                    progress=0;
                }
                else if (seekBar.getProgress() > 25 && seekBar.getProgress() < 75) {
                    bitrate_seek.setProgress(50);
                    progress=50;

                }else {
                    bitrate_seek.setProgress(100);
                    progress=100;
                }
                // Reports the snapped value, not the raw progress, once per release.
                if (onSeekBarChangeListener!=null){
                    onSeekBarChangeListener.bitrateSeek(progress);
                }
            }
        });
        fps_seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Uses the same snapping as the bitrate slider. For example, releasing at 20 moves
                // the thumb to 0 and sends 0 to fpsSeek.
                int prog = seekBar.getProgress();
                int progress=50;
                if (prog <= 25) {
                    fps_seek.setProgress(0);
                    progress=0;
                }
                else if (seekBar.getProgress() > 25 && seekBar.getProgress() < 75) {
                    fps_seek.setProgress(50);
                    progress=50;

                }else {
                    fps_seek.setProgress(100);
                    progress=100;
                }
                if (onSeekBarChangeListener!=null){
                    onSeekBarChangeListener.fpsSeek(progress);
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
                // Uses the same snapping. For example, releasing at 80 moves the thumb to 100 and
                // sends 100 to fblSeek.
                int prog = seekBar.getProgress();
                int progress=50;
                if (prog <= 25) {
                    fbl_seek.setProgress(0);
                    progress=0;

                }
                else if (seekBar.getProgress() > 25 && seekBar.getProgress() < 75) {
                    fbl_seek.setProgress(50);
                    progress=50;

                }else {
                    fbl_seek.setProgress(100);
                    progress=100;
                }
                if (onSeekBarChangeListener!=null){
                    onSeekBarChangeListener.fblSeek(progress);
                }
            }
        });
        // Reports every change of checked state, whether it came from a tap or from code.
        dynamic_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onSeekBarChangeListener!=null){
                    onSeekBarChangeListener.dynamicSwitch(isChecked);
                }
            }
        });
    }

    /**
     * popupWindow is set in the constructor, so this can be called at any time after construction.
     */
    public void dismiss() {
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The first three methods receive the raw slider progress, the next three receive only 0, 50
     * or 100, and dynamicSwitch receives the switch state.
     */
    public interface OnSeekBarChangeListener {
        void meiyanSeek(int value);
        void meibaiSeek(int value);
        void hongrunSeek(int value);
        void bitrateSeek(int value);
        void fpsSeek(int value);
        void fblSeek(int value);
        void dynamicSwitch(boolean checked);
    }
}
