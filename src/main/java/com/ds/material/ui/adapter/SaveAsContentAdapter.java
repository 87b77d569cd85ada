/*
 * Binds each material entry into a full-width row that shows only its name. No other field,
 * selection state or click handling is set here, so the row depends entirely on the entry's name.
 */
package com.ds.material.ui.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.material.R;
import com.ds.material.entity.MyMaterialListBean;

import java.util.List;

public class SaveAsContentAdapter extends BaseQuickAdapter<MyMaterialListBean.DataBean, BaseViewHolder> {


    public SaveAsContentAdapter(int layoutResId, List<MyMaterialListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMaterialListBean.DataBean item) {
        // Width fills the parent and height wraps the content, so each name takes a whole line.
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        helper.setText(R.id.item_save_as_content_name,item.getName());
    }
}
