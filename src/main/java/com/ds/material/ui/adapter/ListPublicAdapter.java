/*
 * Renders MyMaterialListBean.DataBean rows with a name and a check icon that reflects each item's
 * own isSelect flag. Taps on the icon go to the adapter's child-click listener, so the owner
 * toggles the flag and then rebinds the row.
 */
package com.ds.material.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.material.R;
import com.ds.material.entity.MyMaterialListBean;

import java.util.List;

public class ListPublicAdapter extends BaseQuickAdapter<MyMaterialListBean.DataBean, BaseViewHolder> {
    public ListPublicAdapter(int layoutResId, List<MyMaterialListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyMaterialListBean.DataBean item) {
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        holder.setText(R.id.item_list_public_name, item.getName());
        ImageView imageView = holder.getView(R.id.item_list_public_quan);
        // Selection is per item here, unlike the adapter-wide flag in DownloadSuccessAdapter, so
        // the icon changes only after the owner updates isSelect and rebinds.
        if (item.isSelect()) {
            imageView.setImageResource(R.mipmap.jimi_check);
        } else {
            imageView.setImageResource(R.mipmap.jimi_quan);
        }

        // Registers the check icon for child clicks; the owning screen's OnItemChildClickListener
        // receives the tap along with the row position.
        holder.addOnClickListener(R.id.item_list_public_quan);//全选
    }
}
