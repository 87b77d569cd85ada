/*
 * Draws a badge with a number on a rounded background and hides itself whenever the number is zero
 * or negative. setBadgeNumber stores the number and its text, updates visibility, then requests a
 * new layout and a redraw. onMeasure sizes the badge from the width of the text unless either
 * dimension is exact. onDraw fills the whole view with a rounded rectangle and centres the text
 * inside it.
 */
package com.norrenia.docx.app.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ds.core.utils.DisplayUtil;

public class BadgeView extends View {

    private Paint mTextPaint;

    private Paint mBackgroundPaint;

    private int number = 0;

    private String text = "";

    private int badgeColor = Color.parseColor("#ed4040");

    private int textColor = Color.WHITE;

    private RectF rect = new RectF();

    private float textSize;

    public BadgeView(Context context) {
        super(context);
        init();
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mBackgroundPaint.setColor(badgeColor);

        mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(textColor);
        textSize = DisplayUtil.sp2px(getContext(), 10.0F);
        mTextPaint.setTextSize(textSize);

        // number is still 0 here, so every new badge starts invisible.
        setVisibility(number <= 0 ? INVISIBLE : VISIBLE);
    }

    public void setBadgeNumber(int number) {
        this.number = number;
        // text changes only here, so it stays "" until the first call.
        text = String.valueOf(number);
        setVisibility(number <= 0 ? INVISIBLE : VISIBLE);
        // A new layout is needed because the width depends on how many digits the number has.
        requestLayout();
        invalidate();
    }

    public int getBadgeNumber() {
        // A negative stored value is clamped to 0 on read, while the stored text keeps the
        // negative digits.
        if (number < 0) {
            number = 0;
        }

        return number;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 具体值 和 match_parent 占用剩余的所有空间(注意这里我没有在模式相同的情况下取具体值的最小值)
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            // If either dimension is EXACTLY, the default measurement is used for both dimensions.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Example: if "99" measures 12px, size = (int)(12 * 1.4 + 0.5) = 17. Text of "1000"
            // measuring 24px gives 34, so the width becomes 34 while the height stays 17,
            // producing a pill shape. A single digit never makes the badge narrower than 17.
            int size = (int) (getTextWidth("99", mTextPaint) * 1.4 + 0.5);
            int textSize = (int) (getTextWidth(text, mTextPaint) * 1.4 + 0.5);
            setMeasuredDimension(textSize < size ? size : textSize, size);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rect.left = 0;
        rect.top = 0;
        rect.right = getWidth();
        rect.bottom = getHeight();

        // The corner radius is half the width, so a square badge is drawn as a circle.
        canvas.drawRoundRect(rect, getWidth() / 2, getWidth() / 2, mBackgroundPaint);

        float textWidth = getTextWidth(text, mTextPaint);
        float textHeight = getTextHeight(text, mTextPaint);
        // drawText takes a baseline, so half the text-bounds height is added to the vertical
        // centre to move the glyphs down into the middle.
        canvas.drawText(text, getWidth() / 2 - textWidth / 2, getHeight() / 2 + textHeight / 2, mTextPaint);
    }

    private float getTextWidth(String text, Paint paint) {
        return paint.measureText(text, 0, text.length());
    }

    private float getTextHeight(String text, Paint paint) {
        // A new Rect is allocated on every call, which includes every draw.
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }
}
