/*
 * Reads the id from the message's JSON extension and opens that document's detail screen through
 * DocService.
 */
package com.norrenia.docx.app.services.messageservice.messageclick;

import android.content.Context;
import android.util.Log;

import com.norrenia.modulehub.ModuleContext;
import com.ds.core.service.doc.DocService;

import org.json.JSONException;
import org.json.JSONObject;

public class DocMessageClick implements AbsOnMessageClick {


    @Override
    public void onMessageClick(Context context, String type, String extension, String creation_time) {
        try {
            JSONObject jsonObject = new JSONObject(extension);
            // optLong gives 0 when id is absent.
            long newsId = jsonObject.optLong("id");

            // The inner try keeps a failing service lookup or navigation away from the outer
            // handlers, so it is printed but never logged as a type error.
            try {
                ModuleContext.getInstance().getServiceInstance(DocService.class).navigationDocDetails(context, newsId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("onMessageClick: ", "消息类型错误");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
