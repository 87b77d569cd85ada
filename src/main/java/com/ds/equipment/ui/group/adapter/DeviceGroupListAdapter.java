/*
 * Binds each DeviceGroupListBean to a list row with its cover, name and device count, then styles
 * the type button and description according to the group type. Both branches set every styled
 * property. Rows are reused, so any property left unset would keep another group's styling.
 */
package com.ds.equipment.ui.group.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.image.ImageManager;
import com.ds.core.utils.SizeUtils;
import com.ds.equipment.R;
import com.ds.equipment.databinding.ItemDeviceGroupListBinding;
import com.ds.equipment.entity.DeviceGroupListBean;

import java.util.List;

public class DeviceGroupListAdapter extends BaseQuickAdapter<DeviceGroupListBean, BaseViewHolder> {

    public DeviceGroupListAdapter(List<DeviceGroupListBean> data){
        super(R.layout.item_device_group_list,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceGroupListBean item) {
        ItemDeviceGroupListBinding binding = ItemDeviceGroupListBinding.bind(holder.itemView);
        ImageManager.getImageLoader().loadImage(binding.coverImgV,item.getCoverUrl());
        binding.nameTextV.setText(item.getName());
        binding.numberTextV.setText("设备数量："+item.getCount());
        // Only type 4 takes this branch. Any other value, including unknown ones, is styled by the
        // else branch.
        if(item.getType() == 4){//固定套装
            binding.descTextV.setText(!TextUtils.isEmpty(item.getDes()) ? ("备注："+item.getDes()) : "备注：-");
            binding.typeBtn.setText("固定套装");
            binding.typeBtn.setTextColor(Color.parseColor("#FA6400"));
            // The background is the text colour with a leading alpha byte, which gives a faint
            // tint behind the text.
            binding.typeBtn.setBackgroundColor(Color.parseColor("#14FA6400"));
            Drawable mDrawable = mContext.getDrawable(R.drawable.device_group_icon_orange);
            // setCompoundDrawables draws using the drawable's own bounds, so these are set to a 12
            // dp square before the icon is attached.
            mDrawable.setBounds(0, 0, SizeUtils.dp2px(mContext,12), SizeUtils.dp2px(mContext,12));
            binding.typeBtn.setCompoundDrawables(mDrawable,null, null, null);
        }else {//组合套装
            // The description is cleared rather than left as it was, so a reused row does not keep
            // an earlier fixed group's remark.
            binding.descTextV.setText("");
            binding.typeBtn.setText("组合套装");
            binding.typeBtn.setTextColor(Color.parseColor("#082995"));
            binding.typeBtn.setBackgroundColor(Color.parseColor("#0D082995"));
            Drawable mDrawable = mContext.getDrawable(R.drawable.device_group_icon);
            mDrawable.setBounds(0, 0, SizeUtils.dp2px(mContext,12), SizeUtils.dp2px(mContext,12));
            binding.typeBtn.setCompoundDrawables(mDrawable,null, null, null);
        }
    }
}
