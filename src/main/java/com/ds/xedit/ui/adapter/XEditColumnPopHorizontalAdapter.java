/*
 * Binds XEditColumn names into a row where only the final entry is highlighted, with blue text and
 * a visible marker view, whatever each column's isSelected says. Clicks report the row position
 * through the listener interface of XEditSubtitleTypeSelectAdapter.
 */
package com.ds.xedit.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ds.xedit.R;
import com.ds.xedit.entity.XEditColumn;

public class XEditColumnPopHorizontalAdapter extends XEditBaseRecyclerViewDataAdapter<XEditColumn> {

    private XEditSubtitleTypeSelectAdapter.OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(XEditSubtitleTypeSelectAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public XEditBaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new XEditBaseRecyclerViewHolder(R.layout.xedit_column_item_horizontal_layout,parent,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull XEditBaseRecyclerViewHolder holder, int position) {
        TextView textView = holder.getView(R.id.xedit_column_item_horizontal_name_tv);
        View view = holder.getView(R.id.xedit_column_item_horizontal_view);
        XEditColumn column = list.get(position);
        textView.setText(column.getName());
        // the last entry is highlighted
        if(position == list.size() -1 ){
            textView.setTextColor(Color.parseColor("#1890FF"));
            view.setVisibility(View.VISIBLE);
        }else{
            textView.setTextColor(Color.parseColor("#333333"));
            view.setVisibility(View.GONE);
        }
        // The tag holds the position from the latest bind, and the click handler unboxes it to an
        // int.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exceptions from the listener or the unboxing are printed and swallowed.
                try {
                    if(onItemClickListener != null){
                        onItemClickListener.onItemClicked((int)v.getTag());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }
}
