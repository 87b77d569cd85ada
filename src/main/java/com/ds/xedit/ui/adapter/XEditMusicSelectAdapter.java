/*
 * Lists music folders and tracks with separate layouts, using type 1 for folders in both
 * getItemViewType and onCreateViewHolder. Folder, play and use taps report the adapter position
 * captured at bind time, and the listener resolves that position to an item itself. For a selected
 * track the play button is greyed and made unclickable, while use stays active.
 */
package com.ds.xedit.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ds.xedit.R;
import com.ds.xedit.entity.XEditMedia;
import com.ds.xedit.utils.StringUtil;

public class XEditMusicSelectAdapter extends XEditBaseRecyclerViewDataAdapter<XEditMedia> {

    /**
     * Optional; while it is null, every tap is ignored.
     */
    private MediaSelectorListener listener;

    public void setListener(MediaSelectorListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (list != null && list.get(position).getType() == XEditMedia.Type.FOLDER) {
            return 1;
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public XEditBaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new XEditBaseRecyclerViewHolder(R.layout.xedit_music_select_folder_item_layout, parent, viewType);
        } else {
            return new XEditBaseRecyclerViewHolder(R.layout.xedit_music_select_item_layout, parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull XEditBaseRecyclerViewHolder holder, int position) {
        XEditMedia media = list.get(position);

        if (media.getType() == XEditMedia.Type.FOLDER) {
            TextView name = (TextView) holder.getView(R.id.xedit_music_select_folder_item_name_tv);
            name.setText(media.getName());
            // The position is tagged under the view's id and read back in the handler; a missing
            // tag fails the int unboxing and is caught below.
            name.setTag(name.getId(), position);
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int index = (int) v.getTag(v.getId());
                        if (listener != null) {
                            listener.onFolderClick(index);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            TextView name = (TextView) holder.getView(R.id.xedit_music_select_item_name_tv);
            TextView duration = (TextView) holder.getView(R.id.xedit_music_select_item_duration_tv);
            TextView play = (TextView) holder.getView(R.id.xedit_music_select_item_play_tv);
            TextView use = (TextView) holder.getView(R.id.xedit_music_select_item_use_tv);

            name.setText(media.getName());
            duration.setText(StringUtil.parseStringMinuteSecondTime(media.getDuration()));


            // A selected track gets half-transparent grey play text and an unclickable play
            // button; others get opaque white and a clickable button.
            if (media.isSelected()) {
                play.setTextColor(Color.parseColor("#80666666"));
                play.setClickable(false);
            } else {
                play.setTextColor(Color.parseColor("#FFFFFFFF"));
                play.setClickable(true);
            }

            play.setTag(play.getId(), position);
            play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int index = (int) v.getTag(v.getId());
                        if (listener != null) {
                            listener.onPlayClick(index);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // setOnClickListener makes a view clickable again, so this line must come after it, or
            // a selected track's play button would still accept taps.
            play.setClickable(!media.isSelected());

            // The use button is wired the same way but stays clickable whatever the selection
            // state.
            use.setTag(use.getId(), position);
            use.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int index = (int) v.getTag(v.getId());
                        if (listener != null) {
                            listener.onUseClick(index);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Every callback receives an adapter position, not the item.
     */
    public interface MediaSelectorListener {
        void onFolderClick(int position);

        void onPlayClick(int position);

        void onUseClick(int position);
    }
}
