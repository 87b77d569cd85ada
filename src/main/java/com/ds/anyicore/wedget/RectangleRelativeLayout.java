/*
 * Relative layout whose height always follows its width times a ratio. The ratio defaults to 44/64
 * and can be taken from an XML attribute. The children are measured against exact specs built from
 * the width alone.
 */
package com.ds.anyicore.wedget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.ds.anyicore.R;

/**
 * 长方形的View
 */
public class RectangleRelativeLayout extends RelativeLayout {

    /**
     * 默认宽高比例0.6875
     */
    public static final float RATIO = 44.0f / 64.0f;
    /**
     * Height-to-width factor. The one-argument constructor never reads attributes, so it keeps
     * this default.
     */
    private float ratio = RATIO;

    public RectangleRelativeLayout(Context context) {
        super(context);

    }

    public RectangleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public RectangleRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RectangleRelativeLayout);
        ratio = typedArray.getFloat(R.styleable.RectangleRelativeLayout_ratio, RATIO);
        typedArray.recycle();
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height spec only shapes this provisional size and is then discarded.
        // Example: a width of 640 gives a height of (int)(640 * 0.6875) = 440.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        int childHeightSize = getMeasuredHeight();
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize, View.MeasureSpec.EXACTLY);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (childWidthSize * ratio), View.MeasureSpec.EXACTLY);
        // The parent measures the children with these exact specs and records the final measured
        // size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
