/*
 * Binds distribution task rows. Each row shows the title, source section, section and column name,
 * plus a status label. The label's text and colour are both chosen from the numeric status code.
 * Colours come from color resources through the adapter's context.
 */
package com.ds.material.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.material.R;
import com.ds.material.entity.SectionTaskListBean;

import java.util.List;

public class DistributesTaskAdapter extends BaseQuickAdapter<SectionTaskListBean.DataBean, BaseViewHolder> {
    public DistributesTaskAdapter(int layoutResId, @Nullable List<SectionTaskListBean.DataBean> data) {
        super( layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionTaskListBean.DataBean item) {
        helper.setText(R.id.push_task_name,item.getTitle());
        // Each row is forced to the full parent width, with height set by its content.
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        helper.setText(R.id.push_task_source, item.getSrc_section_name());
        helper.setText(R.id.push_task_bankuai,item.getSection_name());
        helper.setText(R.id.push_task_column,item.getCol_name());
        // The view is fetched directly because its colour is set through the view, while its text
        // is set through the helper.
        TextView tv=helper.getView(R.id.push_task_state);
        // Status mapping: 1 not run, 3 paused and 6 awaiting target use grey; 2 running uses blue;
        // 4 failed and 7 target failed use the failure colour; 5 success and 8 target success use
        // green. Codes outside 1 to 8 leave the label untouched.
        if(item.getStatus()==1)
        {
            helper.setText(R.id.push_task_state,"未执行");
            tv.setTextColor(mContext.getResources().getColor(R.color.color_999));
        }else if(item.getStatus()==2)
        {
            helper.setText(R.id.push_task_state,"执行中");
            tv.setTextColor(mContext.getResources().getColor(R.color.color_blue));
        }else if(item.getStatus()==3)
        {
            helper.setText(R.id.push_task_state,"暂停");
            tv.setTextColor(mContext.getResources().getColor(R.color.color_999));
        }else if(item.getStatus()==4)
        {
            helper.setText(R.id.push_task_state,"失败");
            tv.setTextColor(mContext.getResources().getColor(R.color.color_fail));
        }else if(item.getStatus()==5)
        {
            helper.setText(R.id.push_task_state,"成功");
            tv.setTextColor(mContext.getResources().getColor(R.color.color_36c));
        }else if(item.getStatus()==6)
        {
            helper.setText(R.id.push_task_state,"等待目标反馈");
            tv.setTextColor(mContext.getResources().getColor(R.color.color_999));
        }else
            if(item.getStatus()==7)
        {
            helper.setText(R.id.push_task_state,"目标处理失败");
            tv.setTextColor(mContext.getResources().getColor(R.color.color_fail));
        }else if(item.getStatus()==8)
        {
            helper.setText(R.id.push_task_state,"目标处理成功");
            tv.setTextColor(mContext.getResources().getColor(R.color.color_36c));
        }
    }

}
