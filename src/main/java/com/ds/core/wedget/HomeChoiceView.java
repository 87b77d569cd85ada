/*
 * Wraps a radio group inflated from layout_day_choise and turns each checked button into a day
 * count of 1, 3, 7 or 30. That count is passed to DateUtil.dayTimeInMillisBefore, and the
 * resulting millisecond value goes to the registered OnChoiceListener.
 */
package com.ds.core.wedget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ds.core.R;
import com.ds.core.utils.DateUtil;

public class HomeChoiceView extends FrameLayout {

    private OnChoiceListener choiceListener;

    public HomeChoiceView(@NonNull Context context) {
        this(context, null);
    }

    public HomeChoiceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeChoiceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_day_choise, this, true);
        RadioGroup groupChoice = findViewById(R.id.group_choice);
        // Fires only when the checked id changes, so tapping the button that is already checked
        // reports nothing; ids outside this chain are ignored.
        groupChoice.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_one_day) {
                chose(1);
            } else if (checkedId == R.id.radio_three_day) {
                chose(3);
            } else if (checkedId == R.id.radio_seven_day) {
                chose(7);
            } else if (checkedId == R.id.radio_one_month) {
                chose(30);
            }
        });
    }

    public void setChoiceListener(OnChoiceListener choiceListener) {
        this.choiceListener = choiceListener;
    }

    /**
     * With no listener set the choice is dropped; otherwise the listener gets the value DateUtil
     * computes for the day count, for example 7 for the seven-day button.
     */
    private void chose(int day) {
        if (choiceListener != null) {
            choiceListener.onChoice(DateUtil.dayTimeInMillisBefore(day));
        }
    }

    public interface OnChoiceListener {
        void onChoice(long timeMills);
    }
}
