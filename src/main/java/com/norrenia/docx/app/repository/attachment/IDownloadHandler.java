/*
 * Common contract for the attachment downloaders, each turning a site id, path list and JSON
 * string into a response Observable.
 */
package com.norrenia.docx.app.repository.attachment;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface IDownloadHandler {
    Observable<ResponseBody> getDownLoadResponse(String site_id, List<String> filePath, String url);
}
