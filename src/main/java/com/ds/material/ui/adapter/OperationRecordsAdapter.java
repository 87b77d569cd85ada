/*
 * Binds one operation record per row: creator username, nickname and avatar, an action description
 * and the formatted creation time. The description comes from the record's detail text when
 * present, otherwise from a fixed phrase chosen by the operation type code.
 */
package com.ds.material.ui.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.image.GlideImageLoader;
import com.ds.material.R;
import com.ds.material.entity.OperationRecordBean;
import com.ds.material.utils.MaterialUtil;

import java.util.List;

public class OperationRecordsAdapter extends BaseQuickAdapter<OperationRecordBean.DataBean, BaseViewHolder> {
    private List<OperationRecordBean.DataBean> data;
    private int mPosition;

    public OperationRecordsAdapter(int layoutResId, List<OperationRecordBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationRecordBean.DataBean item) {
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The username goes into the name field and the nickname into the bumen field.
        helper.setText(R.id.item_operation_record_name, item.getCreator_username());
        helper.setText(R.id.item_operation_record_bumen, item.getCreator_nickname());
        GlideImageLoader glideImageLoader = new GlideImageLoader();
        // The avatar URL is passed to a new loader on each bind without an emptiness check.
        glideImageLoader.loadImage((ImageView) helper.getView(R.id.item_operation_record_img), item.getCreator_avatar_url());
        // Non-empty detail text always wins. Otherwise types 1 to 15 each map to one fixed phrase,
        // e.g. type 3 uses the third phrase. With any other type and empty detail, the text is
        // cleared.
        if (!TextUtils.isEmpty(item.getDetail())) {
            helper.setText(R.id.item_operation_record_content, item.getDetail());
        } else if (item.getType() == 1) {
            helper.setText(R.id.item_operation_record_content, "移动了素材");
        } else if (item.getType() == 2) {
            helper.setText(R.id.item_operation_record_content, "上传了素材");
        } else if (item.getType() == 3) {
            helper.setText(R.id.item_operation_record_content, "下载了素材");
        } else if (item.getType() == 4) {
            helper.setText(R.id.item_operation_record_content, "编辑了素材");
        } else if (item.getType() == 5) {
            helper.setText(R.id.item_operation_record_content, "上传审核了素材");
        } else if (item.getType() == 6) {
            helper.setText(R.id.item_operation_record_content, "下载审核了素材");
        } else if (item.getType() == 7) {
            helper.setText(R.id.item_operation_record_content, "分享了素材");
        } else if (item.getType() == 8) {
            helper.setText(R.id.item_operation_record_content, "取消分享了素材");
        } else if (item.getType() == 9) {
            helper.setText(R.id.item_operation_record_content, "收藏了素材");
        } else if (item.getType() == 10) {
            helper.setText(R.id.item_operation_record_content, "取消收藏了素材");
        } else if (item.getType() == 11) {
            helper.setText(R.id.item_operation_record_content, "分发了素材");
        } else if (item.getType() == 12) {
            helper.setText(R.id.item_operation_record_content, "推送了素材");
        } else if (item.getType() == 13) {
            helper.setText(R.id.item_operation_record_content, "视频非编了素材");
        } else if (item.getType() == 14) {
            helper.setText(R.id.item_operation_record_content, "回收了素材");
        } else if (item.getType() == 15) {
            helper.setText(R.id.item_operation_record_content, "恢复了素材");
        } else {
            helper.setText(R.id.item_operation_record_content, "");
        }
        // Formatted with the same "yyyy-MM-dd HH:mm" pattern the other adapters use.
        helper.setText(R.id.item_operation_record_time, MaterialUtil.getTimeString("yyyy-MM-dd HH:mm", item.getCreation_time()));

    }
}
