/*
 * Lists subtitle font choices as text samples, each drawn in its own typeface, with a frame chosen
 * from the entry's selected flag. Taps report only the row position, through the click interface
 * declared in XEditSubtitleTypeSelectAdapter. The adapter never changes the flags itself, so the
 * caller must update them and refresh the list.
 */
package com.ds.xedit.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ds.xedit.R;
import com.ds.xedit.ui.fragment.XEditCGClipBottomToolFragment;

public class XEditSubtitleTextFontSelectAdapter extends
        XEditBaseRecyclerViewDataAdapter<XEditCGClipBottomToolFragment.SubtitleTextFont> {

    private Context context;

    public XEditSubtitleTextFontSelectAdapter(Context context) {
        this.context = context;
    }

    private XEditSubtitleTypeSelectAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(XEditSubtitleTypeSelectAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public XEditBaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new XEditBaseRecyclerViewHolder(R.layout.xedit_cg_text_font_select_item_layout, parent, viewType);

    }

    @Override
    public void onBindViewHolder(@NonNull XEditBaseRecyclerViewHolder holder, int position) {

        TextView nameTV = (TextView) holder.getView(R.id.xedit_cg_text_font_select_item_tv);
        XEditCGClipBottomToolFragment.SubtitleTextFont item = list.get(position);

        // Each row previews its font by setting the entry's Typeface on the label itself.
        nameTV.setTypeface(item.getFont());

        // The frame follows the entry's flag on each bind, so a stale frame remains until the
        // caller rebinds the row.
        if(item.isSelected()){
            nameTV.setBackgroundResource(R.drawable.xedit_subtitle_edit_text_font_selected_shape);
        }else {
            nameTV.setBackgroundResource(R.drawable.xedit_subtitle_edit_text_font_unselected_shape);
        }
        // The position is stored on the label, the only clickable view here, and is rewritten on
        // each bind so recycled rows report their current index.
        nameTV.setTag(position);
        nameTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A null or non-Integer tag throws in the cast or the unboxing; the exception
                    // is caught and printed, and the tap is dropped.
                    Integer index = (Integer) v.getTag();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClicked(index);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }
}
