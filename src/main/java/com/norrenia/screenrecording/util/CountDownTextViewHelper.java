/*
 * Runs a countdown in seconds on a TextView. The view is disabled while counting, then re-enabled,
 * and an optional listener is called when done. Call start to begin.
 */
package com.norrenia.screenrecording.util;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

/**
 * 为 TextView 设置倒计时
 */

public class CountDownTextViewHelper {
    private TextView textView;
    private CountDownTimer countDownTimer;
    private OnFinishListener listener;

    public CountDownTextViewHelper(TextView textView, String finishText, int time, int interval) {
        this.textView = textView;

        // Times are in seconds, and the tick interval is cut by 10 ms. Time 60 with interval 1
        // gives a 60000 ms timer ticking every 990 ms.
        countDownTimer = new CountDownTimer(time * 1000,
                interval * 1000 - 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 15 ms before dividing rounds readings just under a whole second up, so
                // 59995 shows 60 rather than 59. A result of 0 is never shown, so the last number
                // stays until onFinish.
                long text = (millisUntilFinished + 15) / 1000;
                if (!(text + "").equals("0"))
                    textView.setText(text + "");
                Log.d("CountDownTextViewHelper", "time = " + millisUntilFinished + " text = " + text);
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                if (listener != null)
                    listener.finish();
            }
        };
    }

    public void start() {
        textView.setEnabled(false);
        countDownTimer.start();
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public interface OnFinishListener {
        void finish();
    }
}
