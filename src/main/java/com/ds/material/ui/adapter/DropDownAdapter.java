/*
 * Renders a list of strings for a drop-down menu and highlights one row, fixed at construction,
 * with blue text and a visible check image; all other rows use dark grey text with the image
 * hidden.
 */
package com.ds.material.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.material.R;

import java.util.List;

public class DropDownAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private List<String> data;
    /**
     * Index of the highlighted row, compared with each holder's adapter position; it is only set
     * in the constructor, so changing the selection needs a new adapter.
     */
    private int mPosition;

    public DropDownAdapter(int layoutResId, List<String> data, int position) {
        super(layoutResId, data);
        this.data = data;
        this.mPosition = position;

    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.setText(R.id.item_drop_down_txt, item);
        // The image is set explicitly to VISIBLE or GONE in both branches, so a recycled holder
        // never keeps the check mark from another row.
        if (mPosition == holder.getAdapterPosition()) {

            holder.setTextColor(R.id.item_drop_down_txt, Color.parseColor("#1890FF"));
            holder.getView(R.id.item_drop_down_img).setVisibility(View.VISIBLE);

        } else {
            holder.setTextColor(R.id.item_drop_down_txt, Color.parseColor("#333333"));
            holder.getView(R.id.item_drop_down_img).setVisibility(View.GONE);


        }


    }

}
