/*
 * Implements the EquipmentService navigation calls. One opens the lease tab screen directly; the
 * other two open an order or audit detail page inside StatusTopBarActivity and pass the order id
 * in a bundle.
 */
package com.ds.equipment.module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ds.core.service.equipment.EquipmentService;
import com.ds.equipment.ui.audit.fragment.DeviceAuditDetailFragment;
import com.ds.equipment.ui.common.activity.StatusTopBarActivity;
import com.ds.equipment.ui.home.activity.LeaseTabMainActivity;
import com.ds.equipment.ui.order.fragment.DeviceOrderDetailFragment;

public class EquipmentServiceImpl implements EquipmentService {
    @Override
    public void navigationEquipment(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LeaseTabMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void navigationOrderDetail(Context context, long orderId) {
        Bundle bundle = new Bundle();
        // Both detail methods store the id under the key "orderId" and pass the fragment's class
        // name, with an empty string as the third argument.
        bundle.putLong("orderId", orderId);
        StatusTopBarActivity.startAct(context, DeviceOrderDetailFragment.class.getName(),"",bundle);
    }

    @Override
    public void navigationAuditDetail(Context context, long orderId) {
        Bundle bundle = new Bundle();
        bundle.putLong("orderId", orderId);
        StatusTopBarActivity.startAct(context, DeviceAuditDetailFragment.class.getName(),"",bundle);
    }
}
