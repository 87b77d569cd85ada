/*
 * Stand-in for the project's fork of Android-PickerView (com.bigkoo.pickerview): date/time wheels
 * (NumberPickers for year, month, day and, for Type.ALL, hour and minute) put into the given
 * container view. setPicker takes a 0-based month like Calendar; getTime() gives the selection in
 * dateFormat, getTimeStr() as display text, and every wheel change reports getTimeStr() to the
 * OnCurrentListener. The selectable years are START_YEAR..END_YEAR.
 */
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.TimePopupWindow;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class WheelTime {

    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private static int START_YEAR = 1990;
    private static int END_YEAR = 2100;

    /** Screen height in pixels, set by the callers (the wheels size themselves). */
    public int screenheight;

    private final TimePopupWindow.Type type;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker hour;
    private final NumberPicker minute;
    private OnCurrentListener onCurrentListener;

    public interface OnCurrentListener {
        void onCurrent(String timeStr);
    }

    public WheelTime(View view, TimePopupWindow.Type type) {
        this.type = type;
        Context context = view.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        year = wheel(context, row, START_YEAR, END_YEAR);
        month = wheel(context, row, 1, 12);
        day = wheel(context, row, 1, 31);
        hour = wheel(context, row, 0, 23);
        minute = wheel(context, row, 0, 59);
        boolean withTime = type == TimePopupWindow.Type.ALL;
        hour.setVisibility(withTime ? View.VISIBLE : View.GONE);
        minute.setVisibility(withTime ? View.VISIBLE : View.GONE);
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).removeAllViews();
            ((ViewGroup) view).addView(row, new ViewGroup.LayoutParams(-1, -2));
        }
        Calendar now = Calendar.getInstance();
        setPicker(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
    }

    private NumberPicker wheel(Context context, LinearLayout row, int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            fitDays();
            if (onCurrentListener != null) {
                onCurrentListener.onCurrent(getTimeStr());
            }
        });
        row.addView(picker, new LinearLayout.LayoutParams(0, -2, 1));
        return picker;
    }

    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public static void setSTART_YEAR(int startYear) {
        START_YEAR = startYear;
    }

    public static void setEND_YEAR(int endYear) {
        END_YEAR = endYear;
    }

    public void setPicker(int year, int month, int day) {
        setPicker(year, month, day, 0, 0);
    }

    /** month counts from 0, as in Calendar. */
    public void setPicker(int year, int month, int day, int hours, int minute) {
        this.year.setMinValue(Math.min(START_YEAR, year));
        this.year.setMaxValue(Math.max(END_YEAR, year));
        this.year.setValue(year);
        this.month.setValue(month + 1);
        fitDays();
        this.day.setValue(Math.min(day, this.day.getMaxValue()));
        this.hour.setValue(hours);
        this.minute.setValue(minute);
    }

    public void setOnCurrentListener(OnCurrentListener onCurrentListener) {
        this.onCurrentListener = onCurrentListener;
    }

    /** The selection in dateFormat's pattern (hour and minute 0 when not shown). */
    public String getTime() {
        boolean withTime = type == TimePopupWindow.Type.ALL;
        return String.format(Locale.ROOT, "%04d-%02d-%02d %02d:%02d", year.getValue(), month.getValue(),
                day.getValue(), withTime ? hour.getValue() : 0, withTime ? minute.getValue() : 0);
    }

    /** The selection as display text, e.g. 2024年03月05日 (plus " 14:30" with time). */
    public String getTimeStr() {
        String date = String.format(Locale.ROOT, "%04d年%02d月%02d日", year.getValue(), month.getValue(), day.getValue());
        return type == TimePopupWindow.Type.ALL
                ? date + String.format(Locale.ROOT, " %02d:%02d", hour.getValue(), minute.getValue()) : date;
    }
}
