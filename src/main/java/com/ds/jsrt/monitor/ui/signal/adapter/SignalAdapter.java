/*
 * Fills each signal row: the name goes into the channel text, and the status sets both the status
 * text, through StatusUtil, and the background shape of that same text view.
 */
package com.ds.jsrt.monitor.ui.signal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.jsrt.monitor.R;
import com.ds.jsrt.monitor.entity.signal.ISignalListModel;
import com.ds.jsrt.monitor.services.monitor.StatusUtil;

public class SignalAdapter extends BaseQuickAdapter<ISignalListModel, BaseViewHolder> {

    public SignalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ISignalListModel item) {
        holder.setText(R.id.channel_tv, item.getSignalName());
        holder.setText(R.id.normal_tv, StatusUtil.getStatusString(mContext, item.getStatus()));
        // Every branch sets a background, so a reused row never keeps the previous item's shape.
        // Any status other than 1 or 2 gets the normal shape.
        if (item.getStatus() == 2) {
            //异常的
            holder.setBackgroundRes(R.id.normal_tv, R.drawable.monitor_signal_exception_shape);
        } else if (item.getStatus() == 1) {
            //失效的
            holder.setBackgroundRes(R.id.normal_tv, R.drawable.monitor_signal_failed_shape);
        } else {
            //正常的
            holder.setBackgroundRes(R.id.normal_tv, R.drawable.monitor_signal_normal_shape);

        }

    }
}
