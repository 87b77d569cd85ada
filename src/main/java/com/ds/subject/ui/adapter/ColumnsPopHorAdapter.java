/*
 * Binds SjColumnsBean items to a horizontal strip of column names, where only the item at the last
 * adapter position gets the accent color and its marker view. The highlight is decided by
 * comparing the holder position with the stored list's size, not by any bean flag, so appending an
 * item and refreshing moves the highlight onto the new last entry.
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
 * 顶部横向
 */
public class ColumnsPopHorAdapter extends BaseQuickAdapter<SjColumnsBean, BaseViewHolder> {

    /**
     * The same list instance handed to the base adapter, kept so convert can compare positions
     * against the current item count.
     */
    private List<SjColumnsBean> data;

    public ColumnsPopHorAdapter(int layout, List<SjColumnsBean> data) {
        super(layout, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SjColumnsBean item) {
        // The width wraps the text and the height fills the strip, the reverse of the vertical
        // drop-down rows.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        helper.itemView.setLayoutParams(layoutParams);
        helper.setText(R.id.item_recycle_h_txt, item.getName());
        // 最后一项高亮
        if (helper.getAdapterPosition() == data.size()-1){
            helper.setTextColor(R.id.item_recycle_h_txt,Color.parseColor("#1890FF"));
            helper.getView(R.id.item_recycle_h_view).setVisibility(View.VISIBLE);
        }else {
            helper.setTextColor(R.id.item_recycle_h_txt,Color.parseColor("#333333"));
            helper.getView(R.id.item_recycle_h_view).setVisibility(View.GONE);
        }
    }
}
