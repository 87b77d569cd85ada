/*
 * Binds annotation entries to rows, showing each entry's content and its time formatted with
 * DateUtil.convertToString.
 */
package com.ds.merits.ui.judge.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.utils.DateUtil;
import com.ds.merits.R;
import com.ds.merits.entity.judge.AnnotationModel;

public class PostilsAdapter extends BaseQuickAdapter<AnnotationModel, BaseViewHolder> {

    public PostilsAdapter() {
        // The default row layout is item_judge_postils. The other constructor accepts any layout
        // that carries the same two view ids.
        this(R.layout.item_judge_postils);
    }

    public PostilsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnnotationModel item) {
        helper.setText(R.id.text_content, item.getContent());
        helper.setText(R.id.text_time, DateUtil.convertToString(item.getTime()));
    }
}
