/*
 * The root of the search screen (id intercept_view): a RelativeLayout that looks at each touch
 * before its children do. A touch that lands outside the name suggestion overlay (the view with
 * id suggest_list_view that SuggestListHelper adds) takes the overlay away; the touch itself still
 * goes on to the view under it.
 */
package com.ds.equipment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ds.equipment.R;

public class InterceptTouchRelativeLayout extends RelativeLayout {

    public InterceptTouchRelativeLayout(Context context) {
        super(context);
    }

    public InterceptTouchRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptTouchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View suggest = findViewById(R.id.suggest_list_view);
            if (suggest != null && suggest.getParent() instanceof ViewGroup && !contains(suggest, ev)) {
                ((ViewGroup) suggest.getParent()).removeView(suggest);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private static boolean contains(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return ev.getRawX() >= location[0] && ev.getRawX() <= location[0] + view.getWidth()
                && ev.getRawY() >= location[1] && ev.getRawY() <= location[1] + view.getHeight();
    }
}
