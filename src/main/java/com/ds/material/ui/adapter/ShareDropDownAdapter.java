/*
 * Renders a department drop-down in which one row, chosen by the position given at construction,
 * is highlighted. That row gets blue text and a visible marker image. Every other row gets dark
 * grey text and has its marker removed.
 */
package com.ds.material.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.material.R;
import com.ds.material.entity.DepartmentsBean;

import java.util.List;

public class ShareDropDownAdapter extends BaseQuickAdapter<DepartmentsBean, BaseViewHolder> {

    private List<DepartmentsBean> data;
    /**
     * Adapter position to highlight. It is assigned only in the constructor, so a different
     * selection needs a new adapter instance.
     */
    private int mPosition;

    public ShareDropDownAdapter(int layoutResId, List<DepartmentsBean> data, int position) {
        super(layoutResId, data);
        this.data = data;
        this.mPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentsBean item) {
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        helper.setText(R.id.item_drop_down_txt, item.getName());
        // Both branches set the colour and the marker visibility, because a recycled holder may
        // still carry another row's state.
        if (mPosition == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.item_drop_down_txt, Color.parseColor("#1890FF"));
            helper.getView(R.id.item_drop_down_img).setVisibility(View.VISIBLE);
        } else {
            helper.setTextColor(R.id.item_drop_down_txt, Color.parseColor("#333333"));
            helper.getView(R.id.item_drop_down_img).setVisibility(View.GONE);
        }
    }

}
