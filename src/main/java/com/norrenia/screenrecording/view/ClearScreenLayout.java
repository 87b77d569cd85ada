/*
 * The root of the camera push screen that can be "cleared": a swipe to the right slides the
 * registered controls off the screen, a swipe to the left brings them back. The same layout as the
 * room screens' (com.ds.trtc.widget.ClearScreenLayout), which does the work.
 */
package com.norrenia.screenrecording.view;

import android.content.Context;
import android.util.AttributeSet;

public class ClearScreenLayout extends com.ds.trtc.widget.ClearScreenLayout {

    public ClearScreenLayout(Context context) {
        super(context);
    }

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
