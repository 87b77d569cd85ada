/*
 * Binds each published CMS list item into home_publish_item, showing its title, its column name
 * and its creation time formatted by DateUtil. The category is a fixed label rather than a
 * per-item value.
 */
package com.ds.cms.ui.cmslist.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.cms.R;
import com.ds.cms.entity.CmsListDataBean;
import com.ds.core.utils.DateUtil;

public class CmsHomePublishAdapter extends BaseQuickAdapter<CmsListDataBean, BaseViewHolder> {
    public CmsHomePublishAdapter() {
        super(R.layout.home_publish_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CmsListDataBean item) {
        helper.setText(R.id.text_title, item.getTitle())
                .setText(R.id.text_category_name, "巴视云")
                .setText(R.id.text_column_name, item.getColumnName())
                .setText(R.id.text_time, DateUtil.getCreateTimeFormatText(item.getCreationTime()));
    }
}
