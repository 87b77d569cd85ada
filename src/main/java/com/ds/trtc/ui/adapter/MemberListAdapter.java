/*
 * The member list of the director console's member popup: each row shows the member's name and
 * remark, a mute button ("取消静音" while the member is muted, else "静音") and a remove button;
 * both buttons are reported as item child clicks.
 */
package com.ds.trtc.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.trtc.R;
import com.ds.trtc.model.UserManagerBean;

import java.util.List;

public class MemberListAdapter extends BaseQuickAdapter<UserManagerBean, BaseViewHolder> {

    public MemberListAdapter(List<UserManagerBean> data) {
        super(R.layout.item_member_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserManagerBean item) {
        helper.setText(R.id.item_member_name, TextUtils.isEmpty(item.getUserName()) ? item.getUserId() : item.getUserName());
        helper.setText(R.id.item_member_remark, item.getRemark() == null ? "" : item.getRemark());
        helper.setText(R.id.item_member_mute, item.getAudioType() == -1 ? "取消静音" : "静音");
        helper.addOnClickListener(R.id.item_member_mute, R.id.item_member_tichu);
    }
}
