/*
 * CountDownTimer that turns a TextView into a countdown label, keeping it unclickable while
 * running and restoring its text and clicks when time runs out.
 */
package com.ds.anyicore.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 倒计时的工具类
 * <p>
 * <p>
 * 用法
 * CountDownTimerUtils count = new CountDownTimerUtils(context, textView, 60000, 1000);
 * count.start();
 *
 * </p>
 */
public class CountDownTimerUtils extends CountDownTimer {

    private Context mContext;
    private TextView mTextView;

    /**
     * @param calTextView       计时控件
     * @param millisInFuture    总共时间
     * @param countDownInterval 间隔时间
     */
    public CountDownTimerUtils(Context context, TextView calTextView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = calTextView;
        this.mContext = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Set on every tick, so a click enabled meanwhile is turned off again at the next tick.
        mTextView.setClickable(false);
        // Integer division truncates, so 59,800 ms left shows 59.
        mTextView.setText("已获取 (" + millisUntilFinished / 1000 + ")");
    }

    @Override
    public void onFinish() {
        mTextView.setText("获取验证码");
        mTextView.setClickable(true);
    }

}
