package com.ds.xedit.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.xedit.api.XEditIClipItem;

import java.util.List;

/**
 * Offsets for the clips of a track. A clip view is drawn one frame short (XEditBaseClipView leaves
 * the last frame out), so each clip gets the given offsets, typically one frame width on the
 * right; the header, the footer and the gaps keep their own widths.
 */
public class XEditTrackItemOffsetDecoration extends RecyclerView.ItemDecoration {
    private final int left, top, right, bottom;

    public XEditTrackItemOffsetDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        if (!(parent.getAdapter() instanceof XEditBaseClipAdapter)) {
            return;
        }
        XEditBaseClipAdapter adapter = (XEditBaseClipAdapter) parent.getAdapter();
        int index = parent.getChildAdapterPosition(view) - adapter.getHeaderViewCount();
        List<XEditIClipItem> data = adapter.getData();
        if (data != null && index >= 0 && index < data.size()
                && data.get(index).getItemType() != XEditIClipItem.ItemType.TYPE_EMPTY_TIME) {
            outRect.set(left, top, right, bottom);
        }
    }
}
