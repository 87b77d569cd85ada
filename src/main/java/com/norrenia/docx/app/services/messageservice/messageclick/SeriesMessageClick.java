/*
 * Reads the id from the message's JSON extension and opens the series detail screen through
 * DocService.
 */
package com.norrenia.docx.app.services.messageservice.messageclick;

import android.content.Context;
import android.util.Log;

import com.norrenia.modulehub.ModuleContext;
import com.ds.core.service.doc.DocService;

import org.json.JSONException;
import org.json.JSONObject;

public class SeriesMessageClick implements AbsOnMessageClick {

    @Override
    public void onMessageClick(Context context, String type, String extension, String client_id) {
        try {
            JSONObject jsonObject = new JSONObject(extension);
            // A missing id gives 0.
            long id = jsonObject.optLong("id");

            // The inner try prints and swallows service failures so they never reach the outer
            // handlers; the outer Exception catch covers anything else parsing throws.
            try {
                ModuleContext.getInstance().getServiceInstance(DocService.class).navigationSeriesDetails(context, id);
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
