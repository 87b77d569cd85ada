/*
 * Opens the joint-task web detail screen through JointTaskService for the id in the message's JSON
 * extension.
 */
package com.norrenia.docx.app.services.messageservice.messageclick;

import android.content.Context;
import android.util.Log;

import com.norrenia.modulehub.ModuleContext;
import com.ds.core.service.jointtask.JointTaskService;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskMessageClick implements AbsOnMessageClick {

    @Override
    public void onMessageClick(Context context, String type, String extension, String client_id) {
        try {
            JSONObject jsonObject = new JSONObject(extension);
            // A missing id gives 0.
            long id = jsonObject.optLong("id");

            try {
                ModuleContext.getInstance().getServiceInstance(JointTaskService.class).startJointTastWebDetailActivity(context, id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("onMessageClick: ", "任务消息类型错误");
        }

    }
}
