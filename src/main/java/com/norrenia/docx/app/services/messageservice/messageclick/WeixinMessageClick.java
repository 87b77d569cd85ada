/*
 * Handles a tapped push message. It parses the message's JSON content into three ids and passes
 * them to the WeixinService it gets from ModuleContext, which opens a details screen. Malformed
 * JSON or a failing service call is only logged.
 */
package com.norrenia.docx.app.services.messageservice.messageclick;

import android.content.Context;
import android.util.Log;

import com.norrenia.modulehub.ModuleContext;
import com.ds.core.service.weixin.WeixinService;

import org.json.JSONException;
import org.json.JSONObject;

public class WeixinMessageClick implements AbsOnMessageClick {

    @Override
    public void onMessageClick(Context context, String type, String content, String ext1) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            // optLong returns 0 when a key is missing or not a number, so absent ids reach the
            // service as 0 rather than failing.
            long docId = jsonObject.optLong("id");
            long userId = jsonObject.optLong("account_id");
            long platformId = jsonObject.optLong("content_id");
            try {
                WeixinService weixinService = ModuleContext.getInstance().getServiceInstance(WeixinService.class);
                weixinService.navigationWeixinDetails(context, docId, userId, platformId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("onMessageClick: ","消息类型错误");
        }


    }
}
