/*
 * The cart badge of the lease home bar: a small red round label with the number of cart lines,
 * hidden while that number is 0.
 */
package com.ds.equipment.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class LeasePointView extends AppCompatTextView {

    public LeasePointView(Context context) {
        this(context, null);
    }

    public LeasePointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(100f);
        background.setColor(Color.parseColor("#F86161"));
        setBackground(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setTextSize(10);
        setSingleLine();
        setVisibility(View.GONE);
    }

    public void setBadgeNumber(int number) {
        setText(String.valueOf(number));
        setVisibility(number > 0 ? View.VISIBLE : View.GONE);
    }
}
