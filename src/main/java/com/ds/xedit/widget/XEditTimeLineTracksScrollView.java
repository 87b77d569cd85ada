/*
 * A ScrollView subclass that only forwards the three standard constructors; the timeline's touch
 * handling casts to this type to reach the track rows inside it.
 */
package com.ds.xedit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

public class XEditTimeLineTracksScrollView extends ScrollView {

    public XEditTimeLineTracksScrollView(Context context) {
        super(context);
    }

    public XEditTimeLineTracksScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditTimeLineTracksScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
