package com.ds.xedit.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

abstract public class XEditBaseRecyclerViewDataAdapter<T> extends RecyclerView.Adapter<XEditBaseRecyclerViewHolder> {
    protected List<T> list = new ArrayList<>();

    public void setData(List<T> list) {
        // Keeps the caller's list object and does not notify the adapter.
        this.list = list;
    }

    public List<T> getData() {
        return list;
    }

    public void update(List<T> newList, boolean isDiff) {
        // In diff mode a null or empty list is ignored.
        if(isDiff && (newList == null || newList.size() == 0)) {
            return;
        }

        if(!isDiff){
            // Replacement keeps the caller's list and redraws everything.
            this.list = newList;
            notifyDataSetChanged();
        } else {
            int oldListSize = list.size();
            // Appends to the current list and notifies only the inserted range, which starts after
            // the rows shown before the data items.
            this.list.addAll(newList);
            notifyItemRangeInserted(oldListSize + getHeaderViewCount(), newList.size());
        }
    }

    /**
     * Rows shown before the data items, so data item i sits at adapter position i plus this count.
     */
    public int getHeaderViewCount(){
        return 0;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
