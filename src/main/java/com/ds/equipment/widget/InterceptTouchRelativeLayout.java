/*
 * The root of the search screen (id intercept_view): a RelativeLayout the screen binds by type;
 * it lays out its children as a RelativeLayout does.
 */
package com.ds.equipment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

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
}
