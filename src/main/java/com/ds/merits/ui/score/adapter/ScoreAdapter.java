/*
 * Binds each ScoreListData row into the caller-supplied item layout, filling the title, a labelled
 * reference count and a labelled grade.
 */
package com.ds.merits.ui.score.adapter;

import android.text.TextUtils;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.merits.R;
import com.ds.merits.entity.score.ScoreListData;

public class ScoreAdapter extends BaseQuickAdapter<ScoreListData, BaseViewHolder> {
    public ScoreAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreListData item) {
        helper.setText(R.id.text_title, item.getTitle());
        helper.setText(R.id.text_refer, "引用次数：" + item.getRefCount());
        // TextUtils.isEmpty is true for both null and an empty string, so either one shows a dash
        // after the grade label.
        helper.setText(R.id.text_grade, "等级：" + (TextUtils.isEmpty(item.getGradeName()) ? "-" : item.getGradeName()));
    }
}
