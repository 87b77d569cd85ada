/*
 * Builds a full-screen filter dialog where the user enters a project name and picks a
 * creation-time range and an update-time range, then hands the result to an
 * OnPopItemClickListenter. The dialog view is inflated fresh on every showPop call. The name and
 * both ranges live in fields of this object, so reopening the dialog restores the last choices.
 * Each range is picked in a StreamScreeningDataChoosePopWindow whose callback writes the range
 * back into these fields and into the visible label. Reset clears the fields, while confirm
 * reports the trimmed name and the four bounds and closes the dialog.
 */
package com.ds.material.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ds.core.wedget.CustomPopWindow;
import com.ds.material.R;

/**
 * 点击筛选弹框
 */
public class StreamScreeningPopWindow {
    private Context mContext;
    private CustomPopWindow customPopWindow;
    /**
     * Public, so callers may also assign it directly; confirm skips the callback when it is null.
     */
    public OnPopItemClickListenter clickListenter;//条目点击监听
    private View locationView;
    /**
     * Holds the last non-empty name typed, which is put back into the field on the next showPop.
     */
    private String projectName = "";
    /**
     * Picker for the creation range, created on first use and then reused with the
     * startTimeStr1/endTimeStr1 and startTime1/endTime1 fields; the "2" fields do the same for the
     * update range.
     */
    private StreamScreeningDataChoosePopWindow dataChoosePopWindow1;
    private StreamScreeningDataChoosePopWindow dataChoosePopWindow2;
    private String startTimeStr1;
    private String endTimeStr1;
    private String startTimeStr2;
    private String endTimeStr2;
    /**
     * These bounds stay 0 until a range is picked and again after reset, so the listener receives
     * 0 for an unset bound.
     */
    private long startTime1;
    private long endTime1;
    private long startTime2;
    private long endTime2;

    public StreamScreeningPopWindow(Context con, View view) {
        mContext = con;
        locationView = view;
    }


    public void setOnPopItemClickListenter(OnPopItemClickListenter listenter) {
        clickListenter = listenter;
    }

    public void showPop() {
        View vi = LayoutInflater.from(mContext).inflate(R.layout.pop_stream_screening, null);
        ImageView quitImg = vi.findViewById(R.id.screening_quit);
        EditText projectNameText = vi.findViewById(R.id.screening_project_name);
        LinearLayout creatTimeLL = vi.findViewById(R.id.screening_project_creat_time_ll);
        TextView creatTimeText = vi.findViewById(R.id.screening_project_creat_time_text);
        LinearLayout updateTimeLL = vi.findViewById(R.id.screening_project_update_time_ll);
        TextView updateTimeText = vi.findViewById(R.id.screening_project_update_time_text);
        TextView resetTimeText = vi.findViewById(R.id.screening_reset);
        TextView sureTimeText = vi.findViewById(R.id.screening_sure);

        projectNameText.setText(projectName);
        // A label is rewritten only when both ends of a range are known; otherwise the layout's
        // own text remains.
        if (!TextUtils.isEmpty(startTimeStr1) && !TextUtils.isEmpty(endTimeStr1)) {
            creatTimeText.setText(startTimeStr1 + "-" + endTimeStr1);
        }
        if (!TextUtils.isEmpty(startTimeStr2) && !TextUtils.isEmpty(endTimeStr2)) {
            updateTimeText.setText(startTimeStr2 + "-" + endTimeStr2);
        }

        // The watcher is attached after setText(projectName), so restoring the saved name does not
        // fire it.
        projectNameText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text never overwrites projectName, so deleting the whole name leaves the
                // last non-empty value stored; reset clears it itself for that reason.
                if (!s.toString().equals("")) {
                    projectName = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        creatTimeLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataChoosePopWindow1 == null) {
                    dataChoosePopWindow1 = new StreamScreeningDataChoosePopWindow(mContext, locationView);
                }
                // Passing both the display strings and the long values lets the picker open on the
                // current range; before any pick these are null strings and zeros.
                dataChoosePopWindow1.showPop(startTimeStr1, endTimeStr1,  startTime1,  endTime1);
                // The listener is set again on each click so it refers to the creatTimeText of the
                // dialog now showing, since the picker object outlives each inflated view.
                dataChoosePopWindow1.setOnTimeSelectListener(new StreamScreeningDataChoosePopWindow.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(String b, String e, long ba, long ea) {
                        startTimeStr1 = b;
                        endTimeStr1 = e;
                        startTime1 = ba;
                        endTime1 = ea;
                        creatTimeText.setText(startTimeStr1 + "-" + endTimeStr1);
                    }
                });
            }
        });
        updateTimeLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataChoosePopWindow2 == null) {
                    dataChoosePopWindow2 = new StreamScreeningDataChoosePopWindow(mContext, locationView);
                }
                dataChoosePopWindow2.showPop(startTimeStr2, endTimeStr2,  startTime2,  endTime2);
                dataChoosePopWindow2.setOnTimeSelectListener(new StreamScreeningDataChoosePopWindow.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(String b, String e, long ba, long ea) {
                        startTimeStr2 = b;
                        endTimeStr2 = e;
                        startTime2 = ba;
                        endTime2 = ea;
                        updateTimeText.setText(startTimeStr2 + "-" + endTimeStr2);
                    }
                });
            }
        });
        resetTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // projectName is cleared directly because setText("") below reaches the watcher as
                // empty text, which it ignores.
                projectName = "";
                projectNameText.setText("");
                creatTimeText.setText("请选择时间范围");
                updateTimeText.setText("请选择时间范围");

                startTimeStr1 = "";
                endTimeStr1 = "";
                startTimeStr2 = "";
                endTimeStr2 = "";
                // Zero bounds are what confirm sends for a range that is not set.
                startTime1 = 0;
                startTime2 = 0;
                endTime1 = 0;
                endTime2 = 0;
            }
        });
        sureTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListenter != null) {
                    // The name is read from the field rather than projectName, so an emptied field
                    // reports "" even while projectName still holds older text.
                    clickListenter.itemClick(projectNameText.getText().toString().trim(),startTime1,endTime1,startTime2,endTime2);
                }
                // Nulling the reference makes a second dismiss call do nothing; the next showPop
                // builds a new window.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });
        quitImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });
        // Shown at the bottom against locationView with the background darkened to alpha 0.7.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(vi)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)// 控制亮度
                .size(-1, -1)
                .create().showAtLocation(locationView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Receives the trimmed name, then the creation start and end, then the update start and end,
     * as the long values delivered by the picker, 0 when unset.
     */
    public interface OnPopItemClickListenter {
        void itemClick(String n, long ca, long cb, long ua, long ub);
    }


}
