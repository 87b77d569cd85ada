/*
 * Opens the clue detail screen through ClueService for the id in the message's JSON extension.
 */
package com.norrenia.docx.app.services.messageservice.messageclick;

import android.content.Context;
import android.util.Log;

import com.norrenia.modulehub.ModuleContext;
import com.ds.core.service.clue.ClueService;

import org.json.JSONException;
import org.json.JSONObject;

public class ClueMessageClick implements AbsOnMessageClick {

    @Override
    public void onMessageClick(Context context, String type, String extension, String creation_time) {
        try {
            JSONObject jsonObject = new JSONObject(extension);
            // A missing or non-numeric id gives 0, and navigation still runs with it.
            long id = jsonObject.optLong("id");
            ModuleContext.getInstance().getServiceInstance(ClueService.class).navigationClueDetails(context, id, 1);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("onMessageClick: ", "消息类型错误");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
