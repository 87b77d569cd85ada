/*
 * Shows a task as a list row with its name, type, formatted edit time and leader. It then styles a
 * state badge from the numeric status. Status 1, status 5, status 2 or 3, and status 4 each get
 * their own text, text color and background drawable.
 */
package com.ds.command.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.command.R;
import com.ds.command.entity.CmdTaskBean;
import com.ds.core.utils.DateUtil;

import java.util.List;

public class CmdReporterDetailAdpter extends BaseQuickAdapter<CmdTaskBean, BaseViewHolder> {

    public CmdReporterDetailAdpter(@Nullable List<CmdTaskBean> data) {
        super(R.layout.item_cmd_repoter_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CmdTaskBean dataBean) {
        // The edit time goes through DateUtil.getEditTimeFormatText and is not shown in its raw
        // form.
        helper.setText(R.id.cmd_item_tv_task_title, dataBean.getName())
                .setText(R.id.cmd_item_tv_task_type, dataBean.getType_name())
                .setText(R.id.cmd_item_tv_task_end_time, DateUtil.getEditTimeFormatText(dataBean.getEdit_time()))
                .setText(R.id.cmd_item_tv_task_leader_name, dataBean.getLeader());

        TextView tvState = helper.getView(R.id.cmd_item_tv_today_task_state);
        // Each branch sets text, color and background together, so a matched status never mixes
        // styles from two states. Statuses 2 and 3 share one style.
        if (dataBean.getStatus() == 1) {
            tvState.setText("待接受");
            tvState.setTextColor(ContextCompat.getColor(mContext, R.color.text_hint));
            // getDrawable with a null theme loads the drawable without resolving theme attributes.
            tvState.setBackground(mContext.getResources().getDrawable(R.drawable.cmd_task_shape_state_gray_bg, null));

        } else if (dataBean.getStatus() == 5) {
            tvState.setText("已终止");
            tvState.setTextColor(ContextCompat.getColor(mContext, R.color.text_orange));
            tvState.setBackground(mContext.getResources().getDrawable(R.drawable.cmd_task_shape_state_orange_bg, null));

        } else if (dataBean.getStatus() == 2 || dataBean.getStatus() == 3) {
            tvState.setText("执行中");
            tvState.setTextColor(ContextCompat.getColor(mContext, R.color.text_blue));
            tvState.setBackground(mContext.getResources().getDrawable(R.drawable.cmd_task_shape_state_bule_bg, null));

        } else if (dataBean.getStatus() == 4) {
            tvState.setText("已完成");
            tvState.setTextColor(ContextCompat.getColor(mContext, R.color.text_green));
            tvState.setBackground(mContext.getResources().getDrawable(R.drawable.cmd_task_shape_state_green_bg, null));
        }
    }
}
