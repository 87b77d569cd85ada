/*
 * Binds plain strings into selectable rows and highlights the single row whose position equals
 * seletedPos, with blue text and a visible check icon. Clicks report the position through the
 * listener interface of XEditSubtitleTypeSelectAdapter and leave seletedPos unchanged.
 */
package com.ds.xedit.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ds.xedit.R;

public class XEditColumnTypePopAdapter extends XEditBaseRecyclerViewDataAdapter<String> {

    private XEditSubtitleTypeSelectAdapter.OnItemClickListener onItemClickListener;

    /**
     * Defaults to 0, so the first row shows as selected until setSeletedPos is called; a value
     * outside the list highlights nothing.
     */
    private int seletedPos;

    /**
     * Only stores the index; rows already bound keep their look until they are bound again.
     */
    public void setSeletedPos(int seletedPos) {
        this.seletedPos = seletedPos;
    }

    public void setOnItemClickListener(XEditSubtitleTypeSelectAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public XEditBaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new XEditBaseRecyclerViewHolder(R.layout.xedit_column_item_layout,parent,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull XEditBaseRecyclerViewHolder holder, int position) {
        TextView textView = holder.getView(R.id.xedit_column_item_name_tv);
        ImageView imageView = holder.getView(R.id.xedit_column_item_select_iv);
        String columnType = list.get(position);
        textView.setText(columnType);
        if(position == seletedPos){
            textView.setTextColor(Color.parseColor("#1890FF"));
            imageView.setVisibility(View.VISIBLE);
        }else{
            textView.setTextColor(Color.parseColor("#333333"));
            imageView.setVisibility(View.GONE);
        }
        // The position is read back from the tag on click; exceptions from the listener are caught
        // and printed.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
