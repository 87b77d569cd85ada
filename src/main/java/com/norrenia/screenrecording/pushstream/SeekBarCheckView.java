/*
 * Shows a stepped selector: a SeekBar laid over a track of line segments and tick marks, with a
 * row of labels underneath, one stop per entry of textArray. The constructor inflates the layout,
 * wires the SeekBar listener, then builds the track and the labels from textArray.
 * setSplitNumAndText swaps the labels and rebuilds both rows. When a drag ends, the thumb snaps to
 * the nearest evenly spaced stop, ticks at or behind it are hidden and the rest are shown, and the
 * listener receives the stop index and the segment count.
 */
package com.norrenia.screenrecording.pushstream;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.screenrecorder.R;

public class SeekBarCheckView extends LinearLayout {
    private RelativeLayout main_rl;
    /**
     * The touch handlers reach the tick marks in progress_bg_ll by child index, so the child order
     * that setVerticalView builds is something they depend on.
     */
    LinearLayout progress_bg_ll, progress_bottom_ll;
    SeekBar seekbar;
    /**
     * Each label is one stop, and the array length decides both how many stops there are and which
     * snapping rules apply. The defaults are padded with spaces to five characters each.
     */
    public String textArray[] = {"480P ", "720P ", "1080P", "2K   ", "4K   "};
    public Context context;
    /**
     * These hold color resource ids, not color values; they are resolved through getColor only
     * when a row is built or the background is set.
     */
    private int bgColor = R.color.white;
    private int seekBgColor = R.color.color_f3f3f3;
    private int textColor = R.color.color_333333;

    /**
     * Optional: every call site checks for null, so leaving it unset only skips notification.
     */
    public OnSeekBarCheckChangeListener onSeekBarCheckChangeListener;

    public void setOnSeekBarCheckChangeListener(OnSeekBarCheckChangeListener onSeekBarCheckChangeListener) {
        this.onSeekBarCheckChangeListener = onSeekBarCheckChangeListener;
    }

    public SeekBarCheckView(Context context) {
        this(context, null);
    }

