/*
 * Binds shopping cart entries to rows showing the product's image, name with model, price,
 * quantity, selection state, and minus and add buttons. When no idle devices remain, it overlays a
 * foreground drawable on the row and shows an out-of-stock label. The quantity buttons are enabled
 * within the allowed range, and their taps are reported through the adapter's child-click
 * mechanism rather than being handled here.
 */
package com.ds.equipment.ui.shopping.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.image.ImageManager;
import com.ds.equipment.R;
import com.ds.equipment.entity.CartBean;
import com.ds.equipment.utils.Utils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.text.DecimalFormat;
import java.util.List;

public class ShoppingEquipmentAdapter extends BaseQuickAdapter<CartBean, BaseViewHolder> {

    public ShoppingEquipmentAdapter(List<CartBean> objects) {
        super(R.layout.item_shopping_equipment, objects);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartBean item) {
        // Forces each row to the full width of the list and the height of its content.
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout frame = helper.getView(R.id.item_shopping_root);
        QMUIRadiusImageView2 icon = helper.getView(R.id.shopping_icon);
        TextView empty_style = helper.getView(R.id.shopping_empty_style);
        TextView price = helper.getView(R.id.shopping_price);
        TextView name = helper.getView(R.id.shopping_name);
        RadioButton checkbox = helper.getView(R.id.shopping_check);
        ImageView min = helper.getView(R.id.shopping_minus);
        ImageView add = helper.getView(R.id.shopping_add);
        TextView num = helper.getView(R.id.shopping_num);

        // A row is filled in only when the cart entry has a device model.
        if (item.getDeviceModel() != null) {
            ImageManager.getImageLoader().loadImage(icon, item.getDeviceModel().getCoverUrl());
            name.setText(item.getDeviceModel().getName() + " " + item.getDeviceModel().getModel());
            DecimalFormat df = new DecimalFormat("#0.00");
            // The price is divided by 100 and formatted with two decimals before
            // Utils.StripTrailingZeros runs. For example, 1250 becomes the string 12.50.
            price.setText("" + Utils.StripTrailingZeros(df.format(item.getDeviceModel().getPrice() / 100.00)));
            if (item.getDeviceModel().getIdleDeviceCount() > 0) {
                // The foreground and label are set in both branches. A recycled row would
                // otherwise keep the out-of-stock overlay from the item it showed before.
                frame.setForeground(null);
                empty_style.setVisibility(View.GONE);
            } else {
                frame.setForeground(mContext.getDrawable(R.drawable.shape_foreground_bg));
                empty_style.setVisibility(View.VISIBLE);
                empty_style.setText("无货");
            }

            num.setText("" + item.getRealCount());
            // Minus needs a count above 1, so a count of 1 disables it. Add needs a count below
            // the idle device count, so a count of 3 with 3 idle disables it.
            min.setEnabled(item.getRealCount() > 1);
            add.setEnabled(item.getRealCount() < item.getDeviceModel().getIdleDeviceCount());
            // Only registers the taps. The listener set on the adapter must change the count and
            // rebind the row.
            helper.addOnClickListener(R.id.shopping_minus);
            helper.addOnClickListener(R.id.shopping_add);
            checkbox.setChecked(item.isSelected());
        }

    }


}
