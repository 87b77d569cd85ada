/*
 * Renders a vertical drop-down list of AllColumnsBean entries. Each row shows the entry's name and
 * marks it as selected or not. Selection comes from each item's own isSelect flag, so a caller
 * changes the flags and refreshes the adapter. Selected rows get blue text, or white in the
 * stream-audit palette, plus a visible marker image. Other rows get dark grey text, or light grey
 * in that palette.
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

public class ColumnsPopAdapter extends BaseQuickAdapter<AllColumnsBean, BaseViewHolder> {
    private List<AllColumnsBean> data;
    /**
     * Stays false unless the three-argument constructor sets it; when true, the lighter text
     * colours are used.
     */
    private boolean isStreamAudit = false;

    public ColumnsPopAdapter(int layoutResId, @Nullable List<AllColumnsBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    public ColumnsPopAdapter(int layoutResId, @Nullable List<AllColumnsBean> data, boolean isStreamAudit) {
        super(layoutResId, data);
        this.data = data;
        this.isStreamAudit = isStreamAudit;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllColumnsBean item) {
        // Each row is forced to the full parent width, with height set by its content.
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        helper.setText(R.id.item_drop_down_txt, item.getName());
        // Both branches set the colour and the marker visibility because rows are recycled; a
        // branch that skipped either would leave the previous row's look in place.
        if (item.isSelect()) {
            if (isStreamAudit){
                helper.setTextColor(R.id.item_drop_down_txt, Color.parseColor("#ffffff"));
            }else {
                helper.setTextColor(R.id.item_drop_down_txt, Color.parseColor("#1890FF"));
            }
            helper.getView(R.id.item_drop_down_img).setVisibility(View.VISIBLE);

        } else {
            if (isStreamAudit){
                helper.setTextColor(R.id.item_drop_down_txt, Color.parseColor("#cccccc"));
            }else {
                helper.setTextColor(R.id.item_drop_down_txt, Color.parseColor("#333333"));
            }
            helper.getView(R.id.item_drop_down_img).setVisibility(View.GONE);
        }
    }
}
