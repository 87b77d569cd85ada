/*
 * A bottom popup for picking a start and a stop date with one shared wheel. A flag selects which
 * side the wheel edits: tapping either row switches it, and every wheel change writes the text and
 * the parsed date into that side's current fields. Confirm copies the current dates into startDate
 * and stopDate and reports them, the clear icons null one side, and reset moves the wheel to now.
 * The context must be an Activity, and showAtLocation must run before confirm, since confirm
 * dismisses the window it creates.
 */
package com.ds.core.wedget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePopupWindow;
import com.bigkoo.pickerview.lib.ScreenInfo;
import com.bigkoo.pickerview.lib.WheelTime;
import com.ds.core.R;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class MeritsTimePickPop implements View.OnClickListener {

    private WheelTime wheelTime;
    /**
     * startDate and stopDate are the committed values; startCurDate and stopCurDate track the
     * wheel until confirm copies them over.
     */
    private Date startDate;
    private Date stopDate;
    private boolean isStart;
    private OnConfirmListener confirmListener;
    private View                    rootView;
    private LinearLayout            linearStart;
    private LinearLayout            linearStop;
    private CheckedTextView         textStartLabel;
    private CheckedTextView         textStart;
    private CheckedTextView         textStopLabel;
    private CheckedTextView         textStop;
    private TextView                textReset;
    private TextView                textConfirm;
    private ImageView imgStartClear;
    private ImageView imgStopClear;
    private Date startCurDate;
    private Date stopCurDate;
    private Context context;
    private CustomPopWindow customPopWindow;

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public MeritsTimePickPop(Context context, TimePopupWindow.Type type) {
        this.context = context;
        initView(context, type);
    }

    public MeritsTimePickPop(Context context, Long startDate, Long stopDate, TimePopupWindow.Type type) {
        this.context = context;
        if (startDate != null && startDate != 0) {
            // Values with fewer than 12 digits are read as seconds and scaled to milliseconds, so
            // 1600000000 becomes 1600000000000; longer values are taken as milliseconds, and null
            // or 0 leaves that side empty.
            this.startDate = new Date(startDate.toString().length() < 12 ? startDate * 1000L : startDate);
            startCurDate = this.startDate;
        }

        if (stopDate != null && stopDate != 0) {
            this.stopDate = new Date(stopDate.toString().length() < 12 ? stopDate * 1000L : stopDate);
            stopCurDate = this.stopDate;
        }

        initView(context, type);
    }

    /**
     * 显示时间选择器
     */
    public void showAtLocation(View parent) {
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(rootView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .enableOutsideTouchableDissmiss(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        customPopWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void initView(Context context, TimePopupWindow.Type type) {
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_merits_timepicker, null);
        linearStart = rootView.findViewById(R.id.linear_start);
        linearStop = rootView.findViewById(R.id.linear_stop);
        // 时间转轮
        ScreenInfo screenInfo = new ScreenInfo((Activity) context);
        // The ScreenInfo above casts the context, so it must be an Activity; its height is handed
        // to the wheel next.
        wheelTime = new WheelTime(rootView.findViewById(R.id.timepicker), type);
        wheelTime.screenheight = screenInfo.getHeight();
        // Each wheel change updates the side chosen by isStart; a time string that fails to parse
        // only prints a stack trace and keeps the previous current date.
        wheelTime.setOnCurrentListener(text -> {
            if (isStart) {
                textStart.setText(text);
                try {
                    startCurDate = WheelTime.dateFormat.parse(wheelTime.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                textStop.setText(text);
                try {
                    stopCurDate = WheelTime.dateFormat.parse(wheelTime.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        textStartLabel = rootView.findViewById(R.id.text_start_time_label);
        textStart = rootView.findViewById(R.id.text_start_time);
        textStopLabel = rootView.findViewById(R.id.text_stop_time_label);
        textStop = rootView.findViewById(R.id.text_stop_time);
        textReset = rootView.findViewById(R.id.text_reset);
        textConfirm = rootView.findViewById(R.id.text_confirm);
        imgStartClear = rootView.findViewById(R.id.image_start_clear);
        imgStopClear = rootView.findViewById(R.id.image_stop_clear);
        linearStart.setOnClickListener(this);
        linearStop.setOnClickListener(this);
        textReset.setOnClickListener(this);
        textConfirm.setOnClickListener(this);
        imgStartClear.setOnClickListener(this);
        imgStopClear.setOnClickListener(this);
        // Start is the default side, and setStartChecked fills it with now when no start date was
        // passed in.
        isStart = true;
        //设置起始时间默认为选中
        setStartChecked(true);
    }

    /**
     * Moves the wheel to the given date, or to the current time when null; only year, month and
     * day reach the wheel, with month zero-based as Calendar returns it.
     */
    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
        } else {
            calendar.setTime(date);
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        wheelTime.setPicker(year, month, day);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.linear_start) {
            isStart = true;
            setStartChecked(true);
        } else if (v.getId() == R.id.linear_stop) {
            isStart = false;
            setStartChecked(false);
        } else if (v.getId() == R.id.text_reset) {
            setTime(null);
        } else if (v.getId() == R.id.text_confirm) {
            // Without a listener, confirm does nothing at all: dates stay uncommitted and the
            // popup stays open.
            if (confirmListener != null) {
                startDate = startCurDate;
                stopDate = stopCurDate;
                confirmListener.onConfirm(startDate, stopDate);
                customPopWindow.dissmiss();
            }
        } else if (v.getId() == R.id.image_start_clear) {
            // Clearing nulls both committed and current values, so confirm then reports null for
            // that side until its row is selected again, which refills it with now.
            startDate = startCurDate = null;
            textStart.setText("");
        } else if (v.getId() == R.id.image_stop_clear) {
            stopCurDate = stopDate = null;
            textStop.setText("");
        }
    }

    /**
     * Checks the label and value of the active side and unchecks the other, fills an empty active
     * side with the current time, then positions the wheel and shows its string in the active
     * field.
     */
    private void setStartChecked(boolean isStart) {
        textStartLabel.setChecked(isStart);
        textStart.setChecked(isStart);
        textStopLabel.setChecked(!isStart);
        textStop.setChecked(!isStart);
        if (isStart && startDate == null) {
            startDate = startCurDate = Calendar.getInstance().getTime();
        }
        if (!isStart && stopDate == null) {
            stopDate = stopCurDate = Calendar.getInstance().getTime();
        }
        setTime(isStart ? startDate : stopDate);
        if (isStart) {
            textStart.setText(wheelTime.getTimeStr());
        } else {
            textStop.setText(wheelTime.getTimeStr());
        }
    }

    public interface OnConfirmListener {
        void onConfirm(Date startTime, Date stopTime);
    }
}
