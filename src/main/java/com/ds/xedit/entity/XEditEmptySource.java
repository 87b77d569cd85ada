/*
 * Represents a gap on the timeline as an item with a start time and a duration but no engine clip.
 * Its view width is the duration times the per-frame width constant, rounded, and its tempRange
 * starts as [start, start + duration]. It can never be selected.
 */
package com.ds.xedit.entity;

import com.ds.xedit.api.XEditIClipItem;
import com.ds.xedit.api.XEditITimeLineUI;

public class XEditEmptySource implements XEditIClipItem{

    private long duration;
    private long startTime;
    private long[] tempRange;
    private int viewWidth;

    public XEditEmptySource(long startTime, long duration) {
        this.startTime = startTime;
        this.duration = duration;
        this.viewWidth = Math.round(XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH*duration);
        setTempRange(new long[]{startTime,startTime+duration});
    }

    @Override
    public ItemType getItemType() {
        return ItemType.TYPE_EMPTY_TIME;
    }


    public int getViewWidth() {
        return viewWidth;
    }

    @Override
    public long getOffsetInTrack() {
        return startTime;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public void setTempRange(long[] range) {
        tempRange = range;
    }

    @Override
    public long[] getTempRange() {
        return tempRange;
    }

    /**
     * Ignored, so isSelected stays false.
     */
    @Override
    public void setSelected(boolean selected) {

    }

    @Override
    public boolean isSelected() {
        return false;
    }
}
