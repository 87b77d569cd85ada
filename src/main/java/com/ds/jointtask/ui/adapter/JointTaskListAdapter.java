/*
 * Binds each joint-task list row. Title, type name, formatted edit time and leader nickname go
 * into fixed text views, and the numeric status picks a label, text colour and background for a
 * state badge. BaseQuickAdapter calls convert for each row as it scrolls into view, so everything
 * shown comes from the DataBean at that position.
 */
package com.ds.jointtask.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.utils.DateUtil;
import com.ds.jointtask.R;
import com.ds.jointtask.entity.JointTaskListBean;

public class JointTaskListAdapter extends BaseQuickAdapter<JointTaskListBean.DataBean, BaseViewHolder> {

    private final int mType;

    public JointTaskListAdapter(int type) {
        super(R.layout.item_jonint_task_task_list);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, JointTaskListBean.DataBean item) {
        // The setters can be chained because each setText returns the holder. The edit time goes
        // through DateUtil before it is shown.
        helper.setText(R.id.joint_task_tv_title, item.getName())
                .setText(R.id.joint_task_tv_subject_type, item.getType_name())
                .setText(R.id.joint_task_tv_time, DateUtil.getEditTimeFormatText(item.getEdit_time()))
                .setText(R.id.joint_task_tv_name,item.getLeader_nickname());

        TextView stateTv = helper.getView(R.id.joint_task_tv_fuck_today_task_state);
        // Each branch sets label, colour and background together, because a recycled row still
        // carries the badge set by the item it showed before.
        if (item.getStatus() == 1) {// 1 是待接受  2 3 都是执行中 5是终止 4是完成
            stateTv.setText("待接受");
            stateTv.setTextColor(ContextCompat.getColor(mContext,R.color.text_hint));
            // Passing a null theme resolves the drawable against the plain app resources.
            stateTv.setBackground(mContext.getResources().getDrawable(R.drawable.joint_task_shape_state_gray_bg,null));
        } else if (item.getStatus() == 5) {
            stateTv.setText("已终止");
            stateTv.setTextColor(ContextCompat.getColor(mContext,R.color.text_orange));
            stateTv.setBackground(mContext.getResources().getDrawable(R.drawable.joint_task_shape_state_orange_bg,null));
        } else if (item.getStatus() == 2 || item.getStatus() == 3) {
            stateTv.setText("执行中");
            stateTv.setTextColor(ContextCompat.getColor(mContext,R.color.text_blue));
            stateTv.setBackground(mContext.getResources().getDrawable(R.drawable.joint_task_shape_state_bule_bg,null));
        } else if (item.getStatus() == 4) {
            stateTv.setText("已完成");
            stateTv.setTextColor(ContextCompat.getColor(mContext,R.color.text_green));
            stateTv.setBackground(mContext.getResources().getDrawable(R.drawable.joint_task_shape_state_green_bg,null));
        }
    }
}
