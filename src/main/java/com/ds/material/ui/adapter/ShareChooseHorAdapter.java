/*
 * Shows member entries as a horizontal strip of avatar images only, without names or selection
 * markers. An avatar URL that is null or empty falls back to the default header image; otherwise
 * the image is loaded through GlideImageLoader.
 */
package com.ds.material.ui.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.image.GlideImageLoader;
import com.ds.material.R;
import com.ds.material.entity.MembersBean;

import java.util.List;

/**
 * 定制适配器
 */

public class ShareChooseHorAdapter extends BaseQuickAdapter<MembersBean.DataBean, BaseViewHolder> {

    public ShareChooseHorAdapter(int layoutResId, List<MembersBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MembersBean.DataBean item) {
        // Wrapping both dimensions lets the avatars sit side by side at their own size instead of
        // each one filling the width.
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams.WRAP_CONTENT));

        ImageView img = helper.getView(R.id.item_share_hor_img);
        if (TextUtils.isEmpty(item.getAvatar_url())) {
            img.setImageResource(R.mipmap.material_default_header);
        } else {
            // A new loader is created for each bind that has a non-empty URL; none is kept as a
            // field.
            GlideImageLoader imageLoader = new GlideImageLoader();
            imageLoader.loadImage(img, item
                    .getAvatar_url());
        }
    }
}
