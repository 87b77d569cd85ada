/*
 * Shows a subject as a list row with a numbered badge, its title, geo address and status name.
 */
package com.ds.command.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.command.R;
import com.ds.command.entity.CmdSubjectBean;

import java.util.List;

public class CmdSjAdpter extends BaseQuickAdapter<CmdSubjectBean.DataBean, BaseViewHolder> {

    public CmdSjAdpter(@Nullable List<CmdSubjectBean.DataBean> data) {
        super(R.layout.item_cmd_sj, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CmdSubjectBean.DataBean dataBean) {
        // getLayoutPosition counts from zero, so adding one makes the first row read 1 and the
        // third row read 3.
        helper.setText(R.id.cmd_sj_tv_icon, String.valueOf(helper.getLayoutPosition() + 1))
                .setText(R.id.cmd_sj_tv_title, dataBean.getTitle())
                .setText(R.id.cmd_sj_tv_location, dataBean.getGeo_address())
                .setText(R.id.cmd_sj_tv_state, dataBean.getStatusName());
    }
}
