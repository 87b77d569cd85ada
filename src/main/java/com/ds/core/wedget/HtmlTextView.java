/*
 * A text view that treats every text it is given as HTML, parsing it with Html.fromHtml before
 * display.
 */
package com.ds.core.wedget;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class HtmlTextView extends AppCompatTextView {
    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Null text is passed on as null; spans already on other input are dropped because only
        // its string form is parsed.
        Spanned spanned = text == null ? null : Html.fromHtml(text.toString());
        super.setText(spanned, type);
    }
}
