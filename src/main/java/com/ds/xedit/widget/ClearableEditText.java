/*
 * Takes the end drawable set on the view as the clear icon. Whenever focus or text changes, it
 * shows or hides the icon by putting either the icon or null in that slot. The view registers
 * itself as its own TextWatcher to follow the text. A tap released at or to the right of the
 * icon's left edge empties the field and consumes the event. With no end drawable, every step here
 * is skipped and the view acts as a plain EditText.
 */
package com.ds.xedit.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText with a clear button at its end: the end drawable shows while the field has focus
 * and text, and a tap on it empties the field.
 */
public class ClearableEditText extends AppCompatEditText implements TextWatcher {
    private Drawable clearDrawable;

    public ClearableEditText(Context context) {
        super(context);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Read once, at construction; index 2 of the relative array is the end slot, and this
        // captured drawable is the one that gets put back later.
        clearDrawable = getCompoundDrawablesRelative()[2];
        addTextChangedListener(this);
        // The icon starts hidden, because the view has no focus yet.
        updateClearButton();
    }

    private void updateClearButton() {
        if (clearDrawable == null) {
            return;
        }
        Drawable[] d = getCompoundDrawablesRelative();
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        // The start, top and bottom drawables are passed back unchanged, so only the end slot
        // changes.
        setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only on ACTION_UP and only while the icon is showing. The hit area is measured from
        // the right edge: with a width of 600, right padding of 20 and an icon width of 48, any x
        // of 532 or more clears the field.
        if (event.getAction() == MotionEvent.ACTION_UP && clearDrawable != null && getCompoundDrawablesRelative()[2] != null) {
            int start = getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth();
            if (event.getX() >= start) {
                // setText("") triggers afterTextChanged, which hides the icon again.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateClearButton();
    }
}
