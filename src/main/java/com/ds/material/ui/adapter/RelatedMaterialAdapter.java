/*
 * Binds related material entries into full-width rows that show the name, creator username,
 * readable size, last-modified time and an icon chosen by type code. Type codes 1 to 5 and -1 each
 * pick their own mipmap, and every other code falls back to the same icon as type 4.
 */
package com.ds.material.ui.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.utils.FileSizeUtil;
import com.ds.material.R;
import com.ds.material.entity.RelatedMaterialBean;
import com.ds.material.utils.MaterialUtil;

import java.util.List;

public class RelatedMaterialAdapter extends BaseQuickAdapter<RelatedMaterialBean, BaseViewHolder> {

    private int mPosition;
    /**
     * Holds the same list reference that was passed to BaseQuickAdapter, so a change made through
     * either one is seen by both.
     */
    private List<RelatedMaterialBean> data;

    public RelatedMaterialAdapter(int layoutResId, List<RelatedMaterialBean> data) {
        super(layoutResId, data);
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, RelatedMaterialBean item) {
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        helper.setText(R.id.item_material_related_text, item.getName());
        helper.setText(R.id.item_material_related_name, item.getCreator_username());
        // FileSizeUtil.FormetFileSize turns the raw size value into display text before it is set.
        helper.setText(R.id.item_material_related_size, FileSizeUtil.FormetFileSize(item.getSize()));
        // Uses the 24-hour HH field, so an afternoon change shows as, for example, 14:05.
        helper.setText(R.id.item_material_related_time, MaterialUtil.getTimeString("yyyy-MM-dd HH:mm", item.getLast_modification_time()));

        // The type code picks the icon: 1 picture, 2 video, 3 music, 4 other, 5 nle, and -1
        // folder.
        if (item.getType() == 1) {
            helper.setImageResource(R.id.item_material_related_img, R.mipmap.picture);
        } else if (item.getType() == 2) {
            helper.setImageResource(R.id.item_material_related_img, R.mipmap.video);
        } else if (item.getType() == 3) {
            helper.setImageResource(R.id.item_material_related_img, R.mipmap.music);
        } else if (item.getType() == 4) {
            helper.setImageResource(R.id.item_material_related_img, R.mipmap.other);
        } else if (item.getType() == 5) {
            helper.setImageResource(R.id.item_material_related_img, R.mipmap.nle);
        } else if (item.getType() == -1) {
            helper.setImageResource(R.id.item_material_related_img, R.mipmap.folder);
        } else {
            // Any unknown code, for example 7, shows the same icon as type 4, so every row always
            // gets an icon.
            helper.setImageResource(R.id.item_material_related_img, R.mipmap.other);
        }
    }
}
