/*
 * Opens an equipment booking screen chosen by message type, using orderId from the JSON extension.
 */
package com.norrenia.docx.app.services.messageservice.messageclick;

import android.content.Context;
import android.util.Log;

import com.norrenia.modulehub.ModuleContext;
import com.ds.core.service.equipment.EquipmentService;
import com.ds.core.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class EquipmentMessageClick implements AbsOnMessageClick {
    @Override
    public void onMessageClick(Context context, String type, String extension, String client_id) {
        try {
            JSONObject jsonObject = new JSONObject(extension);
            // Unlike most handlers, the key here is orderId; a missing key gives 0.
            long orderId = jsonObject.optLong("orderId");
            Log.e("onMessageClick: ", "消息类型"+orderId+"  extension；  "+extension+"  type: "+type);
            // device_audit opens the audit detail, device_audit_result and overtime_remind open
            // the order detail, and any other type does nothing. type must be non-null, since
            // equals is called on it and that exception is not caught here.
            if (type.equals("device_audit")){//提示管理员  审核你的设备预约申请
                try {
                    ModuleContext.getInstance().getServiceInstance(EquipmentService.class).navigationAuditDetail(context, orderId);
                } catch (Exception e) {
                        e.printStackTrace();
                }
            }else if (type.equals("device_audit_result") || type.equals("overtime_remind")){//你的设备预约申请/预约设备使用时间
                try {
                    ModuleContext.getInstance().getServiceInstance(EquipmentService.class).navigationOrderDetail(context, orderId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showToast(context,"无该消息详情");
            Log.e("onMessageClick: ", "消息类型错误");
        }
    }
}
