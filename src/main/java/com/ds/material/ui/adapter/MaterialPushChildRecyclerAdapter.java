/*
 * Binds one column per row of a section's nested list, showing its name and a checked or empty
 * circle from its select flag, which the parent adapter's click handler flips.
 */
package com.ds.material.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.material.R;
import com.ds.material.entity.SectionsListBean;

import java.util.List;

public class MaterialPushChildRecyclerAdapter extends BaseQuickAdapter<SectionsListBean.ColumnsBean, BaseViewHolder> {
    private List<SectionsListBean.ColumnsBean> data;

    public MaterialPushChildRecyclerAdapter(int layoutResId, List<SectionsListBean.ColumnsBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionsListBean.ColumnsBean item) {
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        helper.setText(R.id.id_treenode_child_label, item.getName());

        ImageView imageView = (ImageView) helper.getView(R.id.id_treenode_child_choose);
        // The image comes only from isSelect, so a changed flag appears only after the adapter is
        // notified and the row is re-bound.
        if (item.isSelect()) {
            imageView.setImageResource(R.mipmap.jimi_check);
        } else {
            imageView.setImageResource(R.mipmap.jimi_quan);
        }
    }
}
