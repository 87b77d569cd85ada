package com.ds.core.utils;

import android.view.View;

public class DoubleClickHelper {
    private static final long MIN_INTERVAL = 1000L;

    /**
     * Sets the view's click listener so that a second click within one second of the last handled
     * click is ignored (no double calls from a double tap).
     */
    public static void click(View view, View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                if (now - lastClick >= MIN_INTERVAL) {
                    lastClick = now;
                    listener.onClick(v);
                }
            }
        });
    }
}
