/*
 * A vertical LinearLayoutManager for lists whose data changes from other threads' callbacks
 * (the download list): a layout pass that meets an index the data no longer has is skipped
 * instead of crashing; the next notify lays the list out again.
 */
package com.ds.material.widget;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewNoBugLinearLayoutManager extends LinearLayoutManager {

    public RecyclerViewNoBugLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("RecyclerView", "onLayoutChildren: " + e.getMessage());
        }
    }
}
