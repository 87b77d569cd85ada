/*
 * Binds live-stream clipping project rows. Each row shows the project name and the creator's
 * nickname. It also shows the creation and modification times, each passed through MaterialUtil
 * with the yyyy-MM-dd HH:mm pattern.
 */
package com.ds.material.ui.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.material.R;
import com.ds.material.entity.StreamProjectListBean;
import com.ds.material.utils.MaterialUtil;

import java.util.List;

/**
 * 直播流剪辑 - 项目
 */

public class StreamAuditAdapter extends BaseQuickAdapter<StreamProjectListBean.DataBean, BaseViewHolder> {

    private List<StreamProjectListBean.DataBean> data;

    public StreamAuditAdapter(int layoutResId, List<StreamProjectListBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, StreamProjectListBean.DataBean item) {
        // Replaces the inflated row's layout params with full width and wrap-content height on
        // every bind.
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        helper.setText(R.id.stream_audit_list_name, item.getName());
        helper.setText(R.id.stream_audit_list_creat_time, MaterialUtil.getDataString("yyyy-MM-dd HH:mm", item.getCreation_time()));
        helper.setText(R.id.stream_audit_list_update_time, MaterialUtil.getDataString("yyyy-MM-dd HH:mm", item.getModify_time()));
        helper.setText(R.id.stream_audit_list_creat_name, item.getCreator_nickname());
    }

}
