/*
 * A horizontal LinearLayout whose size is set by code, not by its parent. setUp tags the view with
 * an empty-source entry, takes the width from that entry and the height from the ruler height.
 * resetWidth changes the width and re-lays out the view, while getDefaultWidth keeps returning the
 * width from setUp.
 */
package com.ds.xedit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ds.xedit.entity.XEditEmptySource;

public class XEditEmptyClipView extends LinearLayout {

    private int width ;
    private int height ;
    private int defaultWidth ;
    private Context context ;
    public XEditEmptyClipView(Context context ){
        this(context,null);
    }

    public XEditEmptyClipView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public XEditEmptyClipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context ;
        this.init();
    }

    private void init(){
        this.setOrientation(HORIZONTAL);
    }


    public void setUp(XEditEmptySource emptyClip, int rulerHeight){

        // The tag lets callers get the source entry back from the view itself.
        setTag(emptyClip);
        this.defaultWidth = emptyClip.getViewWidth();
        this.width = this.defaultWidth;
        this.height = rulerHeight;
    }

    /**
     * Ignores the parent's specs; before setUp both sizes are 0, so the view measures 0 by 0.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void resetWidth(int width){
        this.width = width;
        requestLayout();
    }

    public int getDefaultWidth(){
        return defaultWidth;
    }



}
