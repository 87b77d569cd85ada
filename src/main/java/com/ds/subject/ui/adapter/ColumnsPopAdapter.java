/*
 * Binds each SjColumnsBean to a full-width row of the top drop-down list, showing its name and
 * marking selected entries with the accent text color and a visible indicator image. Selection is
 * read from the bean's select flag on every bind, so a caller moves the mark by changing those
 * flags and refreshing the adapter.
 */
package com.ds.subject.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.subject.R;
import com.ds.subject.entity.SjColumnsBean;

import java.util.List;

/**
 * 顶部下拉框
 */
public class ColumnsPopAdapter extends BaseQuickAdapter<SjColumnsBean, BaseViewHolder> {
    private List<SjColumnsBean> data;

    public ColumnsPopAdapter(int layout, List<SjColumnsBean> data) {
        super(layout, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SjColumnsBean item) {
        // The layout params are replaced on every bind, so the row fills the list width and wraps
        // its height whatever the item layout declares.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        helper.itemView.setLayoutParams(layoutParams);
        helper.setText(R.id.item_drop_down_txt, item.getName());
        // Both branches set the color and the image visibility because a recycled holder would
        // otherwise keep the look of the item it showed before.
        if (item.isSelect()){
            helper.setTextColor(R.id.item_drop_down_txt,Color.parseColor("#1890FF"));
            helper.getView(R.id.item_drop_down_img).setVisibility(View.VISIBLE);
        }else {
            helper.setTextColor(R.id.item_drop_down_txt,Color.parseColor("#333333"));
            helper.getView(R.id.item_drop_down_img).setVisibility(View.GONE);
        }
    }
}
