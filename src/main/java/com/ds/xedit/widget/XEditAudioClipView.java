/*
 * Sizes a timeline clip view for an audio clip and shows the clip's filename; widths come from the
 * clip's duration and the trim paddings passed to setUp.
 */
package com.ds.xedit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ds.xedit.api.XEditIClipItem;
import com.ds.xedit.api.XEditITimeLineUI;
import com.ds.xedit.entity.XEditClipSource;

public class XEditAudioClipView extends XEditBaseClipView {
    public TextView nameTextView;

    public XEditAudioClipView(Context context) {
        this(context, null);
    }

    public XEditAudioClipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XEditAudioClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setUp(int leftPadding, int rightPadding, XEditIClipItem clipItem) {
        super.setUp(leftPadding, rightPadding, clipItem);
        // The tag must be set before getAllWidth runs, because getAllWidth reads the clip back
        // from the tag; clipItem must be an XEditClipSource for the cast below, and nameTextView
        // must already be assigned.
        setTag(clipItem);
        String filename = ((XEditClipSource) clipItem).getFilename();
        if (filename != null) {
            nameTextView.setText(filename);
        } else {
            nameTextView.setText("");
        }
        MAXWIDTH = getAllWidth();
        // The smallest allowed width is 25 frames' worth of timeline width.
        MINWIDTH = Math.round(XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH * 25);
        // The paddings are stored negated, so adding them subtracts the trimmed amounts: MAXWIDTH
        // 1000 with paddings -100 and -50 gives 850.
        width = MAXWIDTH + leftScrollPadding + rightScrollPadding ;
        height = XEditITimeLineUI.TIMELINE_SUBTITLE_TRACK_HEIGHT;
    }
}
