/*
 * Binds each DeviceBean to a list row showing the model's cover image, model name and identifier
 * code, through a view binding created for each row.
 */
package com.ds.equipment.ui.group.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.image.ImageManager;
import com.ds.equipment.R;
import com.ds.equipment.databinding.ItemDeviceGroupFixedDetailBinding;
import com.ds.equipment.entity.DeviceBean;

import java.util.List;

public class DeviceGroupFixedDetailAdapter extends BaseQuickAdapter<DeviceBean,BaseViewHolder> {

    public DeviceGroupFixedDetailAdapter(List<DeviceBean> data){
        super(R.layout.item_device_group_fixed_detail,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceBean item) {
        ItemDeviceGroupFixedDetailBinding binding = ItemDeviceGroupFixedDetailBinding.bind(holder.itemView);
        ImageManager.getImageLoader().loadImage(binding.coverImgV,item.getDeviceModelCoverUrl());
        binding.titleTextV.setText(item.getDeviceModelName());
        // A null or empty bar code shows a dash after the same label, so the label never appears
        // on its own.
        binding.codeTextV.setText(!TextUtils.isEmpty(item.getBarCode()) ? ("识别码："+item.getBarCode()) : "识别码：-");
    }
}
