/*
 * A relative layout whose height is always its width times a ratio, 11/16 by default or taken from
 * the ratio attribute, with children measured in that exact box.
 */
package com.ds.core.wedget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ds.core.R;

public class RectangleRelativeLayout extends RelativeLayout {
    public static final float RATIO = 11f / 16f;//高宽比
    private float ratio = RATIO;

    /**
     * This constructor reads no attributes, so the ratio stays at the 11/16 default.
     */
    public RectangleRelativeLayout(Context context) {
        super(context);
    }

    public RectangleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public RectangleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RectangleRelativeLayout);
        ratio = typedArray.getFloat(R.styleable.RectangleRelativeLayout_ratio, RATIO);
        typedArray.recycle();
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec's size for exact and at-most modes and 0 when
        // unspecified.
        int width = getDefaultSize(0, widthMeasureSpec);       //宽，来自Parent
        int height = getDefaultSize(0, heightMeasureSpec);      //高，这里没用
        setMeasuredDimension(width, height);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
//高 = 宽 * ratio
        height = (int) (((float) width) * ratio);
        // For width 320 and the default ratio, height is (int)(320 * 11 / 16) = 220; both sizes go
        // to super as EXACTLY so the children lay out in that box.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
