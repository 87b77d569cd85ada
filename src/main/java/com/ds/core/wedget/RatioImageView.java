/*
 * An image view that, after normal measuring, can derive one side from the other using a
 * width-to-height ratio read from XML or set in code; TYPE_NORMAL keeps the measured size.
 */
package com.ds.core.wedget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ds.core.R;

public class RatioImageView extends AppCompatImageView {

    public static int TYPE_NORMAL = 0;
    public static int TYPE_WIDTH = 1;
    public static int TYPE_HEIGHT = 2;

    /**
     * Any value other than TYPE_NORMAL or TYPE_WIDTH is handled as TYPE_HEIGHT by onMeasure.
     */
    private int ratioType;//0 标准不操作
    private int ratioWidth;
    private int ratioHeight;

    public void setRatioType(int ratioType) {
        this.ratioType = ratioType;
        requestLayout();
        invalidate();
    }

    public void setTypeWidth(int radioWidth) {
        this.ratioWidth = radioWidth;
        requestLayout();
        invalidate();
    }

    public void setRatioHeight(int radioHeight) {
        this.ratioHeight = radioHeight;
        requestLayout();
        invalidate();
    }

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        ratioType = array.getInt(R.styleable.RatioImageView_radioType, TYPE_NORMAL);
        ratioWidth = array.getInt(R.styleable.RatioImageView_radioWidth, 1);
        ratioHeight = array.getInt(R.styleable.RatioImageView_radioHeight, 1);
        array.recycle();

        // Both ratio parts default to 1 and must be positive, since they are divisors in
        // onMeasure; XML values of zero or below throw here.
        if (ratioWidth <= 0 || ratioHeight <= 0) {
            throw new NumberFormatException("ratioWidth or ratioHeight must be larger than zero!");
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ratioType == TYPE_NORMAL) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Integer division truncates: width 300 with ratio 4:3 gives height 300 * 3 / 4 = 225, and
        // height 200 with 16:9 gives width 3200 / 9 = 355.
        if (ratioType == TYPE_WIDTH) {
            height = width * ratioHeight / ratioWidth;
        } else {
            width = height * ratioWidth / ratioHeight;
        }
        setMeasuredDimension(width, height);
    }
}
