/*
 * The root of a room screen that can be "cleared": a horizontal swipe to the right slides the
 * registered views (header and function bars) out of the screen, a swipe to the left brings them
 * back. Other touches go to the children as usual.
 */
package com.ds.trtc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClearScreenLayout extends RelativeLayout {

    private final List<View> clearViews = new ArrayList<>();
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean cleared = false;

    public ClearScreenLayout(Context context) {
        this(context, null);
    }

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void addClearViews(View... views) {
        clearViews.addAll(Arrays.asList(views));
    }

    public void removeAllClearViews() {
        clearViews.clear();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Only a clearly horizontal move is taken over; taps and vertical moves stay with
                // the children.
                return Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY) * 2;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (dx > touchSlop) {
                slide(SlideDirection.RIGHT);
            } else if (dx < -touchSlop) {
                slide(SlideDirection.LEFT);
            }
        }
        return true;
    }

    private void slide(SlideDirection direction) {
        boolean clear = direction == SlideDirection.RIGHT;
        if (clear == cleared) {
            return;
        }
        cleared = clear;
        for (View view : clearViews) {
            view.animate().translationX(clear ? getWidth() : 0).setDuration(200).start();
        }
    }
}
