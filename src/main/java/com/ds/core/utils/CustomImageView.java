/*
 * An ImageView the user can zoom with two fingers and move with one. The picture starts fitted
 * and centred; zoom stays between min_scale_factor and max_scale_factor times that fit. When the
 * fingers lift, can_back_scale brings a picture zoomed below its fitted size back to it, and
 * can_back_translate moves the picture back so it covers the view (or is centred where smaller).
 */
package com.ds.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import com.ds.core.R;

public class CustomImageView extends AppCompatImageView {

    /**
     * Both limits are multiples of mFitScale, not absolute scales; with the attribute defaults,
     * zoom runs from half to three times the fitted size.
     */
    private float maxScaleFactor;
    private float minScaleFactor;
    private boolean canBackScale;
    private boolean canBackTranslate;

    /**
     * This is the one transform for the picture: gestures change it with post-operations, fitImage
     * rebuilds it, and every change is pushed with setImageMatrix.
     */
    private final Matrix mMatrix = new Matrix();
    /**
     * mFitScale stays 1 until fitImage has both a drawable and a non-zero view size.
     */
    private float mFitScale = 1f;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public CustomImageView(Context context) {
        this(context, null);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomImageView);
        maxScaleFactor = a.getFloat(R.styleable.CustomImageView_max_scale_factor, 3f);
        minScaleFactor = a.getFloat(R.styleable.CustomImageView_min_scale_factor, 0.5f);
        canBackScale = a.getBoolean(R.styleable.CustomImageView_can_back_scale, true);
        canBackTranslate = a.getBoolean(R.styleable.CustomImageView_can_back_translate, true);
        a.recycle();

        // Without the MATRIX scale type, ImageView would apply its own scaling and ignore the
        // matrix set by the code below.
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = getCurrentScale();
                float factor = detector.getScaleFactor();
                // Clamp example: with a fit of 0.5 and a max factor of 3, the max is 1.5. At a
                // current scale of 1.2 and a factor of 1.5, the target of 1.8 is too big, so the
                // factor becomes 1.5 / 1.2 = 1.25 and the zoom lands exactly on the limit.
                float target = current * factor;
                float min = mFitScale * minScaleFactor;
                float max = mFitScale * maxScaleFactor;
                if (target < min) {
                    factor = min / current;
                } else if (target > max) {
                    factor = max / current;
                }
                // Scaling about the focus point keeps the spot between the fingers still on
                // screen.
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(mMatrix);
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The scroll distances are the old position minus the new one, so they are negated
                // to make the picture follow the finger.
                mMatrix.postTranslate(-distanceX, -distanceY);
                setImageMatrix(mMatrix);
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new picture drops any zoom and pan, and is fitted and centred again.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before layout the width is 0 and fitImage returns early, so this call does the first
        // real fit.
        fitImage();
    }

    /**
     * Scales the picture to fit the view and centres it.
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // On this early return the matrix and mFitScale keep their old values, for example for a
        // drawable with no intrinsic size.
        if (drawable == null || viewWidth == 0 || viewHeight == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        // The smaller ratio fits the whole picture. For a 1080x1920 view and a 2000x1000 drawable,
        // min(0.54, 1.92) = 0.54, giving 1080x540 centred at x 0 and y 690.
        mFitScale = Math.min((float) viewWidth / dw, (float) viewHeight / dh);
        mMatrix.reset();
        mMatrix.postScale(mFitScale, mFitScale);
        mMatrix.postTranslate((viewWidth - dw * mFitScale) / 2f, (viewHeight - dh * mFitScale) / 2f);
        setImageMatrix(mMatrix);
    }

    private float getCurrentScale() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        // Reading only the x scale is enough because every scale here is uniform and nothing
        // rotates the matrix.
        return values[Matrix.MSCALE_X];
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // The scale detector sees every event. Pan is skipped during a pinch, so two moving
        // fingers do not also drag the picture.
        mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            settle();
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    private void settle() {
        // fitImage both rescales and recentres, so no translation step is needed after it.
        if (canBackScale && getCurrentScale() < mFitScale) {
            fitImage();
            return;
        }
        if (canBackTranslate) {
            Drawable drawable = getDrawable();
            // The drawable's bounds are mapped through the matrix to give the picture's rectangle
            // on screen.
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mMatrix.mapRect(rect);
            float dx = 0;
            float dy = 0;
            int viewWidth = getWidth();
            int viewHeight = getHeight();
            // Take a view 1080 wide. A 1500-wide picture from 100 to 1600 gets dx = -100. One from
            // -600 to 900 gets dx = 1080 - 900 = 180. A narrower picture is centred instead.
            if (rect.width() <= viewWidth) {
                dx = (viewWidth - rect.width()) / 2f - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < viewWidth) {
                dx = viewWidth - rect.right;
            }
            if (rect.height() <= viewHeight) {
                dy = (viewHeight - rect.height()) / 2f - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < viewHeight) {
                dy = viewHeight - rect.bottom;
            }
            mMatrix.postTranslate(dx, dy);
            setImageMatrix(mMatrix);
        }
    }
}
