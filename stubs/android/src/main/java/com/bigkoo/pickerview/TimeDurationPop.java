/*
 * Stand-in for the project's fork of Android-PickerView (com.bigkoo.pickerview): a bottom popup
 * picking a duration on hour, minute and second wheels; confirm reports the total in seconds to
 * the DurationSelectListener and closes it. initDuration() puts the wheels back to zero.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class TimeDurationPop extends android.widget.PopupWindow {

    public interface DurationSelectListener {
        void onDurationSelect(long seconds);
    }

    private NumberPicker hours;
    private NumberPicker minutes;
    private NumberPicker seconds;
    private DurationSelectListener durationSelectListener;

    public TimeDurationPop(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(TimePopupWindow.buttonBar(context, this::dismiss, () -> {
            if (durationSelectListener != null) {
                durationSelectListener.onDurationSelect(
                        hours.getValue() * 3600L + minutes.getValue() * 60L + this.seconds.getValue());
            }
            dismiss();
        }));
        LinearLayout row = new LinearLayout(context);
        hours = wheel(context, row, 99);
        minutes = wheel(context, row, 59);
        seconds = wheel(context, row, 59);
        content.addView(row);
        setContentView(content);
    }

    private static NumberPicker wheel(Context context, LinearLayout row, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        row.addView(picker, new LinearLayout.LayoutParams(0, -2, 1));
        return picker;
    }

    public void setDurationSelectListener(DurationSelectListener durationSelectListener) {
        this.durationSelectListener = durationSelectListener;
    }

    public void initDuration() {
        hours.setValue(0);
        minutes.setValue(0);
        seconds.setValue(0);
    }
}
