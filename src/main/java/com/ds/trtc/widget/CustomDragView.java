/*
 * The frame of the small video window of the live link screen, which the screen drags around and
 * snaps to a side by moving this view; its child is the small video view.
 */
package com.ds.trtc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CustomDragView extends FrameLayout {

    public CustomDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
