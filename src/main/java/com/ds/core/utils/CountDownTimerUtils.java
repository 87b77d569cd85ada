/*
 * A countdown for a get-verification-code text view. Each tick makes the view unclickable and
 * shows the seconds left. When the countdown finishes, the prompt text comes back and the view can
 * be clicked again.
 */
package com.ds.core.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

public  class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    private Context mContext;
    public CountDownTimerUtils(Context context, TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        mContext=context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division drops the fraction: with 59,400 ms left it shows 59.
        mTextView.setText("已获取 "+"(" + millisUntilFinished / 1000 + ")");
    }

    @Override
    public void onFinish() {
        mTextView.setText("获取验证码");
        mTextView.setClickable(true);
    }
}
