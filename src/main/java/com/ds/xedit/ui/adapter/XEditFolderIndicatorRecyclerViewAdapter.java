/*
 * Shows media folder names as a path of tappable segments and reports the list position of the
 * tapped segment to an OnEventListener.
 */
package com.ds.xedit.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ds.xedit.R;
import com.ds.xedit.entity.XEditMedia;

public class XEditFolderIndicatorRecyclerViewAdapter extends XEditBaseRecyclerViewDataAdapter<XEditMedia> {

    private OnEventListener listener;


    public void setListener(OnEventListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public XEditBaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new XEditBaseRecyclerViewHolder(R.layout.xedit_folder_indicator_item_layout,parent,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull XEditBaseRecyclerViewHolder holder, int position) {
        String name = list.get(position).getName();
        TextView textView = holder.getView(R.id.xedit_folder_indicator_item_name_tv);
        // Every segment except the last gets a trailing slash, so names A, B, C show as A/, B/, C.
        textView.setText((position != list.size() -1)? (name + "/"):name);
        // The click target is the text view, not the whole row; the tag check skips the callback
        // when no listener is set or the tag is not an Integer.
        textView.setTag(position);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v.getTag() instanceof Integer && listener != null){
                    listener.onClick((Integer) v.getTag());
                }
            }
        });
    }

    /**
     * Receives the list position of the tapped segment.
     */
    public interface OnEventListener {
        void onClick(int pos);
    }
}
