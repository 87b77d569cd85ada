/*
 * Shows the chosen cover images, each with a cancel button. remove matches a cover by URL, so a
 * copy with the same URL removes the shown item.
 */
package com.ds.cms.ui.cmscreate.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.cms.R;
import com.ds.cms.entity.ThumbnailBean;
import com.ds.core.image.ImageManager;
import com.ds.core.utils.CommonUtils;

import java.util.Iterator;

public class CoversAdapter extends BaseQuickAdapter<ThumbnailBean, BaseViewHolder> {

    public CoversAdapter() {
        super(R.layout.layout_select_thumbnial_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThumbnailBean item) {
        ImageManager.getImageLoader().loadImage((ImageView) helper.getView(R.id.image_thumbnail), item.getUrl());
        // Clicks on the cancel icon go to the adapter's child click listener.
        helper.addOnClickListener(R.id.image_cancel);
    }

    /**
     * Removes only the first item whose URL equals the given one's; TextUtils.equals also treats
     * two null URLs as equal. Redraws whenever the list is non-empty, even with no match, and does
     * nothing on an empty list.
     */
    public void remove(ThumbnailBean thumbnailBean) {
        if (CommonUtils.isValidList(mData)) {
            for (Iterator<ThumbnailBean> iterator = mData.iterator();iterator.hasNext();){
                ThumbnailBean item = iterator.next();
                if (TextUtils.equals(item.getUrl(), thumbnailBean.getUrl())) {
                    iterator.remove();
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }
}
