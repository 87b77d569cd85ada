/*
 * Shows candidate thumbnails, each with a check box set from its selected flag and an image loaded
 * from its URL.
 */
package com.ds.cms.ui.cmscreate.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.cms.R;
import com.ds.cms.entity.ThumbnailBean;
import com.ds.core.image.ImageManager;

import java.util.List;

public class ThumbnailAdapter extends BaseQuickAdapter<ThumbnailBean, BaseViewHolder> {

    /**
     * The given list becomes the adapter's data from the start, without a separate setNewData
     * call.
     */
    public ThumbnailAdapter(List<ThumbnailBean> thumbnailBeans) {
        super(R.layout.cms_select_thumbnails_item, thumbnailBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThumbnailBean item) {
        helper.setChecked(R.id.check_selected, item.isSelected());
        ImageManager.getImageLoader().loadImage((ImageView) helper.getView(R.id.image_thumbnail), item.getUrl());
    }
}
