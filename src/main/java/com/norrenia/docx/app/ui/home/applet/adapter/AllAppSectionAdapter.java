/*
 * Renders a sectioned grid of applets: header rows show a section name, and item rows show an
 * applet's name and icon plus, in edit mode, an add or remove badge. The isEdite flag is shared by
 * every row, so changing it through isEdite(boolean) rebinds the whole list and all badges appear
 * or vanish together. Taps on the badge go to the base adapter's child-click listener rather than
 * being handled here.
 */
package com.norrenia.docx.app.ui.home.applet.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrenia.docx.app.R;
import com.norrenia.docx.app.entity.home.AllAppSection;
import com.norrenia.docx.app.entity.home.AppletModel;
import com.ds.core.image.ImageManager;

import java.util.ArrayList;

public class AllAppSectionAdapter extends BaseSectionQuickAdapter<AllAppSection, BaseViewHolder> {

    private boolean isEdite;

    public AllAppSectionAdapter() {
        super(R.layout.item_all_applet_view, R.layout.item_all_section_head, new ArrayList<>());
    }

    @Override
    protected void convertHead(BaseViewHolder helper, AllAppSection item) {
        helper.setText(R.id.tv_all_app_head_name, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllAppSection item) {
        // Each item row wraps one applet in the section's t field; header rows are bound by
        // convertHead instead.
        AppletModel appletModel = item.t;
        helper.setText(R.id.all_app_text_name, appletModel.getName())
                .setBackgroundColor(R.id.all_app_cl_root, ContextCompat.getColor(mContext, R.color.white))
                .addOnClickListener(R.id.all_app_text_edit);
        if (isEdite) {
            // 编辑模式
            helper.setGone(R.id.all_app_text_edit, true)
                    .setBackgroundColor(R.id.all_app_cl_root, ContextCompat.getColor(mContext, R.color.view_background));
            // An applet already shown on the home page gets a minus badge, and any other applet
            // gets a plus badge.
            if (appletModel.isShowAtHome()) {
                helper.setText(R.id.all_app_text_edit, "－")
                        .setBackgroundRes(R.id.all_app_text_edit, R.drawable.main_shape_applet_sub);
            } else {
                helper.setText(R.id.all_app_text_edit, "＋")
                        .setBackgroundRes(R.id.all_app_text_edit, R.drawable.main_shape_applet_add);
            }
        } else {
            // 正常模式
            helper.setGone(R.id.all_app_text_edit, false)
                    .setBackgroundColor(R.id.all_app_cl_root, ContextCompat.getColor(mContext, R.color.white));
        }
        // The icon is either a local drawable resource id (Integer) or, in every other case, cast
        // to String and passed to the image loader, so any third type fails the cast.
        if (appletModel.getIconUrl() instanceof Integer) {
            helper.setImageResource(R.id.all_app_image_thumbnail, (Integer) appletModel.getIconUrl());
        } else {
            ImageManager.getImageLoader()
                    .loadImage(helper.getView(R.id.all_app_image_thumbnail), (String) appletModel.getIconUrl());
        }
    }


    /**
     * notifyDataSetChanged forces rows that are already bound to redraw with the new badge
     * visibility and background.
     */
    public void isEdite(boolean isEdite) {
        this.isEdite = isEdite;
        notifyDataSetChanged();
    }
}