    public SeekBarCheckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekBarCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflated with attachToRoot true so the findViewById calls below search this view's own
        // children.
        LayoutInflater.from(context).inflate(R.layout.layout_progress_check, this, true);
        main_rl = findViewById(R.id.main_rl);
        progress_bg_ll = findViewById(R.id.progress_bg_ll);
        progress_bottom_ll = findViewById(R.id.progress_bottom_ll);
        seekbar = findViewById(R.id.seekbar);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only logs; it also fires when onStopTrackingTouch snaps the thumb with
                // setProgress.
                Log.d("TAG", "onProgressChanged: " + seekBar.getProgress());

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.d("TAG", "onStartTrackingTouch: " + seekBar.getProgress());
                // Hides every interior tick while dragging. Interior ticks sit at odd child
                // indices 1, 3 and 5 of progress_bg_ll. A two-stop bar has none, so nothing is
                // hidden for it.
                if (textArray.length == 5) {
                    progress_bg_ll.getChildAt(1).setVisibility(View.INVISIBLE);
                    progress_bg_ll.getChildAt(3).setVisibility(View.INVISIBLE);
                    progress_bg_ll.getChildAt(5).setVisibility(View.INVISIBLE);
                } else if (textArray.length == 4) {
                    progress_bg_ll.getChildAt(1).setVisibility(View.INVISIBLE);
                    progress_bg_ll.getChildAt(3).setVisibility(View.INVISIBLE);
                } else if (textArray.length == 3) {
                    progress_bg_ll.getChildAt(1).setVisibility(View.INVISIBLE);
                }
            }


            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d("TAG", "onStopTrackingTouch: " + seekBar.getProgress());
                // Snaps the drop point to the nearest stop and passes the stop index and the
                // segment count (length minus one) to the listener. For four stops at 0, 33, 67
                // and 100, the cut-offs 17, 50 and 83 are the midpoints; a release at 60 lands on
                // 67 and reports (2, 3). Ticks at or left of the chosen stop are hidden and those
                // to its right are shown.
                if (textArray.length == 4) {
                    if (seekBar.getProgress() >= 0 && seekBar.getProgress() < 17) {
                        progress_bg_ll.getChildAt(1).setVisibility(View.VISIBLE);
                        progress_bg_ll.getChildAt(3).setVisibility(View.VISIBLE);
                        seekbar.setProgress(0);
                        if (onSeekBarCheckChangeListener != null)
                            onSeekBarCheckChangeListener.mChangeNum(0, 3);
                    } else if (seekBar.getProgress() >= 17 && seekBar.getProgress() < 50) {
                        progress_bg_ll.getChildAt(1).setVisibility(View.INVISIBLE);
                        progress_bg_ll.getChildAt(3).setVisibility(View.VISIBLE);
                        seekbar.setProgress(33);
                        if (onSeekBarCheckChangeListener != null)
                            onSeekBarCheckChangeListener.mChangeNum(1, 3);
                    } else if (seekBar.getProgress() >= 50 && seekBar.getProgress() < 83) {
                        progress_bg_ll.getChildAt(1).setVisibility(View.INVISIBLE);
                        progress_bg_ll.getChildAt(3).setVisibility(View.INVISIBLE);
                        seekbar.setProgress(67);
                        if (onSeekBarCheckChangeListener != null)
                            onSeekBarCheckChangeListener.mChangeNum(2, 3);
                    } else {
                        progress_bg_ll.getChildAt(1).setVisibility(View.INVISIBLE);
                        progress_bg_ll.getChildAt(3).setVisibility(View.INVISIBLE);
                        seekbar.setProgress(100);
                        if (onSeekBarCheckChangeListener != null)
                            onSeekBarCheckChangeListener.mChangeNum(3, 3);
                    }
                } else if (textArray.length == 3) {
                    // Three stops at 0, 50 and 100, split at 25 and 75, so a release at 20 goes
                    // back to 0 and reports (0, 2).
                    if (seekBar.getProgress() >= 0 && seekBar.getProgress() < 25) {
                        progress_bg_ll.getChildAt(1).setVisibility(View.VISIBLE);
                        seekbar.setProgress(0);
                        if (onSeekBarCheckChangeListener != null)
                            onSeekBarCheckChangeListener.mChangeNum(0, 2);
                    } else if (seekBar.getProgress() >= 25 && seekBar.getProgress() < 75) {
                        progress_bg_ll.getChildAt(1).setVisibility(View.INVISIBLE);
                        seekbar.setProgress(50);
                        if (onSeekBarCheckChangeListener != null)
                            onSeekBarCheckChangeListener.mChangeNum(1, 2);
                    } else {
                        progress_bg_ll.getChildAt(1).setVisibility(View.INVISIBLE);
                        seekbar.setProgress(100);
                        if (onSeekBarCheckChangeListener != null)
                            onSeekBarCheckChangeListener.mChangeNum(2, 2);
                    }
                } else if (textArray.length == 2) {
                    // Two stops split at 50. The only tick is the end one, already invisible, so
                    // none is toggled.
                    if (seekBar.getProgress() >= 0 && seekBar.getProgress() < 50) {
                        seekbar.setProgress(0);
                        if (onSeekBarCheckChangeListener != null)
                            onSeekBarCheckChangeListener.mChangeNum(0, 1);
                    } else {
                        seekbar.setProgress(100);
                        if (onSeekBarCheckChangeListener != null)
                            onSeekBarCheckChangeListener.mChangeNum(1, 1);
                    }
                } else {
                    // Any length other than 2, 3 or 4 falls here and uses the five-stop rules:
                    // stops 0, 25, 50, 75 and 100 with cut-offs 12, 37, 62 and 87. A release at 40
                    // snaps to 50, reports (2, 4), hides ticks 1 and 3 and keeps tick 5 shown.
                    if (seekBar.getProgress() >= 0 && seekBar.getProgress() < 12) {
                        progress_bg_ll.getChildAt(1).setVisibility(View.VISIBLE);
                        progress_bg_ll.getChildAt(3).setVisibility(View.VISIBLE);
                        progress_bg_ll.getChildAt(5).setVisibility(View.VISIBLE);
                        seekbar.setProgress(0);
                        if (onSeekBarCheckChangeListener != null)
                            onSeekBarCheckChangeListener.mChangeNum(0, 4);
                    } else if (seekBar.getProgress() >= 12 && seekBar.getProgress() < 37) {
                        progress_bg_ll.getChildAt(1).setVisibility(View.INVISIBLE);
                        progress_bg_ll.getChildAt(3).setVisibility(View.VISIBLE);
                        progress_bg_ll.getChildAt(5).setVisibility(View.VISIBLE);
                        seekbar.setProgress(25);
                        if (onSeekBarCheckChangeListener != null)
                            onSeekBarCheckChangeListener.mChangeNum(1, 4);
                    } else if (seekBar.getProgress() >= 37 && seekBar.getProgress() < 62) {
                        progress_bg_ll.getChildAt(1).setVisibility(View.INVISIBLE);
                        progress_bg_ll.getChildAt(3).setVisibility(View.INVISIBLE);
                        progress_bg_ll.getChildAt(5).setVisibility(View.VISIBLE);
                        seekbar.setProgress(50);
                        if (onSeekBarCheckChangeListener != null)
                            onSeekBarCheckChangeListener.mChangeNum(2, 4);
                    } else if (seekBar.getProgress() >= 62 && seekBar.getProgress() < 87) {
                        progress_bg_ll.getChildAt(1).setVisibility(View.INVISIBLE);
                        progress_bg_ll.getChildAt(3).setVisibility(View.INVISIBLE);
                        progress_bg_ll.getChildAt(5).setVisibility(View.INVISIBLE);
                        seekbar.setProgress(75);
                        if (onSeekBarCheckChangeListener != null)
                            onSeekBarCheckChangeListener.mChangeNum(3, 4);
                    } else {
                        progress_bg_ll.getChildAt(1).setVisibility(View.INVISIBLE);
                        progress_bg_ll.getChildAt(3).setVisibility(View.INVISIBLE);
                        progress_bg_ll.getChildAt(5).setVisibility(View.INVISIBLE);
                        seekbar.setProgress(100);
                        if (onSeekBarCheckChangeListener != null)
                            onSeekBarCheckChangeListener.mChangeNum(4, 4);

                    }

                }
            }
        });
        // Built once from the default labels; setSplitNumAndText repeats both calls when new
        // labels arrive.
        setVerticalView();
        setBottomText();

    }

    /**
     * Rebuilds the track as alternating pieces, once per segment: a weighted 2dp-high line, then a
     * 2dp by 8dp tick. With five labels the children run line, tick, line, tick, line, tick, line,
     * tick. Each tick follows its segment, so it marks the next stop: child 1 is stop 1, child 3
     * is stop 2, and so on, with no tick at stop 0.
     */
    public void setVerticalView() {
        // Clearing first keeps repeated rebuilds from stacking old pieces.
        progress_bg_ll.removeAllViews();
        for (int i = 0; i < textArray.length - 1; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp2px(context, 2f), 1);
            View view = new View(context);
            view.setLayoutParams(params);
            view.setBackgroundColor(context.getResources().getColor(seekBgColor));
            progress_bg_ll.addView(view);

            View tickView = new View(context);
            LinearLayout.LayoutParams tickParams = new LinearLayout.LayoutParams(dp2px(context, 2f), dp2px(context, 8f));
            tickView.setBackgroundColor(context.getResources().getColor(seekBgColor));
            tickView.setLayoutParams(tickParams);
            // The last tick would sit at the far end of the track, so it still takes its space but
            // is hidden.
            if (i == textArray.length - 2) {
                tickView.setVisibility(View.INVISIBLE);
            }
            progress_bg_ll.addView(tickView);
        }
    }

    /**
     * Lays out the labels with a weighted spacer between each pair. The first label sits at the
     * left edge and the last at the right, with the others spread evenly between them under the
     * stops.
     */
    public void setBottomText() {
        progress_bottom_ll.removeAllViews();
        for (int i = 0; i < textArray.length; i++) {
            TextView textView = new TextView(context);
            textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            textView.setText(textArray[i]);
            textView.setTextSize(10);
            textView.setTextColor(context.getResources().getColor(textColor));
            progress_bottom_ll.addView(textView);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp2px(context, 1f), 1);
            View view = new View(context);
            view.setLayoutParams(params);

            // A spacer is made on every pass but added only between labels, so none trails the
            // last one.
            if (i < textArray.length - 1) {
                progress_bottom_ll.addView(view);
            }
        }
        invalidate();
    }

    /**
     * Applies at once, unlike the other two color setters; it takes a color resource id.
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        main_rl.setBackgroundColor(context.getResources().getColor(bgColor));
    }

    /**
     * Only stored; the track picks it up on the next setVerticalView, so call it before
     * setSplitNumAndText.
     */
    public void setSeekBgColor(int seekBgColor) {
        this.seekBgColor = seekBgColor;
    }

    /**
     * Only stored; the labels pick it up on the next setBottomText, so call it before
     * setSplitNumAndText.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * The array length selects the snapping rules in onStopTrackingTouch. The current thumb
     * position is not re-snapped to the new stops.
     */
    public void setSplitNumAndText(String textArray[]) {
        this.textArray = textArray;
        setVerticalView();
        setBottomText();
    }

    /**
     * Moves the thumb to the raw value without snapping, without updating ticks and without
     * calling the listener.
     */
    public void setProgress(int progress) {
        seekbar.setProgress(progress);
    }

    public static int dp2px(Context context, float dpValue) { //根据手机的分辨率从 dp 的单位 转成为 px
        // Scales by densityDpi over 160, then adds 0.5 before truncating to round to nearest. At
        // 480 dpi, 8dp becomes 8 × 3 + 0.5 = 24.5, which truncates to 24.
        float density = context.getResources().getDisplayMetrics().densityDpi / 160f;
        return (int) (dpValue * density + 0.5f);
    }

    public interface OnSeekBarCheckChangeListener {
        /**
         * num is the chosen stop counted from 0; splitNum is the number of segments, one less than
         * the number of labels.
         */
        void mChangeNum(int num, int splitNum);
    }
}
