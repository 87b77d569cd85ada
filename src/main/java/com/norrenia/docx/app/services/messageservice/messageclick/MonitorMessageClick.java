/*
 * Opens the warning detail screen through MonitorService for the alarm_id in the message's JSON
 * extension.
 */
package com.norrenia.docx.app.services.messageservice.messageclick;

import android.content.Context;
import android.util.Log;

import com.norrenia.modulehub.ModuleContext;
import com.ds.core.service.monitor.MonitorService;

import org.json.JSONException;
import org.json.JSONObject;

public class MonitorMessageClick implements AbsOnMessageClick {
    @Override
    public void onMessageClick(Context context, String type, String extension, String client_id) {
        try {
            JSONObject jsonObject = new JSONObject(extension);
            // This handler reads alarm_id rather than id; a missing key gives 0.
            long itemId = jsonObject.optLong("alarm_id");
            try {
                ModuleContext.getInstance().getServiceInstance(MonitorService.class).navigationWarnDetails(context, itemId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("onMessageClick: ", "消息类型错误 "+extension);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
