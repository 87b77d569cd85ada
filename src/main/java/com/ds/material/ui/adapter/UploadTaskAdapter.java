/*
 * Binds one upload-task record to a list row: its name, audit-state text, column name, a cover
 * image or media-type icon, transcode text with its colour and icon, and whether the check-state
 * view shows. Each group is driven by one bean field in turn: state, then cover URL and mobject
 * type, then transcode status, then the video-check flag. Label text comes from string resources
 * through mContext, which BaseQuickAdapter supplies.
 */
package com.ds.material.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.image.ImageManager;
import com.ds.material.R;
import com.ds.material.entity.UploadTaskBean;

import java.util.List;

public class UploadTaskAdapter extends BaseQuickAdapter<UploadTaskBean.DataBean, BaseViewHolder> {


    public UploadTaskAdapter(int layoutResId, List<UploadTaskBean.DataBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UploadTaskBean.DataBean json) {
        baseViewHolder.setText(R.id.upload_task_name, json.getName());
        // Forces full-width rows whose height wraps their content, overriding whatever params the
        // inflated item had.
        baseViewHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // 审核状态的处理
        baseViewHolder.setGone(R.id.upload_task_state, true);
        if (json.getState() == 0) {
            // Starts from the common auditing string and swaps in the flow node's status name only
            // when the node exists and the name is non-empty. A null node or an empty name keeps
            // the resource text.
            String reviewing = mContext.getResources().getString(R.string.common_auditing);
            if (json.getFlow_node() != null) {
                if (!TextUtils.isEmpty(json.getFlow_node().getStatus_name())) {
                    reviewing = json.getFlow_node().getStatus_name();
                }
            }
            baseViewHolder.setText(R.id.upload_task_state, reviewing);
        } else if (json.getState() == 1) {
            baseViewHolder.setText(R.id.upload_task_state, mContext.getResources().getString(R.string.common_audit_success));
        } else if (json.getState() == 2) {
            baseViewHolder.setText(R.id.upload_task_state, mContext.getResources().getString(R.string.common_audit_fail));
        } else if (json.getState() == 3) {
            // State 3 maps to the waiting string; states outside 0 to 3 set no text here.
            baseViewHolder.setText(R.id.upload_task_state, mContext.getResources().getString(R.string.common_audit_wait));
        }

        baseViewHolder.setText(R.id.upload_task_source, json.getColumn_name());

        if (!TextUtils.isEmpty(json.getCover_url())) {
            // The cover URL is loaded as given, with no query suffix added.
            ImageManager.getImageLoader().loadImage((ImageView) baseViewHolder.getView(R.id.upload_task_img), json
                    .getCover_url());
        } else {
            // Consulted only when there is no cover URL: -1 marks a folder, and 0 or any unlisted
            // type falls to the other icon.
            if (json.getMobject_type() == 1) {
                baseViewHolder.setImageResource(R.id.upload_task_img, R.mipmap.picture);
            } else if (json.getMobject_type() == 2) {
                baseViewHolder.setImageResource(R.id.upload_task_img, R.mipmap.video);
            } else if (json.getMobject_type() == 3) {
                baseViewHolder.setImageResource(R.id.upload_task_img, R.mipmap.music);
            } else if (json.getMobject_type() == 5) {
                baseViewHolder.setImageResource(R.id.upload_task_img, R.mipmap.nle);
            } else if (json.getMobject_type() == -1) {
                //文件夹类型
                baseViewHolder.setImageResource(R.id.upload_task_img, R.mipmap.folder);
            } else {
                baseViewHolder.setImageResource(R.id.upload_task_img, R.mipmap.other);
            }
        }

        //转码状态
        if (json.getTranscode_status() == 1) {  //未转码
            // Each transcode branch sets the text, text colour and status icon together; values
            // other than 1, 2, 3, 4 and -1 set none of the three.
            baseViewHolder.setText(R.id.upload_task_style, mContext.getResources().getString(R.string.no_transcode));
            baseViewHolder.setTextColor(R.id.upload_task_style, Color.parseColor("#999999"));
            baseViewHolder.setImageResource(R.id.upload_task_style_img, R.mipmap.task_wait);
        } else if (json.getTranscode_status() == 2) {  //处理中
            baseViewHolder.setText(R.id.upload_task_style, mContext.getResources().getString(R.string.in_transcode));
            baseViewHolder.setTextColor(R.id.upload_task_style, Color.parseColor("#1890FF"));
            baseViewHolder.setImageResource(R.id.upload_task_style_img, R.mipmap.task_chuli);
        } else if (json.getTranscode_status() == 3 || json.getTranscode_status() == -1) {  //成功
            // Reached for status 3 or -1, so both render the same success text, colour and icon.
            baseViewHolder.setText(R.id.upload_task_style, mContext.getResources().getString(R.string.success_transcode));
            baseViewHolder.setTextColor(R.id.upload_task_style, Color.parseColor("#36C777"));
            baseViewHolder.setImageResource(R.id.upload_task_style_img, R.mipmap.task_success);
        } else if (json.getTranscode_status() == 4) {  //失败
            baseViewHolder.setText(R.id.upload_task_style, mContext.getResources().getString(R.string.fail_transcode));
            baseViewHolder.setTextColor(R.id.upload_task_style, Color.parseColor("#ea5036"));
            baseViewHolder.setImageResource(R.id.upload_task_style_img, R.mipmap.task_fail);
        }

        //视频审核状态
        if (json.isVideoCheck()) {
            // This if/else has the same effect as passing json.isVideoCheck() directly as
            // setGone's flag for the check-state view.
            baseViewHolder.setGone(R.id.upload_task_check_state, true);
        } else {
            baseViewHolder.setGone(R.id.upload_task_check_state, false);
        }
    }


}
