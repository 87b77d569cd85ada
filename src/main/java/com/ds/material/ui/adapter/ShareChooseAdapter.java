/*
 * Binds member entries into a vertical list for choosing members: each row shows the nickname, an
 * avatar and a check marker. The avatar falls back to a default image when the URL is null or
 * empty. The marker only reflects the bean's isSelect flag; this adapter reads the flag and never
 * changes it.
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
 * 定制选择页面适配器
 */

public class ShareChooseAdapter extends BaseQuickAdapter<MembersBean.DataBean, BaseViewHolder> {

    public ShareChooseAdapter(int layoutResId, List<MembersBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MembersBean.DataBean item) {
        // The nickname is set directly, without the null or empty fallback used for avatars.
        helper.setText(R.id.item_share_name, item.getNickname());
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT));

        ImageView img = helper.getView(R.id.item_share_img);
        ImageView choose = helper.getView(R.id.item_share_choose);

        // TextUtils.isEmpty treats both null and "" as no avatar.
        if (TextUtils.isEmpty(item.getAvatar_url())) {
            img.setImageResource(R.mipmap.material_default_header);
        } else {
            // A new loader is created on every bind that has an avatar URL.
            GlideImageLoader imageLoader = new GlideImageLoader();
            imageLoader.loadImage(img, item.getAvatar_url());
        }
        // Both branches set an image, so a recycled holder never keeps the marker from its
        // previous member.
        if(item.isSelect()){
            choose.setImageResource(R.mipmap.jimi_check);
        }else{
            choose.setImageResource(R.mipmap.jimi_quan);
        }
    }
}
