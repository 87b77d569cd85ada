/*
 * Renders upload audit entries from UploadAuditsBean.DataBean: name, column name, a cover image or
 * type icon, and a colored status label based on the item's state. The cover URL takes precedence
 * over the type icon, and state 0 prefers the status name of the current flow node.
 */
package com.ds.material.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.image.ImageManager;
import com.ds.material.R;
import com.ds.material.entity.UploadAuditsBean;

import java.util.List;

public class DownloadTaskAdapter extends BaseQuickAdapter<UploadAuditsBean.DataBean, BaseViewHolder> {
    public DownloadTaskAdapter(int layoutResId, List<UploadAuditsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UploadAuditsBean.DataBean item) {
        holder.setText(R.id.upload_task_name, item.getName()); //任务名
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.setText(R.id.upload_task_source, item.getColumn_name());
        // Hides upload_task_style_img on every row.
        holder.setGone(R.id.upload_task_style_img, false);

        // A non-empty cover URL is loaded through ImageManager's loader; the mobject_type icons
        // are used only when there is no cover.
        if (!TextUtils.isEmpty(item.getCover_url())) {
            ImageManager.getImageLoader().loadImage((ImageView) holder.getView(R.id.upload_task_img), item.getCover_url());

        } else if (item.getMobject_type() == 1) {
            holder.setImageResource(R.id.upload_task_img, R.mipmap.picture);//图片
        } else if (item.getMobject_type() == 2) {
            holder.setImageResource(R.id.upload_task_img, R.mipmap.video);//视频
        } else if (item.getMobject_type() == 3) {
            holder.setImageResource(R.id.upload_task_img, R.mipmap.music);//音频
        } else if (item.getMobject_type() == -1) {
            holder.setImageResource(R.id.upload_task_img, R.mipmap.folder);//文件夹
        } else if (item.getMobject_type() == 5) {
            holder.setImageResource(R.id.upload_task_img, R.mipmap.nle);//剪辑工程
        } else {
            holder.setImageResource(R.id.upload_task_img, R.mipmap.other);//其他
        }


        TextView textView = holder.getView(R.id.upload_task_style);
        // State 0 is pending (grey), 1 is approved (green) and 2 is rejected (red); any other
        // state leaves the label text and color unchanged from the holder's previous binding.
        if (item.getState() == 0) {
            // While pending, the flow node's own status name is shown when present, falling back
            // to a generic under-review label.
            if (item.getFlow_node() != null) {
                textView.setText(item.getFlow_node().getStatus_name());

            } else {
                textView.setText("审核中");
            }

            textView.setTextColor(Color.parseColor("#999999"));
        } else if (item.getState() == 1) {
            textView.setText("审核通过");
            textView.setTextColor(Color.parseColor("#36C777"));
        } else if (item.getState() == 2) {
            textView.setText("未通过");
            textView.setTextColor(Color.parseColor("#EA5036"));
        }


    }


}
