/*
 * A RecyclerView subclass for a track that forwards the three standard constructors and changes no
 * layout or scrolling behavior.
 */
package com.ds.xedit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class XEditTrackRecyclerView extends RecyclerView {

    /**
     * Holds the same Context that each constructor passes to the superclass.
     */
    private Context context;

    public XEditTrackRecyclerView(Context context) {
        super(context);
        this.context = context;
    }

    public XEditTrackRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public XEditTrackRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }
}
