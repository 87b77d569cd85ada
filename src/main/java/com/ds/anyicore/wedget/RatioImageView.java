/*
 * Image view that can force one measured side to follow the other by a fixed integer ratio read
 * from XML attributes. The normal measurement runs first. Then, depending on the ratio type, the
 * height is derived from the width or the width from the height, and the result replaces the
 * measured size.
 */
package com.ds.anyicore.wedget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ds.anyicore.R;

public class RatioImageView extends AppCompatImageView {

    /**
     * Ratio types: 0 keeps the default measurement, 1 derives height from width, and any other
     * value derives width from height.
     */
    public static int TYPE_NORMAL = 0;
    public static int TYPE_WIDTH = 1;
    public static int TYPE_HEIGHT = 2;

    private int ratioWidth;
    private int ratioHeight;
    private int ratioType;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        ratioType = typedArray.getInt(R.styleable.RatioImageView_radioType, TYPE_NORMAL);
        ratioWidth = typedArray.getInt(R.styleable.RatioImageView_radioWidth, 1);
        ratioHeight = typedArray.getInt(R.styleable.RatioImageView_radioHeight, 1);
        typedArray.recycle();
        // Zero or negative parts are rejected here, so onMeasure never divides by zero with values
        // that came from XML.
        if (ratioWidth <= 0 || ratioHeight <= 0) {
            throw new NumberFormatException("ratioWidth or ratioHeight must be larger than zero!");
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ratioType != TYPE_NORMAL) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            if (ratioType == TYPE_WIDTH) {
                // Example: a ratio of 16:9 with a measured width of 320 gives a height of 9*320/16
                // = 180. The multiplication comes first, so integer division truncates only once.
                height = ratioHeight * width / ratioWidth;
            } else {
                width = ratioWidth * height / ratioHeight;
            }
            setMeasuredDimension(width, height);
        }
    }

    public void setRatioType(int ratioType) {
        this.ratioType = ratioType;
        invalidate();
    }

    public void setTypeWidth(int ratioWidth) {
        this.ratioWidth = ratioWidth;
        invalidate();
    }

    public void setRatioHeight(int ratioHeight) {
        this.ratioHeight = ratioHeight;
        invalidate();
    }

}
