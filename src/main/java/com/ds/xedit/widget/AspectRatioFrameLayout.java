/*
 * Measures once as a FrameLayout normally would. If a positive ratio is set, it then changes one
 * dimension and measures again with both sizes exact, so the children are laid out in the final
 * box. The default ratio of 0, or any negative ratio, keeps the normal measurement. Both setters
 * request a new layout only when the value actually changes.
 */
package com.ds.xedit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout kept at a width-to-height ratio. Resize mode 0 fits the ratio inside the space
 * given, 1 keeps the width and sets the height, 2 keeps the height and sets the width.
 */
public class AspectRatioFrameLayout extends FrameLayout {
    public static final int RESIZE_MODE_FIT = 0;
    public static final int RESIZE_MODE_FIXED_WIDTH = 1;
    public static final int RESIZE_MODE_FIXED_HEIGHT = 2;

    private float aspectRatio;
    private int resizeMode = RESIZE_MODE_FIT;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(float aspectRatio) {
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    public void setResizeMode(int resizeMode) {
        if (this.resizeMode != resizeMode) {
            this.resizeMode = resizeMode;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio <= 0) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        switch (resizeMode) {
            case RESIZE_MODE_FIXED_WIDTH:
                height = Math.round(width / aspectRatio);
                break;
            case RESIZE_MODE_FIXED_HEIGHT:
                width = Math.round(height * aspectRatio);
                break;
            default:
                // A box wider than the ratio has its width shrunk; otherwise its height is shrunk.
                // For example, 1080x1080 with a ratio of 16/9: 1.0 is not above 1.78, so the
                // height becomes round(1080 / 1.778) = 608. A height of 0 takes the width branch
                // and gives a width of 0 instead of dividing by zero.
                if (height == 0 || (float) width / height > aspectRatio) {
                    width = Math.round(height * aspectRatio);
                } else {
                    height = Math.round(width / aspectRatio);
                }
                break;
        }
        // The second pass is needed so that the children are measured against the adjusted size
        // and not the first one.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
