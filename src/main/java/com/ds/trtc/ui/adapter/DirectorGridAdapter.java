/*
 * The member grid of the director console: each cell shows the member's name (the TRTC user id
 * until the server's details arrive), the remark, whether the member owns the room, and the audio
 * state (-1 muted, 0 silent, 1 speaking) as the microphone icon.
 */
package com.ds.trtc.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.trtc.R;
import com.ds.trtc.model.UserManagerBean;

import java.util.List;

public class DirectorGridAdapter extends BaseQuickAdapter<UserManagerBean, BaseViewHolder> {

    public DirectorGridAdapter(List<UserManagerBean> data) {
        super(R.layout.item_director_grid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserManagerBean item) {
        helper.setText(R.id.item_director_name, TextUtils.isEmpty(item.getUserName()) ? item.getUserId() : item.getUserName());
        helper.setText(R.id.item_director_remark, item.getRemark() == null ? "" : item.getRemark());
        helper.setGone(R.id.item_director_owner, item.isRoomUser());
        int icon;
        if (item.getAudioType() == -1) {
            icon = R.mipmap.icon_maikefeng2;
        } else if (item.getAudioType() == 1) {
            icon = R.mipmap.icon_shengyin1;
        } else {
            icon = R.mipmap.icon_maikefeng1;
        }
        helper.setImageResource(R.id.item_director_voice, icon);
    }
}
