package com.ds.xedit.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The editor's fixed-ratio item box (project and media grids): core's RectangleRelativeLayout,
 * whose height is its width times a ratio.
 */
public class RectangleRelativeLayout extends com.ds.core.wedget.RectangleRelativeLayout {

    public RectangleRelativeLayout(Context context) {
        super(context);
    }

    public RectangleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectangleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
