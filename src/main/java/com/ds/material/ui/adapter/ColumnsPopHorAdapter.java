/*
 * Renders a horizontal strip of column names in which only the last entry is highlighted. It
 * ignores each item's isSelect flag and decides purely by position. The last entry gets blue text,
 * or white in the stream-audit palette, and a visible indicator view. Every earlier entry gets
 * grey text and a hidden indicator.
 */
package com.ds.material.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.material.R;
import com.ds.material.entity.AllColumnsBean;

import java.util.List;

public class ColumnsPopHorAdapter extends BaseQuickAdapter<AllColumnsBean, BaseViewHolder> {
    /**
     * Held only to find the last position when rows are bound.
     */
    private List<AllColumnsBean> data;
    /**
     * False unless the three-argument constructor sets it; when true, the lighter text colours are
     * used.
     */
    private boolean isStreamAudit = false;

    public ColumnsPopHorAdapter(int layoutResId, @Nullable List<AllColumnsBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    public ColumnsPopHorAdapter(int layoutResId, @Nullable List<AllColumnsBean> data, boolean isStreamAudit) {
        super(layoutResId, data);
        this.data = data;
        this.isStreamAudit = isStreamAudit;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllColumnsBean item) {
        // Rows wrap their width and fill the strip's height, the reverse of the vertical list.
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        helper.setText(R.id.item_recycle_h_txt, item.getName());
        // Highlights by position rather than by selection; with three entries, only position 2
        // equals size minus 1 and is highlighted.
        if (helper.getAdapterPosition() == data.size() - 1) {
            if (isStreamAudit) {
                helper.setTextColor(R.id.item_recycle_h_txt, Color.parseColor("#ffffff"));
            } else {
                helper.setTextColor(R.id.item_recycle_h_txt, Color.parseColor("#1890FF"));
            }
            helper.getView(R.id.item_recycle_h_view).setVisibility(View.VISIBLE);

        } else {
            if (isStreamAudit) {
                helper.setTextColor(R.id.item_recycle_h_txt, Color.parseColor("#cccccc"));
            } else {
                helper.setTextColor(R.id.item_recycle_h_txt, Color.parseColor("#333333"));
            }
            helper.getView(R.id.item_recycle_h_view).setVisibility(View.GONE);
        }
    }
}
