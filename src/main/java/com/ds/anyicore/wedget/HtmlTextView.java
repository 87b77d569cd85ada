/*
 * Text view that renders any text it is given as parsed HTML.
 */
package com.ds.anyicore.wedget;

import android.content.Context;
import android.text.Html;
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

    /**
     * The other setText overloads reach this one, so all non-null text is turned into a String and parsed
     * as HTML. Any spans already on the argument are lost.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text == null ? null : Html.fromHtml(text.toString()), type);
    }
}
