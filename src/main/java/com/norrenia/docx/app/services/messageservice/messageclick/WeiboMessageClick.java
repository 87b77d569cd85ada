/*
 * Reads the id from the message's JSON extension and opens the Weibo post detail screen through
 * WeiboService.
 */
package com.norrenia.docx.app.services.messageservice.messageclick;

import android.content.Context;
import android.util.Log;

import com.norrenia.modulehub.ModuleContext;
import com.ds.core.service.weibo.WeiboService;

import org.json.JSONException;
import org.json.JSONObject;

public class WeiboMessageClick implements AbsOnMessageClick {

    @Override
    public void onMessageClick(Context context, String type, String extension, String client_id) {
        try {
            JSONObject jsonObject = new JSONObject(extension);
            // A missing id gives 0.
            long id = jsonObject.optLong("id");

            try {
                ModuleContext.getInstance().getServiceInstance(WeiboService.class).navigationWeiBoDetails(context, id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("onMessageClick: ", "消息类型错误");
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


}
