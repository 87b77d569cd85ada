/*
 * Shows folder entries and media entries with separate layouts and lets the user toggle media
 * selection while keeping the picks in order. getItemViewType returns 1 for folders, so
 * onCreateViewHolder inflates the folder layout, and onBindViewHolder branches on the same item
 * type. The selectors list is the shared state: the thumbnail click handler appends to it on
 * select and removes from it on deselect. The bind step reads each item's index in that list to
 * show a 1-based pick number. Clicks on both row kinds are passed to the optional listener.
 */
package com.ds.xedit.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ds.xedit.R;
import com.ds.xedit.entity.XEditMedia;
import com.ds.xedit.widget.RectangleRelativeLayout;

import java.util.ArrayList;

public class XEditMediaSelectAdapter extends XEditBaseRecyclerViewDataAdapter<XEditMedia> {


    private OnSelectorClickListener selectorClickListener;
    /**
     * Selected media in the order they were picked; an item's index here is its displayed number,
     * and getSelectors returns this same list rather than a copy.
     */
    private ArrayList<XEditMedia> selectors = new ArrayList<>();

    @Override
    public XEditBaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 1 matches the folder case of getItemViewType; every other value gets the media item
        // layout.
        if (viewType == 1) {
            return new XEditBaseRecyclerViewHolder(R.layout.xedit_media_select_folder_item_layout, parent, viewType);
        } else {
            return new XEditBaseRecyclerViewHolder(R.layout.xedit_media_select_item_layout, parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(XEditBaseRecyclerViewHolder holder, int position) {
        XEditMedia media = list.get(position);

        if (media.getType() == XEditMedia.Type.FOLDER) {
            RectangleRelativeLayout rl = (RectangleRelativeLayout) holder.getView(R.id.xedit_media_select_folder_item_rl);
            TextView name = (TextView) holder.getView(R.id.xedit_media_select_folder_item_name_tv);
            name.setText(media.getName());

            // The item is stored as a tag keyed by the view's own id, so the click handler reads
            // back whatever item was bound last to this recycled view.
            rl.setTag(rl.getId(), media);
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        XEditMedia media = (XEditMedia) v.getTag(v.getId());
                        if (selectorClickListener != null) {
                            selectorClickListener.onItemClick(v, media);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ImageView thumb = (ImageView) holder.getView(R.id.xedit_media_select_item_thumb_iv);
            ImageView type = (ImageView) holder.getView(R.id.xedit_media_select_item_type_iv);
            TextView mask = (TextView) holder.getView(R.id.xedit_media_select_item_index_tv);

            // A null cover becomes an empty string so startsWith below cannot throw.
            String url = media.getCoverUrl() == null ? "" : media.getCoverUrl();
            if (url.startsWith("http")) {
                url += "?w=" + 100 + "&h=" + 100 + "&s=3";
            }

            // Types other than video and image keep this generic placeholder, and their type badge
            // is cleared so a recycled row does not keep an old badge.
            int placeholderImageId = R.mipmap.xedit_icon_media_type_other;
            if (media.getType() == XEditMedia.Type.VIDEO) {
                placeholderImageId = R.mipmap.xedit_icon_media_type_video;
                type.setImageResource(R.mipmap.xedit_icon_media_type_mark_video);
            } else if (media.getType() == XEditMedia.Type.IMAGE) {
                placeholderImageId = R.mipmap.xedit_icon_media_type_image;
                type.setImageResource(R.mipmap.xedit_icon_media_type_mark_image);
            } else {
                type.setImageDrawable(null);
            }
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontAnimate()
                    .placeholder(placeholderImageId)
                    .error(placeholderImageId);
            Glide.with(thumb.getContext())
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(thumb);

            // Reset first so a recycled row never shows a stale number when the item is not found
            // in selectors.
            mask.setText("");
            if (media.isSelected()) {
                mask.setVisibility(View.VISIBLE);
                // The number is the 1-based pick order, e.g. the third item picked shows "3";
                // indexOf relies on XEditMedia equality.
                int index = selectors.indexOf(media);
                if (index >= 0 && index < selectors.size()) {
                    mask.setText(String.valueOf(index + 1));
                }
            } else {
                mask.setVisibility(View.GONE);
            }

            thumb.setTag(thumb.getId(), media);
            thumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        XEditMedia media = (XEditMedia) v.getTag(v.getId());
                        // The flag is flipped before selectors is updated, so the branch below
                        // follows the new state.
                        media.setSelected(!media.isSelected());

                        if (media.isSelected()) {
                            // Appended at the end, so a new pick always gets the highest number.
                            selectors.add(media);
                            int index = list.indexOf(media);
                            if (index >= 0 && index < list.size()) {
                                notifyItemChanged(index);
                            }
                        } else {
                            selectors.remove(media);
                            int index = list.indexOf(media);
                            if (index >= 0 && index < list.size()) {
                                notifyItemChanged(index);
                            }

                            // After a removal, later picks move down one place, so every remaining
                            // selected row is rebound; removing pick 1 of 3 turns the others'
                            // numbers from 2 and 3 into 1 and 2.
                            for (XEditMedia item : selectors) {
                                index = list.indexOf(item);
                                if (index >= 0 && index < list.size()) {
                                    notifyItemChanged(index);
                                }
                            }
                        }

                        if (selectorClickListener != null) {
                            selectorClickListener.onItemClick(v, media);
                        }
                    } catch (Exception e) {
                        // Any failure, such as a missing tag leaving media null, is printed and
                        // the click is dropped.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 whenever the list is null, so the media layout is the default.
        if (list != null && list.get(position).getType() == XEditMedia.Type.FOLDER) {
            return 1;
        } else {
            return 0;
        }
    }

    public void setOnSelectorClickListener(OnSelectorClickListener selectorClickListener) {
        this.selectorClickListener = selectorClickListener;
    }


    public ArrayList<XEditMedia> getSelectors() {
        return selectors;
    }

    public interface OnSelectorClickListener {
        void onItemClick(View v, XEditMedia media);
    }
}
