/*
 * Binds each monitor entry to one row: icon, name, status text and colour, type, group, time,
 * managers, and a rating bar sized by level. Status text and colour are both derived by StatusUtil
 * from the same status value, so they always agree.
 */
package com.ds.jsrt.monitor.ui.common.adapter;

import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.utils.CommonUtils;
import com.ds.jsrt.monitor.R;
import com.ds.jsrt.monitor.entity.common.IMonitorListModel;
import com.ds.jsrt.monitor.services.monitor.StatusUtil;

import java.util.List;

public class MonitorListAdapter extends BaseQuickAdapter<IMonitorListModel, BaseViewHolder> {

    public MonitorListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMonitorListModel item) {
        helper.setImageResource(R.id.type_iv, item.getTypeDrawable())
                .setText(R.id.name_tv, item.getName())
                .setText(R.id.status_tv, StatusUtil.getStatusString(mContext,item.getStatus()))
                .setTextColor(R.id.status_tv,StatusUtil.getColor(mContext,item.getStatus()))
                .setText(R.id.type_name_tv, item.getTypeName())
                .setText(R.id.group_name_tv, item.getGroupName())
                .setText(R.id.time_tv, item.getLastUpdateTime())
                .setText(R.id.manager_tv, getManagers(item.getManagers()));

        RatingBar ratingBar = helper.getView(R.id.rating);
        // setNumStars sets how many stars the bar draws, so level 3 shows three stars; it does not
        // set the filled rating.
        ratingBar.setNumStars(item.getLevel());
    }

    /**
     * Joins manager names with "、" after each one; a list failing isValidList yields one fixed
     * placeholder entry instead. Example: [a, b] builds "a、b、" and the last character is cut,
     * giving "a、b".
     */
    private String getManagers(List<String> managers) {

        StringBuilder result = new StringBuilder();

        if (CommonUtils.isValidList(managers)) {
            for (String manager : managers) {
                result.append(manager).append("、");
            }
        } else {
            // The separator is appended here too so the single-character cut below removes only it
            // and leaves the placeholder intact.
            result.append("无").append("、");
        }

        // drop the trailing separator
        return result.toString().substring(0,result.toString().length() -1);

    }
}
