package com.ds.merits.ui.personaldoc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.merits.R;
import com.ds.merits.entity.personaldoc.PersonalDocListData;

/**
 * Binds one PersonalDocListData per row. Work name and member score get fixed label prefixes;
 * title and grade are shown as they are.
 */
public class PersonalDocAdapter extends BaseQuickAdapter<PersonalDocListData, BaseViewHolder> {
    public PersonalDocAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, PersonalDocListData item) {
        helper.setText(R.id.text_title, item.getTitle());
        helper.setText(R.id.text_work, "参与角色：" + item.getWorkName());
        helper.setText(R.id.text_grade,  item.getGradeName());
        helper.setText(R.id.text_score, "评分：" + item.getMemberScore());
    }
}
