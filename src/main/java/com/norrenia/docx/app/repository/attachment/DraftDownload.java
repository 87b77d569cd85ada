/*
 * Builds a draft download request by reading column_id and content_id from the JSON passed as url,
 * then calling getClue with them and site_id; filePath is ignored.
 */
package com.norrenia.docx.app.repository.attachment;

import com.norrenia.docx.app.api.AttachmentDownloadApi;
import com.ds.http.RxHttpUtils;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DraftDownload implements IDownloadHandler {
    @Override
    public Observable<ResponseBody> getDownLoadResponse(String site_id, List<String> filePath, String url) {
        // If url is not valid JSON both ids stay 0; if only content_id is missing, column_id keeps
        // its parsed value.
        long column_id = 0;
        long content_id = 0;
        try{
            JSONObject jsonObject = new JSONObject(url);
            column_id=Long.valueOf(jsonObject.getString("column_id"));
            content_id=Long.valueOf(jsonObject.getString("content_id"));
        }catch (JSONException e){
            e.printStackTrace();
        }
        return RxHttpUtils.createApi(AttachmentDownloadApi.class).getClue(column_id,content_id,site_id);
    }
}
