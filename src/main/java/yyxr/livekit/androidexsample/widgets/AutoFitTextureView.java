/*
 * Makes a TextureView measure itself to a chosen width:height ratio. setAspectRatio stores the
 * ratio and asks for a new layout, and onMeasure then shrinks one side so the view fits inside the
 * space it was offered.
 */
package yyxr.livekit.androidexsample.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * A {@link TextureView} that can be adjusted to a specified aspect ratio.
 */
public class AutoFitTextureView extends TextureView {

    /**
     * 比例宽高值
     */
    private int mRatioWidth = 0;
    /**
     * A zero in either ratio field means no constraint, so the offered size is used as is.
     */
    private int mRatioHeight = 0;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //设置比例的宽高
    public void setAspectRatio(int width, int height) {
        // Zero is accepted and turns the ratio constraint off again; only negatives are rejected.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        mRatioWidth = width;
        mRatioHeight = height;
        // Forces a new measure pass so the new ratio takes effect right away.
        requestLayout();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //View测量的大小为从MeasureSpec取出的尺寸大小
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (0 == mRatioWidth || 0 == mRatioHeight) {//没有设置相关宽高的时候，不用计算
            setMeasuredDimension(width, height);
        } else {//宽高都有值时候，进行计算
            // Keeps the side that limits the fit; offered 1080x1920 with ratio 3:4 gives
            // 1920*3/4=1440 > 1080, so it measures 1080 x 4*1080/3 = 1440, with integer division
            // truncating.
            if (width < height * mRatioWidth / mRatioHeight) {//view的宽度小于设置的宽度
                //设置的高度=view的宽度*设置的适配虚拟高度/设置的适配虚拟宽度
                setMeasuredDimension(width,mRatioHeight*width/mRatioWidth);
            } else {//view的宽度大于设置的宽度
                //设置的宽度=view的高度*设置的适配虚拟宽度/设置的适配虚拟高度
                setMeasuredDimension(mRatioWidth*height/mRatioHeight,height);
            }
        }
    }
}
