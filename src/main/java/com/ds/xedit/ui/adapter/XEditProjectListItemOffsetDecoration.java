/*
 * Adds spacing to every item: 10dp above, and horizontal insets that alternate by adapter
 * position, with even positions getting 19dp left and 6dp right and odd positions the mirror
 * image.
 */
package com.ds.xedit.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.xedit.utils.PixelUtil;

public class XEditProjectListItemOffsetDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int top = PixelUtil.dp2px(parent.getContext(), 10.0F);
        int left = 0;
        int right = 0;
        // A view with no adapter position yields -1, and -1 % 2 is -1, so it takes the
        // odd-position insets.
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            left = PixelUtil.dp2px(parent.getContext(), 19.0F);
            right = PixelUtil.dp2px(parent.getContext(), 6.0F);
        } else {
            left = PixelUtil.dp2px(parent.getContext(), 6.0F);
            right = PixelUtil.dp2px(parent.getContext(), 19.0F);
        }

        // The bottom inset is always 0, so vertical spacing comes only from each item's top inset.
        outRect.set(left, top, right, 0);
    }
}
