/*
 * Binds manuscript list rows, filling title, column, author, time and a status tag whose text,
 * colour and background all come from the model.
 */
package com.ds.core.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.R;
import com.ds.core.model.IManuscriptModel;

/**
 * description：稿件数据适配器
 */
public class ManuscriptAdapter extends BaseQuickAdapter<IManuscriptModel, BaseViewHolder> {

    public ManuscriptAdapter() {
        this(R.layout.home_manuscript_item);
    }

    public ManuscriptAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, IManuscriptModel iManuscriptModel) {
        // getTagColorId and getTagBackgroundId must return resource ids rather than colour values,
        // since the colour is resolved through the resources before use.
        holder.setText(R.id.text_title, iManuscriptModel.getTitle())
                .setText(R.id.text_column_name, iManuscriptModel.getColumnName())
                .setText(R.id.text_author_name, iManuscriptModel.getAuthorName())
                .setText(R.id.text_time, iManuscriptModel.getTimeStr())
                .setText(R.id.text_tag, iManuscriptModel.getStatusName())
                .setTextColor(R.id.text_tag, mContext.getResources().getColor(iManuscriptModel.getTagColorId()))
                .setBackgroundRes(R.id.text_tag, iManuscriptModel.getTagBackgroundId());
    }
}
