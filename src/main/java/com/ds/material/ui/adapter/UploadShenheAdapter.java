/*
 * Binds one upload-audit record to a list row: its name, creation time, column name, a cover image
 * or media-type icon, and an audit-state label with its own colour. BaseQuickAdapter calls convert
 * for each visible row with that row's bean and reuses row views, so each view written here is
 * written again on every bind.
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
import com.ds.material.utils.MaterialUtil;

import java.util.List;

public class UploadShenheAdapter extends BaseQuickAdapter<UploadAuditsBean.DataBean, BaseViewHolder> {


    public UploadShenheAdapter(int layoutResId, List<UploadAuditsBean.DataBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UploadAuditsBean.DataBean json) {
        baseViewHolder.setText(R.id.upload_shenhe_name, json.getName());
        // Replaces the inflated params so the row spans the full list width and its height follows
        // its content.
        baseViewHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        baseViewHolder.setText(R.id.upload_shenhe_time, MaterialUtil.getTimeString("yyyy-MM-dd HH:mm", json.getCreation_time()));

        baseViewHolder.setText(R.id.upload_shenhe_size, "");

        baseViewHolder.setText(R.id.upload_shenhe_column, json.getColumn_name());

        ImageView iv = (ImageView) baseViewHolder.getView(R.id.upload_shenhe_img);
        // A non-empty cover URL takes priority and gets a fixed query string appended before
        // loading; a null or empty URL falls through to the type icon.
        if (!TextUtils.isEmpty(json.getCover_url())) {
            String url = json.getCover_url() + "?h=80&s=1";
            ImageManager.getImageLoader().loadImage(iv, url);
        } else {
            // Types 1, 2, 3 and 5 pick the picture, video, music and nle icons; 0, 10, 20 and
            // every other value end on the other icon.
            if (json.getMobject_type() == 0) {
                iv.setImageResource(R.mipmap.other);
            } else if (json.getMobject_type() == 1) {
                iv.setImageResource(R.mipmap.picture);
            } else if (json.getMobject_type() == 2) {
                iv.setImageResource(R.mipmap.video);
            } else if (json.getMobject_type() == 3) {
                iv.setImageResource(R.mipmap.music);
            } else if (json.getMobject_type() == 5) {
                iv.setImageResource(R.mipmap.nle);
            } else if (json.getMobject_type() == 10) {
                iv.setImageResource(R.mipmap.other);
            } else if (json.getMobject_type() == 20) {
                iv.setImageResource(R.mipmap.other);
            } else {
                iv.setImageResource(R.mipmap.other);
            }
        }

        TextView tv = (TextView) baseViewHolder.getView(R.id.upload_shenhe_style);
        // State 0 shows the flow node's status name, even an empty one, and uses the fixed label
        // only when the node is null. States outside 0 to 2 leave the label's text and colour
        // unchanged.
        if (json.getState() == 0) {  //审核中
            if (json.getFlow_node() != null) {
                tv.setText(json.getFlow_node().getStatus_name());
            } else {
                tv.setText("审核中");
            }
            tv.setTextColor(Color.parseColor("#999999"));
        } else if (json.getState() == 1) { //通过
            tv.setText("审核通过");
            tv.setTextColor(Color.parseColor("#36C777"));
        } else if (json.getState() == 2) {
            tv.setText("未通过");
            tv.setTextColor(Color.parseColor("#EA5036"));
        }
    }


}
