/*
 * Lays out material entries as a horizontal row of names, each followed by a divider view except
 * the last one. Whether the divider shows depends on the entry's place in the list that was given
 * to the constructor.
 */
package com.ds.material.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.material.R;
import com.ds.material.entity.MyMaterialListBean;

import java.util.List;

public class SaveAsTitleAdapter extends BaseQuickAdapter<MyMaterialListBean.DataBean, BaseViewHolder>{

    /**
     * Needed for the size check that finds the last entry; it is the same list BaseQuickAdapter
     * holds.
     */
    private List<MyMaterialListBean.DataBean> data;
    public SaveAsTitleAdapter(int layoutResId, List<MyMaterialListBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMaterialListBean.DataBean item) {
        // Wraps the width and fills the height, the reverse of the other adapters, so the items
        // sit side by side.
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        helper.setText(R.id.item_save_as_title_name,item.getName());

        // the last item hides its divider
        if (data.size() - 1 == helper.getAdapterPosition()) {
            // With 3 entries, position 2 hides its divider. The else branch is needed because
            // recycled holders would otherwise keep a divider hidden from an earlier bind.
            helper.getView(R.id.item_save_as_title_d).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.item_save_as_title_d).setVisibility(View.VISIBLE);
        }
    }
}
