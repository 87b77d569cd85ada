/*
 * Builds a document download request by packing site_id and the first filePath entry as JSON under
 * the "data" form key. It then reads content_id from the extId JSON and calls getDoc with the
 * current user's token.
 */
package com.norrenia.docx.app.repository.attachment;

import com.norrenia.docx.app.api.AttachmentDownloadApi;
import com.ds.core.user.UserControl;
import com.ds.core.utils.CommonUtils;
import com.ds.http.RxHttpUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DocDownload implements IDownloadHandler {
    @Override
    public Observable<ResponseBody> getDownLoadResponse(String site_id, List<String> filePath, String extId) {
        Map<String, String> map = new HashMap<>();
        Map<String, String> data = new HashMap<>();
        data.put("id", site_id);
        // An empty or invalid filePath list sends an empty version string.
        data.put("version", (CommonUtils.isValidList(filePath) ? filePath.get(0) : ""));
        String s = new Gson().toJson(data);
        map.put("data", s);
        // Stays 0 when extId is not valid JSON or has no content_id; a non-numeric value raises
        // NumberFormatException, which the JSONException catch does not handle.
        long content_id = 0;
        try {
            JSONObject jsonObject = new JSONObject(extId);
            content_id = Long.valueOf(jsonObject.getString("content_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RxHttpUtils.createApi(AttachmentDownloadApi.class).getDoc(content_id, UserControl.getInstance().getToken(), map);
    }
}
