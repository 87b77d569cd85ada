/*
 * Shows a bottom pop-up with one date-time wheel that edits either a start time or a stop time,
 * chosen by tapping one of two rows. Scrolling the wheel writes its text into the selected row and
 * parses the wheel's time into startCurDate or stopCurDate. Confirm copies those into startDate
 * and stopDate, hands them to the OnConfirmListener and closes the pop-up. isStart is the shared
 * flag that routes wheel changes. Each row switch moves the wheel to the last confirmed start
 * date, or to now before any confirm.
 */
package com.ds.merits.widgets;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePopupWindow;
import com.bigkoo.pickerview.lib.ScreenInfo;
import com.bigkoo.pickerview.lib.WheelTime;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.merits.R;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * @Description: 时间选择器 - 开始时间-结束时间
 **/
public class MeritsTimePickPop implements View.OnClickListener{

    /**
     * While this is null, confirm does nothing, and the pop-up does not close.
     */
    private OnConfirmListener conirmListener;
    public void setConfirmLisenter(OnConfirmListener onConfirmListener){
        this.conirmListener = onConfirmListener;
    }

    private CustomPopWindow customPopWindow;

    private LinearLayout linearStart;
    private LinearLayout linearStop;
    private CheckedTextView textStartLabel;
    private CheckedTextView textStart;
    private CheckedTextView textStopLabel;
    private CheckedTextView textStop;
    private TextView textReset;
    private TextView textConfirm;
    private WheelTime wheelTime;
    private View rootView;

    private boolean isStart;
    private Date startDate;
    private Date stopDate;

    /**
     * Working values updated on every wheel change; they become startDate and stopDate only on
     * confirm, and each stays null until the wheel is moved while its row is selected.
     */
    private Date startCurDate;
    private Date stopCurDate;

    public MeritsTimePickPop(Context context,TimePopupWindow.Type type){
        initView(context,type);
        // Built after initView because it needs rootView; it spans the full width, wraps its
        // height, dims the background to alpha 0.7 and closes on an outside touch.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(rootView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .enableOutsideTouchableDissmiss(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
    }

    public void showAtLocation(View rootView){
        // Placed at the bottom with no offset, relative to the window that holds the given view.
        customPopWindow.showAtLocation(rootView,Gravity.BOTTOM,0,0);
    }

    private void initView(Context context,TimePopupWindow.Type type){
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_merits_timepicker,null);
        linearStart = rootView.findViewById(R.id.linear_start);
        linearStop = rootView.findViewById(R.id.linear_stop);

        // The context must be an Activity, since it is cast here for ScreenInfo.
        ScreenInfo mScreenInfo = new ScreenInfo((Activity) context);
        wheelTime = new WheelTime(rootView.findViewById(R.id.timepicker), type);
        wheelTime.screenheight = mScreenInfo.getHeight();
        // The lambda reads textStart and textStop, which are looked up below. This works because
        // they are assigned before setStartChecked first moves the wheel at the end of initView.
        wheelTime.setOnCurrentListener(s -> {
            if (isStart){
                textStart.setText(s);
                try {
                    startCurDate = WheelTime.dateFormat.parse(wheelTime.getTime());
                } catch (ParseException e) {
                    // On a parse failure the previous working date is kept.
                    e.printStackTrace();
                }
            }else {
                textStop.setText(s);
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

        linearStart.setOnClickListener(this);
        linearStop.setOnClickListener(this);
        textReset.setOnClickListener(this);
        textConfirm.setOnClickListener(this);

        // The start row is selected first, and because startDate is still null the wheel opens at
        // the current time. This must run after the four checked text views are found.
        isStart = true;
        setStartChecked(isStart);
    }

    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
        } else {
            calendar.setTime(date);
        }
        int year, month, day, hours, minute;
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (0 for January) and is passed on unchanged.
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hours = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        wheelTime.setPicker(year,month,day,hours,minute);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.linear_start) {
            isStart = true;
            setStartChecked(isStart);
        } else if (id == R.id.linear_stop) {
            isStart = false;
            setStartChecked(isStart);
        } else if (id == R.id.text_reset) {
            // Reset only moves the wheel to the current time; the working dates are not cleared
            // here.
            setTime(null);
        } else if (id == R.id.text_confirm) {
            if (conirmListener!=null){
                startDate = startCurDate;
                stopDate = stopCurDate;
                conirmListener.onConfirm(startDate,stopDate);
                customPopWindow.dissmiss();
            }
        }
    }

    private void setStartChecked(boolean isStart){
        textStartLabel.setChecked(isStart);
        textStart.setChecked(isStart);
        textStopLabel.setChecked(!isStart);
        textStop.setChecked(!isStart);

        // Whichever row is selected, the wheel goes to startDate, or to now when no start date has
        // been confirmed.
        setTime(startDate);
    }


    public interface OnConfirmListener{
        void onConfirm(Date startDate,Date stopDate);
    }
}
