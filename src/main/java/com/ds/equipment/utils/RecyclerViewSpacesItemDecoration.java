/*
 * Spaces the items of a RecyclerView: the value under "bottom_decoration" (pixels) is left below
 * each item.
 */
package com.ds.equipment.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Key whose value in the map is the bottom gap in pixels; it is the only key that
     * getItemOffsets reads.
     */
    public static final String BOTTOM_DECORATION = "bottom_decoration";

    private final HashMap<String, Integer> spaceValues;

    public RecyclerViewSpacesItemDecoration(HashMap<String, Integer> spaceValues) {
        this.spaceValues = spaceValues;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // A null map or a missing key leaves outRect untouched, so the item gets no extra space.
        // The same gap goes under every item, the last one included.
        Integer bottom = spaceValues == null ? null : spaceValues.get(BOTTOM_DECORATION);
        if (bottom != null) {
            outRect.bottom = bottom;
        }
    }
}
