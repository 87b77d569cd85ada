/*
 * Lists subtitle text colour choices as swatches, one row per entry of the inherited list, and
 * draws each row's frame from that entry's selected flag. A tap reports only the row position,
 * through the click interface declared in XEditSubtitleTypeSelectAdapter. The adapter never
 * changes the flags itself, so the caller must update them and refresh the list for the frame to
 * move.
 */
package com.ds.xedit.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.ds.xedit.R;
import com.ds.xedit.ui.fragment.XEditCGClipBottomToolFragment;
import com.ds.xedit.utils.ColorUtil;

public class XEditSubtitleTextColorSelectAdapter extends
        XEditBaseRecyclerViewDataAdapter<XEditCGClipBottomToolFragment.SubtitleTextColor> {

    private Context context;

    public XEditSubtitleTextColorSelectAdapter(Context context) {
        this.context = context;
    }

    /**
     * Click interface shared with the other subtitle adapters; while it is null, taps are ignored.
     */
    private XEditSubtitleTypeSelectAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(XEditSubtitleTypeSelectAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public XEditBaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new XEditBaseRecyclerViewHolder(R.layout.xedit_cg_text_color_select_item_layout, parent, viewType);

    }

    @Override
    public void onBindViewHolder(@NonNull XEditBaseRecyclerViewHolder holder, int position) {

        RelativeLayout rlContainer = (RelativeLayout)holder.getView(R.id.xedit_cg_text_color_select_item_container_rl);
        View colorView = holder.getView(R.id.xedit_cg_text_color_select_item_view);
        XEditCGClipBottomToolFragment.SubtitleTextColor  textColor = list.get(position);

        // Selection is read from the entry on every bind, so the frame changes only when the
        // caller flips the flag and rebinds.
        if(textColor.isSelected()){
            rlContainer.setBackgroundResource(R.drawable.xedit_output_type_item_selected);
        }else{
            rlContainer.setBackgroundResource(R.drawable.xedit_output_type_item_unselected);
        }
        // setBackgroundColor takes a packed ARGB int, so the stored colour goes through
        // ColorUtil.RGBA2ARGB before it is drawn.
        colorView.setBackgroundColor(ColorUtil.RGBA2ARGB(textColor.getColor()));
        // The position is written to the tag on every bind, so a recycled swatch reports its
        // current row rather than the one it was first bound to.
        colorView.setTag(position);
        colorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A missing or non-Integer tag makes the cast or the unboxing for
                    // onItemClicked throw; this is caught and printed, and the tap is dropped.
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
