/*
 * Title bar for screens: a back button on the left, a centred title, and on the right an optional
 * text button and up to two image buttons. The right items stay hidden until something is set on
 * them.
 */
package com.ds.core.wedget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ds.core.R;

/**
 * Every child view this class uses comes from layout_header_view, which the three-argument
 * constructor inflates into this RelativeLayout. The ids looked up there must exist in that
 * layout, and each setter below only forwards to one of those child views.
 */
public class HeaderView extends RelativeLayout {

    /**
     * All five views are assigned once in the three-argument constructor, which the other two
     * constructors reach through this(...).
     */
    private LinearLayout backLn;
    private TextView centerText;
    private TextView rightText;
    private ImageView rightImg;
    private ImageView rightImg2;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing true for attachToRoot adds the inflated views as children of this view, so the
        // findViewById calls that follow search them.
        LayoutInflater.from(context).inflate(R.layout.layout_header_view, this, true);
        backLn = findViewById(R.id.header_back_ln);
        centerText = findViewById(R.id.header_center_text);
        rightText = findViewById(R.id.header_right_text);
        rightImg = findViewById(R.id.header_right_img);
        rightImg2 = findViewById(R.id.header_right_img2);
    }

    public void setCenterText(String text) {
        centerText.setText(text);
    }

    public void setBackLnOnClickListener(OnClickListener listener) {
        backLn.setOnClickListener(listener);
    }

    /**
     * Setting the text also shows the view, so the first text set is what reveals the right text
     * button.
     */
    public void setRightText(String text) {
        rightText.setText(text);
        rightText.setVisibility(View.VISIBLE);
    }

    /**
     * getText gives a CharSequence, and toString turns any styled text into a plain String.
     */
    public String getRightText() {
        return rightText.getText().toString();
    }

    public void setRightTextColor(int color) {
        rightText.setTextColor(color);
    }

    public void setRightTextOnClickListener(OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }

    /**
     * The image is shown here as it is set. hideRightImgSrc or setRightImgVisibility can hide it
     * again without clearing the image.
     */
    public void setRightImgSrc(int resId) {
        rightImg.setImageResource(resId);
        rightImg.setVisibility(View.VISIBLE);
    }

    public void hideRightImgSrc() {
        rightImg.setVisibility(View.GONE);
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE. GONE gives up the space in the layout,
     * while INVISIBLE keeps it.
     */
    public void setRightImgVisibility(int visibility) {
        rightImg.setVisibility(visibility);
    }

    public void setRightImgOnClickListener(OnClickListener listener) {
        rightImg.setOnClickListener(listener);
    }

    public void setRightImg2Src(int resId) {
        rightImg2.setImageResource(resId);
        rightImg2.setVisibility(View.VISIBLE);
    }

    public void setRightImg2OnClickListener(OnClickListener listener) {
        rightImg2.setOnClickListener(listener);
    }
}
