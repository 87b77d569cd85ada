package com.ds.cms.ui.cmscreate.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.cms.R;
import com.ds.cms.entity.CmsVideosBean;
import com.ds.core.image.ImageManager;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DateUtil;

import java.util.ArrayList;

/**
 * Lists videos with title, cover and formatted duration, and a check box that shows each item's
 * selected flag when the row is bound. getSelectedData collects the flagged items.
 */
public class MediaSelectAdapter extends BaseQuickAdapter<CmsVideosBean, BaseViewHolder> {

    public MediaSelectAdapter() {
        super(R.layout.cms_media_select_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CmsVideosBean item) {
        // The empty-string concatenation turns a null result from DateUtil into the text "null".
        helper.setText(R.id.text_title, item.getTitle())
                .setChecked(R.id.check_selected, item.isSelected())
                .setText(R.id.text_duration, "" + DateUtil.getTimeStrBySecond(item.getDuration()));
        ImageManager.getImageLoader().loadImage((ImageView) helper.getView(R.id.image_thumbnail), item.getCoverUrl());
    }

    /**
     * Returns a new list of flagged items in adapter order, empty when there is no data or nothing
     * is flagged.
     */
    public ArrayList<CmsVideosBean> getSelectedData() {
        ArrayList<CmsVideosBean> cmsVideosBeans = new ArrayList<>();
        if (CommonUtils.isValidList(mData)) {
            for (CmsVideosBean cmsVideosBean : mData) {
                if (cmsVideosBean.isSelected()) {
                    cmsVideosBeans.add(cmsVideosBean);
                }
            }
        }
        return cmsVideosBeans;
    }
}
