/*
 * Binds column beans as a horizontal breadcrumb strip. Each item wraps its width, fills the
 * strip's height and shows the bean's name. Highlighting depends on list position, not on bean
 * state, so the list must be re-notified whenever entries are appended or trimmed.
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

public class ColumnsPopHorAdapter extends BaseQuickAdapter<NewsColumnsBean, BaseViewHolder> {

    /**
     * Same list the base class renders; its size decides which adapter position counts as the last
     * one.
     */
    private List<NewsColumnsBean> data;

    public ColumnsPopHorAdapter(int layoutResId, List<NewsColumnsBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsColumnsBean item) {
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        holder.setText(R.id.item_recycle_h_txt, item.getName());
        // The last breadcrumb entry is highlighted as the current level
        if (holder.getAdapterPosition() == data.size() - 1) {
            holder.setTextColor(R.id.item_recycle_h_txt, Color.parseColor("#1890FF"));
            holder.getView(R.id.item_recycle_h_view).setVisibility(View.VISIBLE);
        } else {
            holder.setTextColor(R.id.item_recycle_h_txt, Color.parseColor("#333333"));
            holder.getView(R.id.item_recycle_h_view).setVisibility(View.GONE);
        }
    }
}
