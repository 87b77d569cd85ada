/*
 * Binds each column bean into a full-width drop-down row. The row shows the bean's name. A bean
 * marked selected gets blue text and a visible check image; any other bean gets gray text and the
 * image is hidden. Selection is read from the beans themselves, so any code that flips isSelect
 * must refresh the adapter.
 */
package com.ds.clue.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.clue.R;
import com.ds.clue.entity.NewsColumnsBean;

import java.util.List;

public class ColumnsPopAdapter extends BaseQuickAdapter<NewsColumnsBean, BaseViewHolder> {

    private List<NewsColumnsBean> data;

    public ColumnsPopAdapter(int layoutResId, List<NewsColumnsBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsColumnsBean item) {
        // Row params are reset on every bind so each recycled row spans the list's width and sizes
        // its height to its content.
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.setText(R.id.item_drop_down_txt, item.getName());
        if (item.isSelect()) {
            holder.setTextColor(R.id.item_drop_down_txt, Color.parseColor("#1890FF"));
            holder.getView(R.id.item_drop_down_img).setVisibility(View.VISIBLE);
        } else {
            holder.setTextColor(R.id.item_drop_down_txt, Color.parseColor("#333333"));
            holder.getView(R.id.item_drop_down_img).setVisibility(View.GONE);
        }

    }
}
