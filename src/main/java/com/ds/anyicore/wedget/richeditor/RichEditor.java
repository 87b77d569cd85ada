/*
 * The rich text editor (core's RichEditor); the director sub-app reads its ALT_PREFIX, the alt
 * prefix that marks a material inserted into the text.
 */
package com.ds.anyicore.wedget.richeditor;

import android.content.Context;
import android.util.AttributeSet;

public class RichEditor extends com.ds.core.wedget.richeditor.RichEditor {

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
