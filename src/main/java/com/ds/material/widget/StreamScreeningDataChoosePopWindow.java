/*
 * Presents a bottom-anchored panel with a year-month-day wheel that edits either a start date or
 * an end date, and reports both labels and their millisecond values on confirm. dataSelectPosition
 * decides which label and which of startTime/endTime each wheel change writes to, and tapping the
 * start or end label switches it. On open, the wheel is set to startStr (or the current time), and
 * startTime is recomputed from the wheel, overriding startValue, while endTime keeps endValue.
 * Confirm rejects a zero value on either side, or a start later than the end, with a toast and
 * leaves the panel open. mContext must be an Activity, because it is cast for ScreenInfo.
 */
package com.ds.material.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePopupWindow;
import com.bigkoo.pickerview.lib.ScreenInfo;
import com.bigkoo.pickerview.lib.WheelTime;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.material.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StreamScreeningDataChoosePopWindow {
    private Context mContext;



    private CustomPopWindow customPopWindow;

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    private OnTimeSelectListener timeSelectListener;
    private View locationView;

    /**
     * A field, so it survives between showPop calls: if the end label was the last one tapped,
     * reopening still routes wheel changes to the end until start or reset is tapped.
     */
    private int dataSelectPosition = 1;//1 开始时间 2 结束时间

    public StreamScreeningDataChoosePopWindow(Context mContext,View view) {
        this.mContext = mContext;
        this.locationView = view;
    }

    /**
     * Created anew in every showPop over the freshly inflated layout; setTime uses it, so setTime
     * can only work once showPop has run.
     */
    private WheelTime wheelTime;

    /**
     * Epoch milliseconds of the two bounds; 0 counts as unset, and confirm refuses it.
     */
    private long startTime;
    private long endTime;

    public void showPop(String startStr, String endStr,long startValue,long endValue) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_stream_screening_data_choose, null);
        ImageView screening_data_choose_quit = view.findViewById(R.id.screening_data_choose_quit);
        TextView screening_data_choose_start = view.findViewById(R.id.screening_data_choose_start);
        TextView screening_data_choose_end = view.findViewById(R.id.screening_data_choose_end);
        View timePickerView = view.findViewById(R.id.screening_timepicker);
        TextView screening_data_choose_reset = view.findViewById(R.id.screening_data_choose_reset);
        TextView screening_data_choose_sure = view.findViewById(R.id.screening_data_choose_sure);

        // The cast requires the popup to be built with an Activity context; the screen height is
        // handed to the wheel.
        ScreenInfo screenInfo = new ScreenInfo((Activity) mContext);
        wheelTime = new WheelTime(timePickerView, TimePopupWindow.Type.YEAR_MONTH_DAY);
        wheelTime.screenheight = screenInfo.getHeight();
        this.startTime = startValue;
        this.endTime = endValue;
        // An empty start string moves the wheel to the current time. An unparsable one only prints
        // the exception, and the wheel stays where it was created.
        if (TextUtils.isEmpty(startStr)) {
            setTime(null);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            try {
                Date date = sdf.parse(startStr);
                setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // An empty end string leaves the end label as laid out, and endTime stays at endValue.
        if (!TextUtils.isEmpty(endStr)){
            screening_data_choose_end.setText(endStr);
        }

        // Label and startTime are read back from the wheel, so they agree with it even when
        // startStr failed to parse.
        screening_data_choose_start.setText(wheelTime.getTimeStr());
        try {
            startTime = WheelTime.dateFormat.parse(wheelTime.getTime()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Each wheel change is parsed with WheelTime.dateFormat rather than the label pattern, and
        // is written to the start or end pair according to dataSelectPosition.
        wheelTime.setOnCurrentListener(new WheelTime.OnCurrentListener() {
            @Override
            public void onCurrent(String timeStr) {
                Log.d("TAG", "onCurrent: " + timeStr);
                try {
                    Date date = WheelTime.dateFormat.parse(wheelTime.getTime());
                    Log.d("TAG", "onCurrent: " + date.getTime());
                    if (dataSelectPosition == 1) {
                        screening_data_choose_start.setText(timeStr);
                        startTime = date.getTime();
                    } else {
                        screening_data_choose_end.setText(timeStr);
                        endTime = date.getTime();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        screening_data_choose_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Makes the wheel edit the start and moves it to the date in the start label, or
                // to now if the label is empty.
                dataSelectPosition = 1;
                if (TextUtils.isEmpty(screening_data_choose_start.getText().toString().trim())) {
                    setTime(null);
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                    try {
                        Date date = sdf.parse(screening_data_choose_start.getText().toString().trim());
                        setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        screening_data_choose_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataSelectPosition = 2;
                if (TextUtils.isEmpty(screening_data_choose_end.getText().toString().trim())) {
                    setTime(null);
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                    try {
                        Date date = sdf.parse(screening_data_choose_end.getText().toString().trim());
                        setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
                // Unlike the start label, this immediately writes the wheel's value back to the
                // end label and endTime. For example, tapping an empty end label sets the wheel to
                // now, so the label shows today and endTime becomes non-zero.
                screening_data_choose_end.setText(wheelTime.getTimeStr());

                try {
                    endTime = WheelTime.dateFormat.parse(wheelTime.getTime()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        screening_data_choose_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the wheel to now, makes it edit the start, sets the start label and
                // startTime from it, and blanks the end label text.
                setTime(null);
                dataSelectPosition = 1;
                screening_data_choose_start.setText(wheelTime.getTimeStr());
                try {
                    startTime = WheelTime.dateFormat.parse(wheelTime.getTime()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                screening_data_choose_end.setText("");
                endTime = 0;

            }
        });
        screening_data_choose_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with startTime 0 or endTime 0, the first toast shows; with a start
                // after the end, the second one shows; equal values pass.
                if (startTime==0||endTime==0){
                    ToastUtil.showToast(mContext,"请选择时间");
                    return;
                }
                if (startTime>endTime){
                    ToastUtil.showToast(mContext,"开始时间不能大于结束时间");
                    return;
                }

                // The listener is optional here and receives the trimmed label texts along with
                // the two millisecond values.
                if (timeSelectListener != null) {
                    timeSelectListener.onTimeSelect(screening_data_choose_start.getText().toString().trim(),
                            screening_data_choose_end.getText().toString().trim(),
                            startTime,endTime);
                }
                // Reached only after both checks pass, so an invalid confirm keeps the panel open.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });

        screening_data_choose_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });

        // Unlike the other popups in this package, no background dimming; full-size and placed at
        // the bottom of locationView's window.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(locationView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置选中时间,默认选中当前时间
     *
     * @param date 时间
     */
    public void setTime(Date date) {
        // A null date means now; hour and minute are read too and passed on to setPicker.
        Calendar calendar = Calendar.getInstance();
        if (date == null)
            calendar.setTimeInMillis(System.currentTimeMillis());
        else
            calendar.setTime(date);

        int year, month, day, hours, minute;

        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, and it is passed to setPicker unchanged.
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);
        hours = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        wheelTime.setPicker(year, month, day, hours, minute);
    }

    /**
     * 设置可以选择的时间范围
     *
     * @param START_YEAR 开始年份
     * @param END_YEAR   结束年份
     */
    public void setRange(int START_YEAR, int END_YEAR) {
        // Both setters are static on WheelTime, so the year range applies to every WheelTime, not
        // just this popup.
        WheelTime.setSTART_YEAR(START_YEAR);
        WheelTime.setEND_YEAR(END_YEAR);
    }


    /**
     * Receives both label texts and their epoch-millisecond values; it is called only after
     * validation passes.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(String beginTimeStr, String endTimeStr, long beginTimeValue, long endTimeValue);
    }

}
