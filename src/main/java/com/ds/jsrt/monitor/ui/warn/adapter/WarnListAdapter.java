/*
 * Binds one warning row: text fields, a type icon, a status label and a RatingBar whose star count
 * is the warning level. Active warnings are drawn in red with the red star image, and recovered
 * ones in grey with the grey image. Manager names are joined into one string.
 */
package com.ds.jsrt.monitor.ui.warn.adapter;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.utils.CommonUtils;
import com.ds.jsrt.monitor.R;
import com.ds.jsrt.monitor.entity.warn.IWarnListModel;

import java.util.List;

public class WarnListAdapter extends BaseQuickAdapter<IWarnListModel, BaseViewHolder> {

    public WarnListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IWarnListModel item) {
        helper.setText(R.id.info_tv, item.getWarnInfo());
        helper.setText(R.id.device_tv, item.getTargetName());
        helper.setText(R.id.time_tv, item.getTime());
        helper.setText(R.id.grade_tv, item.getWarnGrade());
        helper.setText(R.id.manager_tv, getManagers(item.getManagers()));
        helper.setImageResource(R.id.type_iv, item.getTypeDrawable());
        RatingBar ratingBar = helper.getView(R.id.warn_rating);
        // Status text marks active warnings as in alarm and others as recovered; the grade text
        // takes the same colour as the status.
        if (item.isWarn()) {
            helper.setText(R.id.status_tv, "告警中");
            helper.setTextColor(R.id.status_tv, mContext.getResources().getColor(R.color.color_red));
            helper.setTextColor(R.id.grade_tv, mContext.getResources().getColor(R.color.color_red));
            Drawable progress = mContext.getResources().getDrawable( R.mipmap.monitor_icon_warn_red);
            if (progress != null) {
                // Sizes the drawable to its own image size before it is handed to the RatingBar.
                progress.setBounds(0, 0, progress.getIntrinsicWidth(), progress.getIntrinsicHeight());
                if (Build.VERSION.SDK_INT < 21) {
                    ratingBar.setProgressDrawable(progress);
                } else {
                    // From API 21 the tiled setter repeats the image per star; older versions use
                    // the plain progress drawable.
                    ratingBar.setProgressDrawableTiled(progress);
                }
            }
        } else {
            helper.setText(R.id.status_tv, "已恢复");
            helper.setTextColor(R.id.status_tv, mContext.getResources().getColor(R.color.text_gray));
            helper.setTextColor(R.id.grade_tv, mContext.getResources().getColor(R.color.text_gray));
            Drawable progress = mContext.getResources().getDrawable( R.mipmap.monitor_icon_warn_gray);
            if (progress != null) {
                progress.setBounds(0, 0, progress.getIntrinsicWidth(), progress.getIntrinsicHeight());
                if (Build.VERSION.SDK_INT < 21) {
                    ratingBar.setProgressDrawable(progress);
                } else {
                    ratingBar.setProgressDrawableTiled(progress);
                }
            }
        }
        // Star count comes from the level, e.g. level 3 gives three stars; it is set after the
        // drawable is chosen.
        ratingBar.setNumStars(item.getWarnLevel());
    }

    /**
     * Joins names with "、": ["A","B"] builds "A、B、", and the final substring drops the last
     * separator to give "A、B". A null or empty list yields "无" by the same trailing trim.
     */
    private String getManagers(List<String> managers) {
        StringBuilder sb = new StringBuilder();

        if(CommonUtils.isValidList(managers)) {
            for(String s : managers) {
                sb.append(s);
                sb.append("、");
            }
        }else {
            sb.append("无");
            sb.append("、");
        }
        return sb.toString().substring(0, sb.toString().length() - 1);

    }
}
