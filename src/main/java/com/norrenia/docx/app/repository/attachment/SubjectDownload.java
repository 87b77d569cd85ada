/*
 * Builds a subject download request by joining site_id and the first filePath entry into an API
 * version string. It then reads content_id from the extId JSON and calls getSubject with the
 * user's token.
 */
package com.norrenia.docx.app.repository.attachment;

import com.norrenia.docx.app.api.AttachmentDownloadApi;
import com.ds.core.user.UserControl;
import com.ds.core.utils.CommonUtils;
import com.ds.http.RxHttpUtils;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SubjectDownload implements IDownloadHandler {
    @Override
    public Observable<ResponseBody> getDownLoadResponse(String site_id, List<String> filePath, String extId) {
        // For example, site "12" with path list ["3"] gives "12_3", while an empty list gives
        // "12_".
        String apiVersion = site_id + "_" + (CommonUtils.isValidList(filePath) ? filePath.get(0) : "");
        // Stays 0 when extId is not valid JSON or lacks content_id.
        long content_id = 0;
        try {
            JSONObject jsonObject = new JSONObject(extId);
            content_id = Long.valueOf(jsonObject.getString("content_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RxHttpUtils.createApi(AttachmentDownloadApi.class).getSubject(UserControl.getInstance().getToken(), content_id, apiVersion);
    }
}
