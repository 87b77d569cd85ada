/*
 * Binds one equipment catalogue entry to an item_equipment row. Each row shows the name and model,
 * the cover image, a price divided by 100 and formatted, the idle-device count as stock, and an
 * out-of-stock state. BaseQuickAdapter calls convert for every row it shows. The cart icon is
 * registered as a child click, so the hosting screen receives taps on it through the adapter's
 * child-click listener.
 */
package com.ds.equipment.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.image.ImageManager;
import com.ds.equipment.R;
import com.ds.equipment.entity.DeviceModelBean;
import com.ds.equipment.utils.Utils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.text.DecimalFormat;
import java.util.List;

public class EquipmentAdapter extends BaseQuickAdapter<DeviceModelBean, BaseViewHolder> {

    public EquipmentAdapter(List<DeviceModelBean> data) {
        super(R.layout.item_equipment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceModelBean item) {

        // Full-width, content-height params are applied on every bind, so the row fills the list
        // width whatever params it was inflated with.
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout rootView = helper.getView(R.id.item_equipment_root);//根布局
        QMUIRadiusImageView2 iconImgV = helper.getView(R.id.equipment_icon);//图片
        TextView styleText = helper.getView(R.id.equipment_empty_style);//是否有货
        TextView priceText = helper.getView(R.id.equipment_price);//价格
        ImageView shoppingImgV = helper.getView(R.id.equipment_shopping);//车
        TextView nameText = helper.getView(R.id.equipment_name);//名称
        TextView inventoryText = helper.getView(R.id.equipment_inventory);//库存
        nameText.setText(item.getName()+" "+item.getModel());
        ImageManager.getImageLoader().loadImage(iconImgV,item.getCoverUrl());
        // Example: a price of 1250 becomes 12.5, DecimalFormat "#0.00" gives "12.50", and that
        // string is then passed through Utils.StripTrailingZeros.
        priceText.setText(Utils.StripTrailingZeros(new DecimalFormat("#0.00").format(item.getPrice()/100d)) + "");
        inventoryText.setText("库存: " + item.getIdleDeviceCount() + "");
        // A zero or negative idle count counts as out of stock. Both branches set the foreground,
        // the cart icon and the label, because a recycled holder keeps whatever the previous item
        // left on it.
        if (item.getIdleDeviceCount() <= 0) {
            rootView.setForeground(mContext.getDrawable(R.drawable.shape_foreground_bg));
            shoppingImgV.setVisibility(View.GONE);
            styleText.setVisibility(View.VISIBLE);
            styleText.setText("无货");
        } else {
            rootView.setForeground(null);
            shoppingImgV.setVisibility(View.VISIBLE);
            styleText.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.equipment_shopping);
    }
}
