/*
 * Shows music categories in one layout, each row with a thumbnail drawn from a resource id and a
 * name. Tapping a row reports its bind-time position to the optional listener, which resolves the
 * category itself.
 */
package com.ds.xedit.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ds.xedit.R;
import com.ds.xedit.entity.XEditBaseMusicType;

public class XEditMusicTypeSelectAdapter extends XEditBaseRecyclerViewDataAdapter<XEditBaseMusicType> {

    private OnItemClickListener onItemClickListener;
    private Context context;

    public XEditMusicTypeSelectAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    @NonNull
    @Override
    public XEditBaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new XEditBaseRecyclerViewHolder(R.layout.xedit_music_type_select_item_layout, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull XEditBaseRecyclerViewHolder holder, int position) {
        ImageView image = (ImageView) holder.getView(R.id.xedit_music_type_select_item_thumb_iv);
        TextView name = (TextView) holder.getView(R.id.xedit_music_type_select_item_name_tv);

        XEditBaseMusicType musicType = list.get(position);

        // getThumb is used as a drawable resource id, so it must be a valid resource or
        // setImageResource fails.
        image.setImageResource(musicType.getThumb());
        name.setText(musicType.getName());

        // Uses the untyped tag slot, read back as an Integer in the click handler; a missing or
        // non-Integer tag throws and is caught below.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClicked((Integer) v.getTag());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClicked(int position);
    }
}
