/*
 * Lays out folder names as wrap-width, full-height items, as in a horizontal row, running each
 * name through HighLightTextUtils. The item_save_as_title_d view is shown after every entry except
 * the last, so it appears only between names.
 */
package com.ds.material.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.utils.HighLightTextUtils;
import com.ds.material.R;
import com.ds.material.entity.MyMaterialListBean;

import java.util.List;

public class FolderTitleAdapter extends BaseQuickAdapter<MyMaterialListBean.DataBean, BaseViewHolder> {

    /**
     * Same list passed to the superclass; its size decides which position counts as the last
     * entry.
     */
    private List<MyMaterialListBean.DataBean> data;

    public FolderTitleAdapter(int layoutResId, List<MyMaterialListBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
    }


    @Override
    protected void convert(BaseViewHolder holder, MyMaterialListBean.DataBean item) {

        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        holder.setText(R.id.item_save_as_title_name, HighLightTextUtils.getHighLightText(item.getName()));

        // With 3 entries only position 2 hides the view; since visibility is set in both branches,
        // recycled holders are always reset.
        if (data.size() - 1 == holder.getAdapterPosition()) {
            holder.getView(R.id.item_save_as_title_d).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.item_save_as_title_d).setVisibility(View.VISIBLE);
        }


    }
}
