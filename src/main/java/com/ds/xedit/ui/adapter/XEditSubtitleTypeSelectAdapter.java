/*
 * Lists subtitle style choices. Each is shown as a thumbnail decoded from a local image file or,
 * when it has no such file, as its title text. Declares the position-only click interface that the
 * colour and font adapters reuse. A tap anywhere on a row passes that row's position to the
 * registered listener, and what the position means is left to the caller.
 */
package com.ds.xedit.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ds.xedit.R;
import com.ds.xedit.entity.XEditBaseSubtitleType;

public class XEditSubtitleTypeSelectAdapter extends XEditBaseRecyclerViewDataAdapter<XEditBaseSubtitleType> {

    private Context context;

    public XEditSubtitleTypeSelectAdapter(Context context) {
        this.context = context;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Exposes the registered listener so other code can send the same position callbacks to it.
     */
    public XEditSubtitleTypeSelectAdapter.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    @NonNull
    @Override
    public XEditBaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new XEditBaseRecyclerViewHolder(R.layout.xedit_cg_type_select_item_layout, parent, viewType);

    }

    @Override
    public void onBindViewHolder(@NonNull XEditBaseRecyclerViewHolder holder, int position) {

        ImageView imageView = (ImageView) holder.getView(R.id.xedit_cg_type_select_item_thumb_iv);
        TextView descTV = (TextView) holder.getView(R.id.xedit_cg_type_select_item_name_tv);
        XEditBaseSubtitleType subtitleType = list.get(position);

        // Only a null path selects the text form; any other value, an empty string included, goes
        // to the decode branch. The unused view is hidden in each branch, so a recycled row never
        // shows both.
        if (subtitleType.getBackgroundImageLocalPath() == null) {
            imageView.setVisibility(View.GONE);
            descTV.setVisibility(View.VISIBLE);

            descTV.setText(subtitleType.getTitle());
        } else {
            descTV.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            // The file is decoded at full size on every bind, with no caching. BitmapFactory
            // returns null for a file it cannot read, which leaves the image empty.
            Bitmap bitmap = BitmapFactory.decodeFile(subtitleType.getBackgroundImageLocalPath());
            imageView.setImageBitmap(bitmap);
        }

        // The tag and listener sit on the whole row, so a tap on the thumbnail or on the title
        // reports the same position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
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

    /**
     * Callback carrying only the adapter position; the colour and font adapters use this same
     * type.
     */
    public interface OnItemClickListener {
        void onItemClicked(int position);
    }
}
