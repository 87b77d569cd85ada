/*
 * Binds strings to drop-down rows and highlights the single row whose adapter position equals the
 * index given at construction. That row gets blue text and a visible marker image; every other row
 * gets dark grey text and a hidden marker.
 */
package com.ds.core.wedget.dropdownpop;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.R;

import java.util.List;

public class DropDownAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<String> data;
    /**
     * The selected index is fixed for the adapter's lifetime. A value outside the list, such as
     * -1, leaves every row unhighlighted.
     */
    private int mPosition;

    public DropDownAdapter(int layoutResId, List<String> data, int position) {
        super(layoutResId, data);
        this.data = data;
        this.mPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Replaces each row's layout params so it is full width and content height, whatever the
        // item layout declares.
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        helper.setText(R.id.item_drop_down_txt, item);
        if (mPosition == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.item_drop_down_txt, Color.parseColor("#1890FF"));
            helper.getView(R.id.item_drop_down_img).setVisibility(View.VISIBLE);
        } else {
            helper.setTextColor(R.id.item_drop_down_txt, Color.parseColor("#333333"));
            helper.getView(R.id.item_drop_down_img).setVisibility(View.GONE);
        }
    }
}
