/*
 * Base timeline clip view that sizes itself exactly to its width and height fields and lets the
 * user trim the clip by dragging either edge. Trim amounts are kept as zero-or-negative scroll
 * paddings. Width is capped at MAXWIDTH minus the other side's trim and never goes below MINWIDTH.
 * A drag runs as dragStart, then repeated leftDrag or rightDrag calls, then onDragEnd, which snaps
 * the width and the dragged side's padding to whole frames and reports the final sizes. Subclasses
 * set MAXWIDTH, MINWIDTH, width and height in setUp.
 */
package com.ds.xedit.widget;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ds.xedit.api.XEditIClipItem;
import com.ds.xedit.api.XEditITimeLineUI;
import com.ds.xedit.entity.XEditClipSource;

public class XEditBaseClipView extends LinearLayout {
    public enum DragPosition {none, left, right}

    protected OnDragSizeChangeListener changeListener;
    protected OnConverPathListener pathListener;
    /**
     * Records which edge is being dragged between dragStart and onDragEnd; it is none otherwise.
     */
    protected DragPosition dragPos = DragPosition.none;
    protected int width;
    protected int height;
    protected RectF leftDragRectF;
    protected RectF rightDragRectF;
    protected int leftScrollPadding;
    protected int rightScrollPadding;
    protected boolean needUpdatePreviews = false;
    protected int MINWIDTH;
    protected int MAXWIDTH;

    protected Context context;

    public XEditBaseClipView(Context context) {
        this(context, null);
    }

    public XEditBaseClipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XEditBaseClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    protected void init() {
        leftDragRectF = new RectF();
        rightDragRectF = new RectF();
        setOrientation(HORIZONTAL);
    }

    public void setUp(int leftPadding, int rightPadding, XEditIClipItem clipItem) {
        this.leftScrollPadding = -leftPadding;
        // The paddings are stored negated, so trimmed amounts are zero or negative; Math.abs turns
        // them back into positive offsets for the listener.
        this.rightScrollPadding = -rightPadding;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view always measures to exactly the width and height fields, ignoring the parent's
        // constraints.
        int wms = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int hms = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(wms, hms);
    }

    protected int getAllWidth() {
        XEditClipSource clipSource = (XEditClipSource) getTag();
        if (clipSource == null) return 0;
        // Width is the duration minus one multiplied by the per-frame width; 101 with a per-frame
        // width of 10 gives 1000. With no tag it is 0.
        long frames = clipSource.getMediaDuration() - 1L;
        return Math.round(frames * XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        width = r - l;
        height = b - t;
        // The edge hit areas are 100 pixels wide and span the full height; they are recomputed on
        // every layout because dragging changes the width.
        leftDragRectF.set(0, 0, 100, height);
        rightDragRectF.set(width - 100, 0, width, height);
        postInvalidate();
    }

    /**
     * Grows or shrinks from the right edge and returns the width change actually applied. With
     * MAXWIDTH 1000, leftScrollPadding -100, width 800 and delta 150, tempW is capped at 900, the
     * right padding grows by 100, and the method returns 100. The padding stays within -(MAXWIDTH
     * - MINWIDTH) to 0.
     */
    public int rightDrag(int delta) {
        int deltaW;
        int tempW = width + delta;
        if (tempW > MAXWIDTH - Math.abs(leftScrollPadding)) tempW = MAXWIDTH - Math.abs(leftScrollPadding);
        else if (tempW < MINWIDTH) tempW = MINWIDTH;

        //更新偏移
        rightScrollPadding += tempW - width;
        if (rightScrollPadding > 0) rightScrollPadding = 0;
        else if (Math.abs(rightScrollPadding) > (MAXWIDTH - MINWIDTH)) rightScrollPadding = -(MAXWIDTH - MINWIDTH);
        // The listener fires only when the width really changes; if a clamp absorbs the whole
        // delta, the method returns 0.
        if (tempW != width) {
            deltaW = tempW - width;
            width = tempW;
            requestLayout();
            if (changeListener != null)
                changeListener.onDragSizeChange(this, dragPos, width, deltaW, Math.abs(leftScrollPadding), Math.abs(rightScrollPadding));
        } else {
            deltaW = 0;
        }
        return deltaW;
    }

    public void dragStart(DragPosition position) {
        dragPos = position;
        if (changeListener != null)
            changeListener.onDragStart(this, dragPos);
    }

    /**
     * 当拖动左边边缘时
     */
    public int leftDrag(int delta) {
        int deltaW;
        int tempW = width - delta;

        leftScrollPadding -= delta;
        if (tempW > MAXWIDTH - Math.abs(rightScrollPadding)) tempW = MAXWIDTH - Math.abs(rightScrollPadding);
        else if (tempW < MINWIDTH) tempW = MINWIDTH;

        //更新偏移
        if (leftScrollPadding > 0) leftScrollPadding = 0;
        else if (Math.abs(leftScrollPadding) > (MAXWIDTH - MINWIDTH)) leftScrollPadding = -(MAXWIDTH - MINWIDTH);
        if (tempW != width) {
            deltaW = tempW - width;
            width = tempW;
            requestLayout();
            if (changeListener != null)
                changeListener.onDragSizeChange(this, dragPos, width, deltaW, Math.abs(leftScrollPadding), Math.abs(rightScrollPadding));
        } else {
            deltaW = 0;
        }
        return deltaW;
    }

    public void onDragEnd() {
        if (dragPos == DragPosition.left) {
            // Trims one pixel at a time until both the width and the dragged side's padding are
            // whole multiples of the frame width. For example, with a frame width of 10, width 853
            // and padding -47 become 850 and -50 after three steps.
            while (width % XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH != 0 || leftScrollPadding % XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH != 0) {
                leftDrag(1);
            }
        } else if (dragPos == DragPosition.right) {
            while (width % XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH != 0 || rightScrollPadding % XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH != 0) {
                rightDrag(1);
            }
        }
        if (changeListener != null)
            changeListener.onDragEnd(this, dragPos, width, Math.abs(leftScrollPadding), Math.abs(rightScrollPadding));
        // The drag state is cleared only after the listener has seen the final position.
        dragPos = DragPosition.none;
    }

    public void setOnDragSizeChangeListener(OnDragSizeChangeListener listener) {
        changeListener = listener;
    }

    public void setPathListener(OnConverPathListener listener) {
        this.pathListener = listener;
    }

    public interface OnDragSizeChangeListener {
        void onDragStart(View view, DragPosition position);

        void onDragEnd(View view, DragPosition position, int clipWidth, int leftOffset, int rightOffset);

        void onOffsetInTrackChangeBegin(XEditClipSource clipSource);
        void onOffsetInTrackChangeEnd(XEditClipSource clipSource, int offsetInTrackX);
        void onOffsetInTrackChange(XEditClipSource clipSource, int offsetInTrackX);

        /**
         * Fired from leftDrag and rightDrag on each actual width change, with the new width, the
         * change and both trims as positive offsets.
         */
        void onDragSizeChange(View view, DragPosition position, int clipWidth, int deltaClipWidth, int leftOffset, int rightOffset);
    }

    public interface OnConverPathListener {
        String onConvertPath(String path);
    }
}
