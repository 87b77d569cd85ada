package com.ds.xedit.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equally wide buttons. Set up with drawables, the buttons are tool switches: a tap on an
 * enabled one toggles its checked state and then reports it. Set up with texts, they are plain
 * buttons that only report the tap.
 */
public class HorizontalListBarView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(View subView, int position);
    }

    private final List<CheckedTextView> subviews = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private boolean checkable;

    public HorizontalListBarView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public HorizontalListBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * One switch per drawable (a selector with a checked state), in array order.
     */
    public void setUpBarContentView(int[] drawables) {
        checkable = true;
        removeAllViews();
        subviews.clear();
        for (int drawable : drawables) {
            CheckedTextView view = newSubview();
            view.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0);
            addSubview(view);
        }
    }

    /**
     * One button per text, in array order.
     */
    public void setUpBarContentView(String[] texts) {
        checkable = false;
        removeAllViews();
        subviews.clear();
        for (String text : texts) {
            CheckedTextView view = newSubview();
            view.setText(text);
            view.setTextColor(Color.WHITE);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            addSubview(view);
        }
    }

    private CheckedTextView newSubview() {
        CheckedTextView view = new CheckedTextView(getContext());
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private void addSubview(final CheckedTextView view) {
        final int position = subviews.size();
        subviews.add(view);
        LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        addView(view, lp);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkable) {
                    view.setChecked(!view.isChecked());
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    public CheckedTextView getSubview(int position) {
        return subviews.get(position);
    }

    public List<CheckedTextView> getAllSubviews() {
        return subviews;
    }

    /**
     * Unchecks the switches at these positions; each one that was checked is reported as if it
     * had been tapped off, so its panel closes.
     */
    public void cancelButtonsClicked(int... positions) {
        for (int position : positions) {
            if (position < 0 || position >= subviews.size()) {
                continue;
            }
            CheckedTextView view = subviews.get(position);
            if (view.isChecked()) {
                view.setChecked(false);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        }
    }

    public void enabledButtonsByPositions(boolean enabled, int... positions) {
        for (int position : positions) {
            if (position >= 0 && position < subviews.size()) {
                subviews.get(position).setEnabled(enabled);
            }
        }
    }
}
