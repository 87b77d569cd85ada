/*
 * Gives every RecyclerView item the same left, top, right and bottom offsets, fixed at
 * construction. It can replace the left offset of the item at adapter position 0.
 */
package com.ds.xedit.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The same offsets around every item; the first item can be given its own start (left) offset.
 */
public class XEditBaseItemOffsetDecoration extends RecyclerView.ItemDecoration {
    private final int left, top, right, bottom;
    /**
     * -1 means unset. Any value 0 or above takes effect, so 0 removes the first item's left space.
     */
    private int startOffset = -1;

    public XEditBaseItemOffsetDecoration(int space) {
        this(space, space, space, space);
    }

    public XEditBaseItemOffsetDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public void setStartOffet(int startOffset) {
        this.startOffset = startOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int l = left;
        // A view being removed can report NO_POSITION (-1) and then gets the normal left offset.
        // Example: space 8 with start offset 24 gives the first item 24, 8, 8, 8.
        if (startOffset >= 0 && parent.getChildAdapterPosition(view) == 0) {
            l = startOffset;
        }
        outRect.set(l, top, right, bottom);
    }
}
