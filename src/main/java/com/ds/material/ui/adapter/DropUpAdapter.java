/*
 * Renders MoreListBean entries for a pop-up menu, showing each name in dark text when the entry
 * can be clicked and in grey when it can't. Only the color changes here; ignoring taps on disabled
 * entries is left to whatever handles item clicks.
 */
package com.ds.material.ui.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.material.R;
import com.ds.material.entity.MoreListBean;

import java.util.List;

public class DropUpAdapter extends BaseQuickAdapter<MoreListBean, BaseViewHolder> {

    private List<MoreListBean> data;

    public DropUpAdapter(int layoutResId, List<MoreListBean> data) {
        super(layoutResId, data);
        this.data = data;


    }

    @Override
    protected void convert(BaseViewHolder holder, MoreListBean item) {

        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.setText(R.id.item_drop_up_txt, item.getName());
        TextView textView = holder.getView(R.id.item_drop_up_txt);
        // isCan_click only chooses the text color in this method; no click listener is attached or
        // blocked here.
        if (item.isCan_click()) {
            textView.setTextColor(Color.parseColor("#333333"));
        } else {
            textView.setTextColor(Color.parseColor("#999999"));

        }


    }
}
