/*
 * Shows machine rooms and their devices as one expandable list. Room rows (type 0) show name,
 * update time and colored status, plus an arrow that expands or collapses the room's device rows.
 * Device rows (type 1) show an icon, a name and a colored status. Both row kinds get their status
 * text and color from StatusUtil.
 */
package com.ds.jsrt.monitor.ui.machineroom.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ds.jsrt.monitor.R;
import com.ds.jsrt.monitor.entity.machineroom.AbsMachineDeviceModel;
import com.ds.jsrt.monitor.entity.machineroom.AbsMachineRoomModel;
import com.ds.jsrt.monitor.services.monitor.StatusUtil;

/**
 * @description 机房位置数据
 */
public class MachineRoomAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Starts with no data. The numbers 0 and 1 must match what the room and device models return
     * from getItemType.
     */
    public MachineRoomAdapter() {
        super(null);
        addItemType(0, R.layout.monitor_machine_room_item);
        addItemType(1, R.layout.monitor_machine_device_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Any other item type has no case here, so nothing is bound for it.
        switch (item.getItemType()) {
            case 0: //机房
                convertLevelOne(helper, item);
                break;
            case 1: //设备
                convertLevelTwo(helper, item);
                break;
        }
    }

    private void convertLevelOne(BaseViewHolder helper, MultiItemEntity item) {
        // Every type 0 item must be an AbsMachineRoomModel, or this cast throws.
        AbsMachineRoomModel model = (AbsMachineRoomModel) item;
        helper.setText(R.id.machine_room_name_tv, model.getMachineName());
        helper.setText(R.id.time_tv, model.getLastUpdateTime());
        helper.setText(R.id.status_tv, StatusUtil.getStatusString(mContext, model.getStatus()))
                .setTextColor(R.id.status_tv, StatusUtil.getColor(mContext, model.getStatus()));
        // Both branches set the rotation because recycled views keep the previous row's value: 90
        // degrees when expanded, 0 when collapsed.
        if (model.isExpanded()) {
            helper.getView(R.id.arrows_down_iv).setRotation(90f);
        } else {
            helper.getView(R.id.arrows_down_iv).setRotation(0f);

        }
        //对箭头进行操作
        helper.getView(R.id.arrows_down_iv).setOnClickListener(v -> {
            // The position is read at click time, not at bind time, because expanding or
            // collapsing earlier rooms shifts the rows below them.
            int pos = helper.getAdapterPosition();
            if (model.isExpanded()) {
                // The animated collapse or expand changes the model's expanded flag, and the next
                // bind turns the arrow to match.
                collapse(pos, true);
            } else {
                expand(pos, true);
            }
        });
    }

    private void convertLevelTwo(BaseViewHolder helper, MultiItemEntity item) {
        AbsMachineDeviceModel machineDeviceModel = (AbsMachineDeviceModel) item;
        Drawable drawable = mContext.getResources().getDrawable(machineDeviceModel.getDrawable(), null);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its own size first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        helper.setText(R.id.status_tv, StatusUtil.getStatusString(mContext, machineDeviceModel.getStatus())).setTextColor(R.id.status_tv, StatusUtil.getColor(mContext, machineDeviceModel.getStatus()));
        helper.setText(R.id.device_name_tv, machineDeviceModel.getDeviceName());
        ((TextView) helper.getView(R.id.device_name_tv)).setCompoundDrawables(drawable, null, null, null);
    }
}
