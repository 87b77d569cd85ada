/*
 * Renders news clue items using the view type each item reports to the multi-item base adapter.
 * Types 0 and 2 share the one-picture layout and differ only in whether the thumbnail view is
 * shown and loaded. Type 4 uses the multi-picture layout. convert dispatches on the holder's view
 * type to the matching bind method.
 */
package com.ds.clue.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.clue.R;
import com.ds.clue.entity.NewsBean;
import com.ds.core.image.ImageManager;
import com.ds.core.utils.DateUtil;
import com.ds.core.utils.HighLightTextUtils;

import java.util.List;

public class NewsAdapter extends BaseMultiItemQuickAdapter<NewsBean.DataBean, BaseViewHolder> {
    /**
     * View type values, registered against layouts in the constructor and matched again in
     * convert; the no-picture type reuses the one-picture layout.
     */
    public static final int CLUE_ITEM_TYPE_NO_PIC = 0;
    public static final int CLUE_ITEM_TYPE_ONE_PIC = 2;
    public static final int CLUE_ITEM_TYPE_MORE_PIC = 4;

    public NewsAdapter(List<NewsBean.DataBean> data) {
        super(data);
        addItemType(CLUE_ITEM_TYPE_NO_PIC, R.layout.news_item_clue_onepic);
        addItemType(CLUE_ITEM_TYPE_ONE_PIC, R.layout.news_item_clue_onepic);
        addItemType(CLUE_ITEM_TYPE_MORE_PIC, R.layout.news_item_clue_morepic);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean.DataBean item) {
        switch (helper.getItemViewType()) {
            case CLUE_ITEM_TYPE_NO_PIC:
                bindData(helper, item, false);
                break;
            case CLUE_ITEM_TYPE_ONE_PIC:
                bindData(helper, item, true);
                break;
            case CLUE_ITEM_TYPE_MORE_PIC:
                bindMorePicData(helper, item);
                break;
        }
    }

    /**
     * Fills the title from the highlight text helper, plus the source name, site and formatted
     * publish time. isOnePic both shows or hides the picture view through setGone and gates the
     * image load, so a no-picture row never starts a thumbnail load.
     */
    private void bindData(BaseViewHolder helper, NewsBean.DataBean item, boolean isOnePic) {

        helper.setText(R.id.cule_tv_onepic_title, HighLightTextUtils.getHighLightText(item.getHigh_light_title()))
                .setText(R.id.news_tv_onepic_origin, item.getSource_name())
                .setText(R.id.cule_tv_onepic_type, item.getSite())
                .setText(R.id.cule_tv_onepic_time, DateUtil.getPublishTimeFormatText(item.getPublish_time()))
                .setGone(R.id.cule_tv_onepic_pic, isOnePic);


        // Views a and c are shown only when the source name and the site, respectively, are
        // non-empty.
        helper.setGone(R.id.cule_tv_onepic_a, (!TextUtils.isEmpty(item.getSource_name())));
        helper.setGone(R.id.cule_tv_onepic_c, (!TextUtils.isEmpty(item.getSite())));

        // Any positive reference count labels the item as cited; zero or a negative count labels
        // it as not cited.
        if (item.getRef_count() > 0) {
            helper.setText(R.id.cule_tv_onepic_use, "已引用");
        } else {
            helper.setText(R.id.cule_tv_onepic_use, "未引用");
        }
        if (isOnePic) {
            ImageManager.getImageLoader().loadImage((ImageView) helper.getView(R.id.cule_tv_onepic_pic), item.getThumbnail());
        }
    }

    private void bindMorePicData(BaseViewHolder helper, NewsBean.DataBean item) {

    }
}
