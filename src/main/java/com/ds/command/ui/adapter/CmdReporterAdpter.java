/*
 * Shows each online worker as a list row with a name, a geo address, a display time, a state label
 * and an avatar. The state label is first set from whether the worker is doing a task. It is then
 * overwritten when the worker is offline, and in that case the avatar is also drawn in grayscale.
 * Online rows clear the filter again so a reused row does not keep the gray look.
 */
package com.ds.command.ui.adapter;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.command.R;
import com.ds.command.entity.CmdOnlineWorkerBean;
import com.ds.core.image.ImageManager;

import java.util.List;

public class CmdReporterAdpter extends BaseQuickAdapter<CmdOnlineWorkerBean.DataBean, BaseViewHolder> {

    public CmdReporterAdpter(@Nullable List<CmdOnlineWorkerBean.DataBean> data) {
        super(R.layout.item_cmd_repoter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CmdOnlineWorkerBean.DataBean dataBean) {
        helper.setText(R.id.cmd_iv_item_reporter_name, dataBean.getNickname())
                .setText(R.id.cmd_iv_item_reporter_location, dataBean.getGeo_address())
                .setText(R.id.cmd_iv_item_reporter_time, dataBean.getShowTime());
        ImageView ivHead = helper.getView(R.id.cmd_iv_item_reporter_head);
        // Busy or idle is written first. The offline check below runs afterwards and replaces both
        // the text and the color, so offline wins even for a worker who is doing a task.
        if (dataBean.isDoingTask()) {
            helper.setText(R.id.cmd_iv_item_reporter_state, "任务中");
            helper.setTextColor(R.id.cmd_iv_item_reporter_state, Color.parseColor("#EA5036"));
        } else {
            helper.setText(R.id.cmd_iv_item_reporter_state, "空闲");
            helper.setTextColor(R.id.cmd_iv_item_reporter_state, ContextCompat.getColor(mContext, R.color.text_green));
        }
        if (!dataBean.isOnLine()) {
            helper.setText(R.id.cmd_iv_item_reporter_state, "离线");
            helper.setTextColor(R.id.cmd_iv_item_reporter_state, ContextCompat.getColor(mContext, R.color.color_999));

            //灰度处理头像
            ColorMatrix matrix = new ColorMatrix();
            // Saturation 0 removes all color and keeps only brightness, so the avatar appears in
            // grayscale.
            matrix.setSaturation(0);
            ivHead.setColorFilter(new ColorMatrixColorFilter(matrix));
        } else {
            // recycled views may still carry the gray filter of an offline item
            ivHead.clearColorFilter();
        }
        //加载图片
        ImageManager.getImageLoader().loadImage(ivHead, dataBean.getAvatar_url(), R.mipmap.material_default_header);
    }
}
