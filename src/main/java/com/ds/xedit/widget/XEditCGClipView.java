/*
 * Sizes a clip view on the subtitle track. After the base setup it tags itself with the clip and
 * fixes its width range and height from timeline constants.
 */
package com.ds.xedit.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ds.xedit.api.XEditIClipItem;
import com.ds.xedit.api.XEditITimeLineUI;

public class XEditCGClipView extends XEditBaseClipView {

    public XEditCGClipView(Context context) {
        super(context, null);
    }

    public XEditCGClipView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public XEditCGClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setUp(int paddingLeftWidth, int paddingRightWidth, XEditIClipItem clip){
        super.setUp(paddingLeftWidth, paddingRightWidth, clip);
        setTag(clip);
        MAXWIDTH = getAllWidth();
        // The minimum width is 25 frames' worth of timeline pixels.
        MINWIDTH = Math.round(XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH * 25);
        // The full width is the clip width plus the scroll paddings on both sides.
        width = MAXWIDTH + leftScrollPadding + rightScrollPadding;
        height = XEditITimeLineUI.TIMELINE_SUBTITLE_TRACK_HEIGHT;
    }

}
